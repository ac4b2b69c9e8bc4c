/*
 * Static helpers for video files. One picks a bitrate from the frame's pixel count. The others
 * measure the disk size of a file or a whole folder tree and turn it into a display string scaled
 * by powers of 1024.
 */
package com.talsavel.youzy.album.video;

import android.media.MediaMetadataRetriever;

import com.talsavel.aky.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class MediaUtils {
    public static final long MILLIS_PER_MINUTE = 60 * 1000;
    public static final int SECONDS_PER_MINUTE = 60;

    public static final int DEFAULT_FRAME_COUNT = 10;

    /**
     * Reads width and height metadata and maps exact pixel counts to fixed bitrates. For example,
     * a 640 by 480 video gives 307200 pixels and so 896000, while any count not listed keeps
     * 1000000. Missing or non-numeric metadata throws to the caller, after the retriever has been
     * released.
     */
    public static int getBitrate(String videoPath) {
        int defaultBitrate = 1000000; //default
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int w;
        int h;
        try {
            retriever.setDataSource(videoPath);
            w = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            h = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        int point = w * h;
        if (point == 76800) {
            defaultBitrate = 292000;
        } else if (point == 307200) {
            defaultBitrate = 896000;
        } else if (point == 921600) {
            defaultBitrate = 1000000;
        } else if (point == 2073600) {
            defaultBitrate = 1500000;
        }
        return defaultBitrate;
    }

    /**
     * Sums sizes recursively over the folder tree, using getFileSize for each plain file and
     * recursing into each subfolder.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0l;
        File[] fileList = file.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getFolderSize(fileList[i]);
            } else {
                size = size + getFileSize(fileList[i]);
            }
        }
        return size;
    }

    /**
     * The size comes from FileInputStream.available, which for a local file is the number of bytes
     * left to read. A path that doesn't exist is created as an empty file and reported as 0.
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0l;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = (long) fis.available();
            }
        } else {
            f.createNewFile();
        }
        return size;
    }

    /**
     * Picks the largest unit the size reaches. Under 1024 stays in bytes, under 1048576 (1024
     * squared) is divided by 1024, under 1073741824 (1024 cubed) by 1048576, and anything larger
     * by 1073741824. For example, 1536 becomes 1.5 before the DecimalFormat pattern and suffix are
     * applied.
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        String fileSizeString = StringDecoder.decode("");
        // A size of 0 returns the initial string with no number in it.
        if (size == 0) {
            return fileSizeString;
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + StringDecoder.decode("");
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + StringDecoder.decode("");
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + StringDecoder.decode("");
        } else {
            fileSizeString = df.format((double) size / 1073741824) + StringDecoder.decode("");
        }
        return fileSizeString;
    }

    /**
     * Chooses folder or file sizing by the path's type. Any exception is printed and the result
     * formats as size 0.
     */
    public static String getFormattedSize(String path) {
        File file = new File(path);
        long size = 0;
        try {
            if (file.isDirectory()) {
                size = getFolderSize(file);
            } else {
                size = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(size);
    }
}
