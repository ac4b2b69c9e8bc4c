/*
 * Callback reporting success or failure, each carrying a single String.
 */
package app.request.callback;

/**
 * 字符串结果回调
 */
public interface StringResultCallback {
    void onFail(String str);

    void onSuccess(String str);
}
