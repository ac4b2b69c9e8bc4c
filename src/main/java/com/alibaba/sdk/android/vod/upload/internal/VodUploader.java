/*
 * Contract for an uploader built from an UploadTask. initUpload prepares it and can fail when the
 * file is missing, and startUpload sends a request and reports to the given listener. pause,
 * resume and cancel control the transfer.
 */
package com.alibaba.sdk.android.vod.upload.internal;

import com.alibaba.sdk.android.vod.upload.model.OssUploadRequest;
import com.alibaba.sdk.android.vod.upload.model.UploadTask;

import java.io.FileNotFoundException;

public interface VodUploader {
    void initUpload(UploadTask uploadTask) throws FileNotFoundException;

    void startUpload(OssUploadRequest ossUploadRequest, UploadListener listener);

    void setCredentialProvider(com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider credentialProvider);

    void setResumeEnabled(boolean flag);

    void resume();

    void cancel();

    void pause();
}
