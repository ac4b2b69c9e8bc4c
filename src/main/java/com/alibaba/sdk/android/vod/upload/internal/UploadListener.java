/*
 * Callbacks across an upload's life: start, success, coded failure, per-request progress,
 * cancellation, and an expired-token notice.
 */
package com.alibaba.sdk.android.vod.upload.internal;

public interface UploadListener {

    void onUploadStarted();
    void onUploadSucceeded();
    void onUploadFailed(String code,String message);
    void onProgress(Object request, long currentSize, long totalSize);
    void onUploadCanceled();
    void onTokenExpired(String code,String message);

}
