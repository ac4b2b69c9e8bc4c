/*
 * Callback with one no-argument method signalling that some work completed.
 */
package app.request.callback;

/**
 * 完成回调
 */
public interface DoneCallback {
    void onDone();
}
