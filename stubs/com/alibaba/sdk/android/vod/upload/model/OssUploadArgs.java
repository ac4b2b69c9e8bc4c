package com.alibaba.sdk.android.vod.upload.model;

/**
 * Stand-in for the Aliyun VOD upload SDK's OSS settings of an upload (the tree holds the rest of the
 * SDK): a task and a record carry it; the tree reads none of its fields.
 */
public class OssUploadArgs {
}
