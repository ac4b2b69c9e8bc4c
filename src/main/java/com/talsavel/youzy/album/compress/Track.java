/*
 * Records where each written sample sits in the output file and how large it is. It also tracks
 * the gap between consecutive presentation times and which video samples are key frames.
 * writeSampleData must be called once per sample in write order, because durations and key-frame
 * indices come from that order.
 */
package com.talsavel.youzy.album.compress;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装中的一条音轨或视频轨：记录每个样本在文件中的位置、大小、时长和关键帧
 */
public class Track {

    private final int trackId;
    private final MediaFormat format;
    private final boolean isAudio;
    private final List<long[]> samples = new ArrayList<>();
    private final List<Long> sampleDurations = new ArrayList<>();
    private final List<Integer> syncSamples = new ArrayList<>();
    private long lastPresentationTimeUs = -1;

    public Track(int trackId, MediaFormat format, boolean isAudio) {
        this.trackId = trackId;
        this.format = format;
        this.isAudio = isAudio;
    }

    /**
     * @param offset 样本在输出文件中的偏移
     */
    public void writeSampleData(long offset, MediaCodec.BufferInfo bufferInfo) {
        samples.add(new long[]{offset, bufferInfo.size});
        if (!isAudio && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
            // Key-frame numbers are 1-based, taken after the add, so the first sample is recorded
            // as 1. Audio samples are never marked.
            syncSamples.add(samples.size());
        }
        // The first sample adds no duration, so durations hold one entry fewer than samples. A
        // timestamp that goes backwards adds 0: 1000 then 900 records 0.
        if (lastPresentationTimeUs >= 0) {
            sampleDurations.add(Math.max(0, bufferInfo.presentationTimeUs - lastPresentationTimeUs));
        }
        lastPresentationTimeUs = bufferInfo.presentationTimeUs;
    }
}
