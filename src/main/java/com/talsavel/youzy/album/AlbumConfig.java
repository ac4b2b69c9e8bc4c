/*
 * Process-wide static holder for the album module's root, log and image directory paths. Each path
 * is null until its setter is called.
 */
package com.talsavel.youzy.album;

/**
 * 相册模块的存储目录配置，由宿主应用启动时设置
 */
public class AlbumConfig {

    private static String rootDir;

    private static String logDir;

    private static String imageDir;

    public static void setRootDir(String rootDir) {
        AlbumConfig.rootDir = rootDir;
    }

    public static void setLogDir(String logDir) {
        AlbumConfig.logDir = logDir;
    }

    public static void setImageDir(String imageDir) {
        AlbumConfig.imageDir = imageDir;
    }
}
