/*
 * Declares the video operations that VideoKit forwards to. It also supplies findCutPoint, which
 * subclasses use to snap a cut time onto a sync sample of an mp4parser Track, so a trimmed clip
 * starts on a frame that can be decoded on its own.
 */
package com.talsavel.youzy.album.video;

import android.content.Context;

import com.googlecode.mp4parser.authoring.Track;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

public abstract class VideoProcessor {

    public abstract long getDuration(String videoPath);

    public abstract void cutVideo(VideoRequest videoRequest);

    public abstract void extractFrame(VideoRequest videoRequest) ;

    public abstract void extractFrames(Context context, VideoRequest request);

    public abstract void cancel(CompositeDisposable disposable);

    public abstract void compressVideo(VideoRequest videoRequest);

    /**
     * Builds the start time in seconds of every sync sample by summing sample durations divided by
     * the track timescale. It returns the first sync time after cutHere when next is true, or the
     * sync time just before it when next is false (0 if none precedes it). If no sync sample lies
     * after cutHere, the last one is returned. For example, sync times 0, 2, 4 with cutHere 3 give
     * 4 for next and 2 otherwise; cutHere 5 gives 4 either way.
     */
    protected double findCutPoint(Track track, double cutHere, boolean next) {
        int currentSample = 0;
        double currentTime = 0;
        double[] timeOfSyncSamples = new double[track.getSyncSamples().length];
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            long delta = track.getSampleDurations()[i];
            // binarySearch relies on the sync sample list being sorted. A non-negative index means
            // the current sample is a sync sample and gives its slot.
            int index = Arrays.binarySearch(track.getSyncSamples(), currentSample + 1);
            if (index >= 0) {
                // samples always start with 1 but we start with zero therefore +1
                timeOfSyncSamples[index] = currentTime;
            }
            currentTime += (double) delta / (double) track.getTrackMetaData().getTimescale();
            currentSample++;

        }
        double previous = 0;
        for (double timeOfSyncSample : timeOfSyncSamples) {
            // The test is strictly greater, so a cutHere equal to a sync time counts as at or
            // before it; with next false that sync time itself is returned.
            if (timeOfSyncSample > cutHere) {
                if (next) {
                    return timeOfSyncSample;
                } else {
                    return previous;
                }
            }
            previous = timeOfSyncSample;
        }
        return timeOfSyncSamples[timeOfSyncSamples.length - 1];
    }
}
