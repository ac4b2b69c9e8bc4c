/*
 * Receives the outcome of a share: start, completion, cancellation, or failure with a code and
 * description.
 */
package share.sdk.text;

/**
 * 分享结果监听
 */

public interface ShareListener {

    void onStart();

    /**
     * 分享完成
     */
    void onComplete();


    /**
     * 分享取消
     */
    void onCancel();

    /**
     * 分享失败
     */
    void onError(int errorCode, String errorDesc);

}
