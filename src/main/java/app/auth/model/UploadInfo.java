/*
 * Mutable bean gathering where an upload goes and how it is tracked: bucket, endpoint, object key,
 * upload id and callback, each a string that stays null until set.
 */
package app.auth.model;

public class UploadInfo {
    private String bucket;
    private String endpoint;
    private String objectKey;
    /**
     * Stored as given; nothing here checks that it belongs to the bucket or object key held
     * alongside it.
     */
    private String uploadId;
    private String callback;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getCallback() {
        return callback;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
