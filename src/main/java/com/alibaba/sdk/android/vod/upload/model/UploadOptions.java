/*
 * Settings for a batch upload: the files to send, an optional priority, retry and overwrite
 * switches, upload and temp directories, and a thread count. All fields are plain storage with no
 * validation.
 */
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

public class UploadOptions {
    /**
     * Stored by reference, not copied, so later changes to the caller's list are visible here.
     */
    private List<String> fileList;

    /**
     * Boxed so it can stay null until a priority is set.
     */
    private Integer priority;

    /**
     * Retrying is on by default; overwriting below is off by default.
     */
    private boolean autoRetry = true;

    private boolean forceOverwrite = false;

    private String uploadDir;

    private String tempDir;

    /**
     * Defaults to 6, and setThreadCount stores any int, including 0 or a negative value.
     */
    private int threadCount = 6;

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getUploadDir() {
        return this.uploadDir;
    }

    public void setTempDir(String tempDir) {
        this.tempDir = tempDir;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public boolean isForceOverwrite() {
        return forceOverwrite;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setUploadDir(String uploadDir) {
        this.uploadDir = uploadDir;
    }

    public String getTempDir() {
        return tempDir;
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setForceOverwrite(boolean forceOverwrite) {
        this.forceOverwrite = forceOverwrite;
    }
}
