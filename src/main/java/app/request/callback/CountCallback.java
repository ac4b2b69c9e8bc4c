/*
 * Single-method callback that reports an integer count to its implementer.
 */
package app.request.callback;

/**
 * 计数回调
 */
public interface CountCallback {
    void onCount(int count);
}
