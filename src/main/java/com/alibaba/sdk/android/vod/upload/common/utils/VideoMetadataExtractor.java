/*
 * Reads a local video's metadata with MediaMetadataRetriever and returns it in an
 * UploadCredentials. It puts bitrate, duration, capture frame rate, width and height, as strings,
 * into the object key, bucket name, access key id, security token and access key secret fields.
 * The endpoint is set to a fixed type string.
 */
package com.alibaba.sdk.android.vod.upload.common.utils;

import android.media.MediaMetadataRetriever;

import com.alibaba.sdk.android.vod.upload.model.UploadCredentials;

import java.io.File;

public class VideoMetadataExtractor {
    private static final String SHORT_VIDEO_TYPE = "short_video";

    /**
     * extractMetadata returns null for an absent key; an absent bitrate or duration is left null,
     * as the other values are.
     */
    public static UploadCredentials extract(String path) {
        UploadCredentials credentials = new UploadCredentials();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            File file = new File(path);
            // A bad path makes setDataSource throw; the exception propagates after the finally
            // block releases the retriever.
            mmr.setDataSource(file.getAbsolutePath());
            // bitrate in kbps, duration in seconds
            String bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // Bits per second are integer-divided by 1024, so "2048000" becomes "2000"; a
            // non-integer value throws NumberFormatException.
            credentials.setObjectKey(bitrate == null ? null : String.valueOf(Integer.parseInt(bitrate)/1024));
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds are truncated to whole seconds, so "65500" becomes "65".
            credentials.setBucketName(duration == null ? null : String.valueOf(Integer.parseInt(duration) / 1000));
            credentials.setAccessKeyId(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE));
            credentials.setSecurityToken(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            credentials.setAccessKeySecret(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            credentials.setEndpoint(SHORT_VIDEO_TYPE);
            return credentials;
        } finally {
            // Release runs on every path to free the retriever, and its own failure is ignored so
            // it cannot hide the result or the original exception.
            try {
                mmr.release();
            } catch (Exception e) {
            }
        }
    }

}
