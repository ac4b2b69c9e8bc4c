/*
 * Carries the parameters of one OSS upload, such as endpoint, bucket, object key, file name, size,
 * MIME type, callback URL, upload id and credential strings. createRequestProvider turns some of
 * these into an OSS credential provider. Apart from that method, the class is plain storage with a
 * getter and setter per field and no validation.
 */
package com.alibaba.sdk.android.vod.upload.model;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

public class OssUploadRequest {
    private String uploadId;
    private String accessKeySecret;
    private String accessKeyId;
    private String endpoint;
    private String bucketName;
    private String objectKey;
    private String fileName;
    /**
     * Defaults to 0 until setFileSize is called; as a long it can hold byte counts above
     * Integer.MAX_VALUE.
     */
    private long fileSize;
    private String mimeType;
    private String callbackUrl;
    private String securityToken;

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getUploadId() {
        return uploadId;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }


    /**
     * Federation token provider when both extra values are set, plain key pair provider otherwise.
     */
    public OSSCredentialProvider createRequestProvider() {
        // Both fields must be non-null for the federation branch, so a null in either one,
        // including a field that was never set, falls through to the plain key-pair provider.
        if (accessKeySecret != null && mimeType != null) {
            return new OSSFederationCredentialProvider() {

                @Override
                public OSSFederationToken getFederationToken() {
                    return new OSSFederationToken(OssUploadRequest.this.endpoint,
                            OssUploadRequest.this.bucketName, OssUploadRequest.this.accessKeySecret,
                            OssUploadRequest.this.mimeType);
                }

            };
        } else {
            // Because Java strings are passed by value, these two values are read once, when the
            // provider is created, and later setter calls on this request do not reach it.
            return new OSSPlainTextAKSKCredentialProvider(endpoint, bucketName);
        }
    }
}
