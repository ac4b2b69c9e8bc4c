/*
 * Holds the output settings for a compressed video (target file, size and rotation) and a list of
 * Track objects that receive encoded samples by index. addTrack appends a track and returns its
 * index, and writeSampleData forwards each sample to the track at that index. Setters and getters
 * only store and return values.
 */
package com.talsavel.youzy.album.compress;

import app.video.compress.model.Rotation;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;

public class CompressMuxer {

    private Rotation rotation = Rotation.NORMAL;
    private ArrayList<Track> tracks = new ArrayList<>();

    private File outputFile;
    private int width;
    private int height;

    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public Rotation getRotation() {
        return rotation;
    }

    /**
     * Only 0, 90, 180 and 270 are mapped. Any other value leaves the rotation unchanged, and it
     * starts as NORMAL.
     */
    public void setRotation(int rotation) {
        if (rotation == 0) {
            this.rotation = Rotation.NORMAL;
        } else if (rotation == 90) {
            this.rotation = Rotation.ROTATION_90;
        } else if (rotation == 180) {
            this.rotation = Rotation.ROTATION_180;
        } else if (rotation == 270) {
            this.rotation = Rotation.ROTATION_270;
        }
    }

    public int getHeight() {
        return height;
    }

    public ArrayList<Track> getTracks() {
        return tracks;
    }

    public int getWidth() {
        return width;
    }


    public void writeSampleData(final int track_index,final long mStartTime, final MediaCodec.BufferInfo bufferInfo) throws Exception{
        // An index outside the track list, such as -1, is dropped without an error.
        if (track_index >= 0 && track_index < tracks.size()) {
            tracks.get(track_index).writeSampleData(mStartTime, bufferInfo);
        }
    }

    public int addTrack(final MediaFormat format, final boolean isAudio) throws Exception {
        // The new index is the list size before the add, so the first track gets 0 and the second
        // gets 1.
        tracks.add(new Track(tracks.size(), format, isAudio));
        return tracks.size() - 1;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }
}
