package com.alibaba.sdk.android.vod.upload.common;

import app.vod.log.util.UuidGenerator;

/**
 * 上传路径配置（单例）
 */
public class UploadPathConfig {
    private static UploadPathConfig instance;
    /**
     * 上传路径，未设置时自动生成
     */
    private String path;
    /**
     * 是否使用默认路径标志
     */
    private boolean useDefaultPath = true;

    /**
     * Lazily creates the single shared instance on the first call, checking again inside the lock
     * so that two threads racing here build only one.
     */
    public static UploadPathConfig getInstance() {
        if (instance == null) {
            synchronized (UploadPathConfig.class) {
                if (instance == null) {
                    instance = new UploadPathConfig();
                }
            }
        }
        return instance;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 使用默认路径时重新生成路径
     */
    public void applyDefaultPath() {
        // Regenerates only while the default flag is set; a path set with the flag false is kept.
        if (useDefaultPath) {
            path = UuidGenerator.newUuid();
        }
    }

    /**
     * 设置上传路径及默认路径标志
     * @param path 自定义上传路径
     * @param useDefaultPath 是否使用默认上传路径，true—使用，false—不使用
     */
    public void setPathWithDefaultFlag(String path, boolean useDefaultPath) {
        this.path = path;
        this.useDefaultPath = useDefaultPath;
    }

    public String getPath() {
        // A null path gets a fresh UUID once, and later calls return that same value.
        if (path == null) {
            path = UuidGenerator.newUuid();
        }
        return path;
    }
}
