package com.alibaba.sdk.android.vod.upload.common.utils;

import android.media.MediaMetadataRetriever;

import com.alibaba.sdk.android.vod.upload.model.UploadCredentials;

import java.io.File;

public class VideoMetadataExtractor {
    private static final String SHORT_VIDEO_TYPE = "short_video";

    /**
     * extractMetadata returns null for an absent key, and parseInt then throws
     * NumberFormatException.
     */
    public static UploadCredentials extract(String path) {
        UploadCredentials credentials = new UploadCredentials();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            File file = new File(path);
            mmr.setDataSource(file.getAbsolutePath());
            // bitrate in kbps, duration in seconds
            credentials.setObjectKey(String.valueOf(Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))/1024));
            // Integer division truncates: 61500 ms gives 61, and the bitrate above, 2048000 / 1024,
            // gives 2000.
            credentials.setBucketName(String.valueOf(Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000));
            credentials.setAccessKeyId(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE));
            credentials.setSecurityToken(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            credentials.setAccessKeySecret(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            credentials.setEndpoint(SHORT_VIDEO_TYPE);
            return credentials;
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
            }
        }
    }

}
