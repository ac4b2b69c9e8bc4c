/*
 * Re-encodes a video file to H.264 at a chosen size and bitrate, written as an MP4. compressVideo
 * reads the source dimensions, shrinks them so the longer side is at most 1280, and calls
 * resizeVideo. resizeVideo builds the extractor, muxer, encoder and decoder; the decoder renders
 * straight onto the encoder's input Surface, scaled to fit, so frames never pass through Java
 * buffers. transcodeVideo pumps samples through decoder and encoder until the encoder reports end
 * of stream, then copyAudio appends the first audio track unchanged. The static outputFile is
 * overwritten after each successful resize.
 */
package com.talsavel.youzy.album.compress;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 视频压缩：解码后直接画到编码器的输入Surface上，按目标尺寸和码率重新编码为H.264，音轨原样写入
 */
public class MediaController {

    private static final String VIDEO_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int MAX_SIDE = 1280;
    private static final long TIMEOUT_US = 10000;

    /**
     * 最近一次压缩的产物
     */
    public static File outputFile;

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully built instance.
     */
    private static volatile MediaController instance;

    public static MediaController getInstance() {
        if (instance == null) {
            synchronized (MediaController.class) {
                if (instance == null) {
                    instance = new MediaController();
                }
            }
        }
        return instance;
    }

    /**
     * 按原尺寸压缩，长边超过 1280 时等比缩小
     */
    public void compressVideo(String sourcePath, File destFile) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int width;
        int height;
        try {
            retriever.setDataSource(sourcePath);
            // A missing width or height makes parseInt throw NumberFormatException, not
            // IOException.
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } finally {
            retriever.release();
        }
        // e.g. 1920x1080 gives scale 1280/1920 ≈ 0.667 and a size of 1280x720; 640x480 keeps scale
        // 1 because of the min with 1.
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(width, height));
        // A quality of 0 lets resizeVideo derive the bitrate from the size.
        resizeVideo(sourcePath, destFile, (int) (width * scale), (int) (height * scale), 0);
    }

    /**
     * 压缩到指定尺寸
     *
     * @param quality 码率（bit/s），不大于 0 时按尺寸估算
     */
    public void resizeVideo(String sourcePath, File destFile, int width, int height, int quality) throws IOException {
        // Both sides are rounded down to even numbers, e.g. 721 becomes 720.
        width -= width % 2;
        height -= height % 2;
        // The default is 3 bits per pixel per second, e.g. 1280x720 gives 2,764,800 bit/s.
        int bitRate = quality > 0 ? quality : width * height * 3;
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        MediaCodec encoder = null;
        Surface surface = null;
        MediaCodec decoder = null;
        try {
            extractor.setDataSource(sourcePath);
            int videoTrack = findTrack(extractor, "video/");
            int audioTrack = findTrack(extractor, "audio/");
            // Only a video track is required; a file without audio is still processed.
            if (videoTrack < 0) {
                throw new IOException(sourcePath);
            }
            MediaFormat inputFormat = extractor.getTrackFormat(videoTrack);
            muxer = new MediaMuxer(destFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Rotation is copied as a container hint rather than applied to pixels, so width and
            // height stay in the stored orientation.
            if (inputFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(inputFormat.getInteger(MediaFormat.KEY_ROTATION));
            }

            MediaFormat outputFormat = MediaFormat.createVideoFormat(VIDEO_MIME, width, height);
            // The Surface colour format is required for the encoder to take input through
            // createInputSurface.
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
            // One keyframe per second at the declared 25 fps.
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            encoder = MediaCodec.createEncoderByType(VIDEO_MIME);
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // createInputSurface must come after configure and before start.
            surface = encoder.createInputSurface();
            encoder.start();
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            // The decoder renders into the encoder's input surface, so releasing a decoder buffer
            // with render set to true feeds one frame to the encoder.
            decoder.configure(inputFormat, surface, null, 0);
            decoder.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            decoder.start();

            // The audio track must be added before the muxer starts, and the muxer starts inside
            // transcodeVideo once the encoder reports its format.
            int audioOut = audioTrack < 0 ? -1 : muxer.addTrack(extractor.getTrackFormat(audioTrack));
            // Only video is selected while transcoding; audio is selected later in copyAudio.
            extractor.selectTrack(videoTrack);
            transcodeVideo(extractor, decoder, encoder, muxer, videoTrack, audioTrack, audioOut);
        } finally {
            // Each resource is stopped or released only if it was created before an exception.
            if (decoder != null) {
                decoder.stop();
                decoder.release();
            }
            if (encoder != null) {
                encoder.stop();
                encoder.release();
            }
            if (surface != null) {
                surface.release();
            }
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
        // Reached only when no exception was thrown, so outputFile never points at a failed
        // output.
        outputFile = destFile;
    }

    /**
     * Single-threaded loop in which each pass does three steps: feed one sample to the decoder,
     * drain one decoded frame to the surface, and drain one encoded buffer to the muxer. Each
     * dequeue waits up to TIMEOUT_US (10 ms). The loop ends only when the encoder outputs its
     * end-of-stream buffer.
     */
    private void transcodeVideo(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder, MediaMuxer muxer,
                                int videoTrack, int audioTrack, int audioOut) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean decoderDone = false;
        int videoOut = -1;
        while (true) {
            if (!inputDone) {
                int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (inIndex >= 0) {
                    int size = extractor.readSampleData(decoder.getInputBuffer(inIndex), 0);
                    // A negative size means the track is finished, so an empty end-of-stream
                    // buffer is queued.
                    if (size < 0) {
                        decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            if (!decoderDone) {
                int outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // Only buffers holding data are rendered; the empty end-of-stream buffer is
                    // dropped.
                    decoder.releaseOutputBuffer(outIndex, info.size > 0);
                    if (end) {
                        // With surface input, end of stream is signalled on the encoder instead of
                        // by queueing a buffer.
                        encoder.signalEndOfInputStream();
                        decoderDone = true;
                    }
                }
            }
            int encIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The encoder's real output format arrives here before any encoded data; the video
            // track is added and the muxer started at that point.
            if (encIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                videoOut = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (encIndex >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(encIndex);
                // Codec-config buffers are skipped because the track format already carries them,
                // and nothing is written while videoOut is still -1.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && videoOut >= 0) {
                    muxer.writeSampleData(videoOut, data, info);
                }
                encoder.releaseOutputBuffer(encIndex, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
        // Audio is copied in a second pass after the video ends. Unselecting video makes
        // readSampleData return only audio samples.
        if (audioOut >= 0) {
            extractor.unselectTrack(videoTrack);
            copyAudio(extractor, audioTrack, muxer, audioOut);
        }
    }

    private void copyAudio(MediaExtractor extractor, int audioTrack, MediaMuxer muxer, int audioOut) {
        extractor.selectTrack(audioTrack);
        // Rewinds to the start, since the extractor is at the end of the video.
        extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        // One 512 KB buffer is reused: each sample is read into it and written before the next
        // read.
        ByteBuffer buffer = ByteBuffer.allocate(512 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            info.size = extractor.readSampleData(buffer, 0);
            if (info.size < 0) {
                break;
            }
            info.offset = 0;
            // Source timestamps and flags are kept, so audio stays on the original timeline.
            info.presentationTimeUs = extractor.getSampleTime();
            info.flags = extractor.getSampleFlags();
            muxer.writeSampleData(audioOut, buffer, info);
            extractor.advance();
        }
    }

    /**
     * Returns the first track whose MIME starts with the prefix (e.g. "video/avc" matches
     * "video/"), or -1 if none does.
     */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }
}
