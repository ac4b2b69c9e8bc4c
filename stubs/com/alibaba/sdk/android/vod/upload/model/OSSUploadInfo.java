package com.alibaba.sdk.android.vod.upload.model;

import java.io.Serializable;

/**
 * Stand-in for the Aliyun VOD upload SDK's resume record of an OSS upload (the tree holds the rest
 * of the SDK): a serializable record the upload store keeps; the tree reads none of its fields.
 */
public class OSSUploadInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
