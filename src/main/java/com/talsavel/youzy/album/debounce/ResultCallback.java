/*
 * Callback reporting an output path on success, plus finish and error.
 */
package com.talsavel.youzy.album.debounce;

public interface ResultCallback {
    void onSuccess(String outputPath);

    void onFinish();

    void onError();
}
