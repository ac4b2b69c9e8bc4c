/*
 * Constants for the app root directory, read from AppDirs once at class load, and the video
 * subdirectory name.
 */
package com.talsavel.youzy.album;

import app.core.common.lib.base.AppDirs;

/**
 * 相册产物的存放位置：应用根目录下的视频目录
 */
public class AppStorage {
    public static final String ROOT_DIR = AppDirs.getRootDir();
    public static final String VIDEO_DIR = "video";
}
