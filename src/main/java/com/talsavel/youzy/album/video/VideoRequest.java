/*
 * Mutable parameter holder shared by every video operation; most setters return this so a request
 * can be built in one chain. Which fields matter depends on the operation. Cutting reads the
 * times, output pattern, compress flag and output file. Compression reads size, quality and output
 * pattern. Frame extraction reads frame time or frame count, together with size and its own
 * callback.
 */
package com.talsavel.youzy.album.video;

import io.reactivex.disposables.CompositeDisposable;

public class VideoRequest {
    /** 视频文件 */
    private String videoPath;

    /** 输出宽度 */
    private int width;

    /** 输出高度 */
    private int height;

    /** 码率 */
    private int quality;

    /** 是否压缩 */
    private boolean compress;

    /** 开始时间 */
    private double startTime;

    /** 结束时间 */
    private double endTime;

    /** 输出文件 */
    private String outputFile;

    /** 输出格式 */
    private String outputPattern;

    /** 监听器 */
    private VideoListener listener;

    /**
     * Receives the single frame produced by extractFrame.
     */
    private BitmapCallback frameCallback;

    /**
     * Receives each frame produced by extractFrames.
     */
    private FrameListener resultCallback;

    /** 帧执行时间 */
    private int frameTime;

    /** 帧数 */
    private int frameCount;

    public VideoRequest(String videoPath) {
        this.videoPath = videoPath;
    }

    private CompositeDisposable disposable;

    /**
     * Must be set before cutVideo or compressVideo, which add their subscription to it.
     */
    public VideoRequest setDisposable(CompositeDisposable disposable) {
        this.disposable = disposable;
        return this;
    }

    public BitmapCallback getFrameCallback() {
        return frameCallback;
    }

    public VideoRequest setResultCallback(FrameListener resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public VideoRequest setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public VideoRequest setFrameCallback(BitmapCallback frameCallback) {
        this.frameCallback = frameCallback;
        return this;
    }

    public int getFrameTime() {
        return frameTime;
    }

    public String getOutputFile() {
        return outputFile;
    }

    public String getOutputPattern() {
        return outputPattern;
    }

    public VideoRequest setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Passed straight to the retriever as a time in microseconds.
     */
    public VideoRequest setFrameTime(int frameTime) {
        this.frameTime = frameTime;
        return this;
    }

    public VideoRequest setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public double getEndTime() {
        return endTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public double getStartTime() {
        return startTime;
    }

    public VideoRequest setEndTime(double endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Target path of the optional compression that follows a cut.
     */
    public VideoRequest setOutputFile(String outputFile) {
        this.outputFile = outputFile;
        return this;
    }

    public int getQuality() {
        return quality;
    }

    public FrameListener getResultCallback() {
        return resultCallback;
    }

    public VideoRequest setHeight(int height) {
        this.height = height;
        return this;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * Seconds when cutting, since cutVideo compares it with track times in seconds. Milliseconds
     * for extractFrames, which multiplies it by 1000 to get the retriever's microseconds.
     */
    public VideoRequest setStartTime(double startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Path of the written file: the cut output after a String.format with no arguments, or the
     * compression target.
     */
    public VideoRequest setOutputPattern(String outputPattern) {
        this.outputPattern = outputPattern;
        return this;
    }

    public VideoRequest setListener(VideoListener listener) {
        this.listener = listener;
        return this;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public boolean isCompress() {
        return compress;
    }

    public int getHeight() {
        return height;
    }

    /**
     * extractFrames spaces frames by the time span divided by frameCount minus 1, so the first and
     * last frames fall on the start and end times.
     */
    public VideoRequest setFrameCount(int frameCount) {
        this.frameCount = frameCount;
        return this;
    }

    public VideoListener getListener() {
        return listener;
    }
}
