/*
 * Plain holder for what is needed to reach one OSS object: access key id, secret and security
 * token, plus endpoint, bucket name and object key. All six fields start null and each has one
 * getter and one setter with no checks, so callers must set every value they later read.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class UploadCredentials {


    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucketName;
    private String objectKey;

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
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

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
