/*
 * Static helpers on java.io.File that read a whole file, format byte counts, check that a path
 * exists, sum sizes recursively and cut a file name from a path. No state is shared between them.
 * Most failures come back as null or 0 rather than as exceptions; getFileName is the exception and
 * needs a non-null path.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * detail: 文件相关工具类
 */
public final class FileUtils3 {

    private FileUtils3() {
    }

    /**
     * 读取文件全部字节，失败时返回 null
     */
    public static byte[] readFileBytes(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            // read may return fewer bytes than asked for, so offset advances until the buffer is
            // full or the stream reports end (-1).
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 字节数转为 B/KB/MB/GB
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            // For example, 1536 gives "1.50KB"; Locale.US keeps the decimal point a dot whatever
            // the device locale.
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024d / 1024);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024d / 1024 / 1024);
    }

    public static boolean isPathExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * 目录（含子目录）下文件的总字节数；是文件时为其大小
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Each child goes through the same method, so nested folders are summed to any
                // depth; a directory whose listFiles returns null adds 0.
                size += getDirSize(file);
            }
        }
        return size;
    }

    /**
     * 路径中最后一个分隔符之后的文件名
     */
    public static String getFileName(String path) {
        // When there is no separator, lastIndexOf gives -1 and +1 gives 0, so the whole path is
        // returned; with '/' as separator, "a/b.txt" gives "b.txt".
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }
}
