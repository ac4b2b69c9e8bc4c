/*
 * Static entry point for video work: each call forwards its VideoRequest to one shared
 * VideoProcessorImpl, created on first use. Callers build a request with createRequest, set its
 * fields and callbacks, then pass it to an operation. cancel disposes the CompositeDisposable that
 * the request's subscriptions were added to.
 */
package com.talsavel.youzy.album.video;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

public class VideoKit {
    private final String tag = VideoKit.class.getSimpleName();

    private static VideoProcessor processor;

    /**
     * Lazily creates the shared processor. The null check is repeated inside the lock so that two
     * racing first calls build only one instance.
     */
    private static VideoProcessor getProcessor() {
        if (processor == null) {
            synchronized (VideoKit.class) {
                if (processor == null) {
                    processor = new VideoProcessorImpl();
                }
            }
        }
        return processor;
    }

    /**
     * 提取视频缩略图
     */
    public static void extractFrame(VideoRequest videoRequest) {
        getProcessor().extractFrame(videoRequest);
    }

    /**
     * 对视频文件进行剪辑.
     */
    public static void cutVideo(VideoRequest videoRequest) {
        getProcessor().cutVideo(videoRequest);
    }

    /**
     * 对视频进行压缩.
     */
    public static void compressVideo(VideoRequest videoRequest) {
        getProcessor().compressVideo(videoRequest);
    }

    /**
     * 获取视频的时长.
     */
    public static long getDuration(String videoPath) {
        return getProcessor().getDuration(videoPath);
    }

    /**
     * 提取视频帧图
     */
    public static void extractFrames(Context context, VideoRequest videoRequest) {
        getProcessor().extractFrames(context, videoRequest);
    }

    /**
     * Takes the composite that was set on the request, not the request itself.
     */
    public static void cancel(CompositeDisposable disposable) {
        getProcessor().cancel(disposable);
    }

    public static VideoRequest createRequest(String videoFile) {
        return new VideoRequest(videoFile);
    }
}
