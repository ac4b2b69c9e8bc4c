/*
 * Callbacks for one upload's outcome: success, coded error, byte progress, or cancellation.
 */
package com.alibaba.sdk.android.vod.upload.internal;

public interface UploadEventListener {

    void onUploadSucceeded();
    void onUploadError(String code,String message);
    void onProgress(long uploadedSize, long totalSize);
    void onUploadCanceled();

}
