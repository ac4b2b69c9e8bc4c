/*
 * Callback with no-argument start, finish and retry notifications for a load.
 */
package app.request.callback;

/**
 * 加载状态回调
 */
public interface LoadCallback {
    void onStart();

    void onFinish();

    void onRetry();
}
