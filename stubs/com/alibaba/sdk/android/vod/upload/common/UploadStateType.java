package com.alibaba.sdk.android.vod.upload.common;

/**
 * Stand-in for the Aliyun VOD upload SDK's upload states (the tree holds the rest of the SDK).
 */
public enum UploadStateType {
    INIT, UPLOADING, PAUSED, CANCELED, SUCCESS, FAILURE
}
