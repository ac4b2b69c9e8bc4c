/*
 * Describes one queued upload: its upload id, endpoint, object key, local file path, OSS argument
 * object, a priority and a current state. isSameTask decides whether two tasks match using only
 * the four string fields, so priority, state and ossInfo play no part.
 */
package com.alibaba.sdk.android.vod.upload.model;

import com.alibaba.sdk.android.vod.upload.common.UploadStateType;
import com.alibaba.sdk.android.vod.upload.common.utils.StringUtil;

public class UploadTask {
    /**
     * Null until setState is called.
     */
    private UploadStateType state;
    /**
     * Priority values. A new task starts at STATE_NORMAL (1), and setPriority accepts any int
     * without checking it against these constants.
     */
    public static final int STATE_LOW = 0;
    public static final int STATE_NORMAL = 1;

    private int priority = STATE_NORMAL;

    private String uploadId;

    private String endpoint;

    private String objectKey;

    private String filePath;

    private OssUploadArgs ossInfo;


    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public int getPriority() {
        return priority;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }


    public String getUploadId() {
        return this.uploadId;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public UploadStateType getState() {
        return state;
    }

    /**
     * Returns true only when each of the argument's uploadId, endpoint, objectKey and filePath
     * passes the StringUtil.isEmpty check and equals this task's value. For example, two tasks
     * sharing all ids but with a null filePath in the argument compare false, and a task compared
     * with itself is false if any of those fields is empty.
     */
    public boolean isSameTask(UploadTask task) {
        if (task == null) {
            return false;
        }
        if (StringUtil.isEmpty(task.uploadId) || !task.uploadId.equals(this.uploadId)) {
            return false;
        }
        if (StringUtil.isEmpty(task.endpoint) || !task.endpoint.equals(this.endpoint)) {
            return false;
        }

        if (StringUtil.isEmpty(task.objectKey) || !task.objectKey.equals(this.objectKey)) {
            return false;
        }
        if (StringUtil.isEmpty(task.filePath) || !task.filePath.equals(this.filePath)) {
            return false;
        }
        if (StringUtil.isEmpty(task.filePath) || !task.filePath.equals(this.filePath)) {
            return false;
        }
        return true;
    }

    public void setState(UploadStateType state) {
        this.state = state;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setOssInfo(OssUploadArgs ossInfo) {
        this.ossInfo = ossInfo;
    }

    public OssUploadArgs getOssInfo() {
        return ossInfo;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
