/*
 * Callback with no-argument notifications for an empty result and a reload.
 */
package app.request.callback;

/**
 * 重载回调
 */
public interface ReloadCallback {
    void onEmpty();

    void onReload();
}
