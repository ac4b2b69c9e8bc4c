/*
 * Mutable record of one upload's details: the destination (upload URL, bucket, key), the source
 * and its metadata (local path, content type, headers, MD5), the ETag and last-modified strings,
 * and the chunking settings (part size, resumable flag, checkpoint file). It has no logic. Each of
 * its fifteen fields has exactly one getter and one setter, and no values are checked, so keeping
 * the fields consistent with each other is up to the caller.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class OssUploadRecord {
    private String recordId;
    private String uploadUrl;
    private String callback;
    private String uploadToken;
    private String localPath;
    private String bucket;
    private String key;
    private String contentType;
    /**
     * Held by reference, so getHeaders returns the same OssUploadArgs instance that was set, and
     * changes made through it show up in this record.
     */
    private OssUploadArgs headers;
    private String md5;
    private String etag;
    /**
     * Kept as an unparsed string, and no date format is checked.
     */
    private String lastModified;
    /**
     * Starts at 0 until setPartSize is called, and setPartSize stores any long without a lower
     * bound.
     */
    private long partSize;
    /**
     * False by default, until setResumable(true) is called.
     */
    private boolean resumable;
    private String checkpointFile;



    public void setKey(String key) {
        this.key = key;
    }

    public OssUploadArgs getHeaders() {
        return headers;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setHeaders(OssUploadArgs headers) {
        this.headers = headers;
    }

    public String getContentType() {
        return contentType;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMd5() {
        return md5;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCheckpointFile() {
        return checkpointFile;
    }

    public long getPartSize() {
        return partSize;
    }

    public String getCallback() {
        return callback;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setCheckpointFile(String checkpointFile) {
        this.checkpointFile = checkpointFile;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getBucket() {
        return bucket;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public String getKey() {
        return key;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getEtag() {
        return etag;
    }

    public boolean isResumable() {
        return resumable;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
