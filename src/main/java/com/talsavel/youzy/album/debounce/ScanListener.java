/*
 * Listener for a scan: start, each found path, finish, cancellation.
 */
package com.talsavel.youzy.album.debounce;

public interface ScanListener {
    void onStart();

    void onFinish();

    void onItem(String path);

    void onCancel();
}
