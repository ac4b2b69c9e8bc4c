/*
 * Implements the video operations using MediaMetadataRetriever for duration and frames, mp4parser
 * for cutting, and MediaController for compression. cutVideo and compressVideo do their work on
 * RxJava's io scheduler and report to the request's VideoListener on the Android main thread. Each
 * subscription is registered in the request's CompositeDisposable so that cancel can stop it.
 * extractFrame runs on the caller's thread, while extractFrames hands its loop to TaskExecutor and
 * reports through the request's FrameListener.
 */
package com.talsavel.youzy.album.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.coremedia.iso.boxes.Container;
import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.album.compress.MediaController;
import com.talsavel.youzy.album.task.TaskExecutor;
import com.talsavel.youzy.youzy.youlib.utils.ImageUtils2;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class VideoProcessorImpl extends VideoProcessor {
    /**
     * Reads the container duration, which the retriever gives in milliseconds. Returns 0 when the
     * source can't be opened or the value is missing or not a number. The retriever is released on
     * every path.
     */
    @Override
    public long getDuration(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Trims the source to the request's start and end times, given in seconds, and writes an mp4
     * to the output pattern path, optionally compressing it afterwards. The resulting path reaches
     * the listener's onSuccess on the main thread; failures while cutting reach onError.
     */
    @Override
    public void cutVideo(final VideoRequest request) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) {
                try {
                    // 设置左右边界值，时间格式为xx.xx
                    double startTime = request.getStartTime();
                    double endTime = request.getEndTime();

                    // 设置原视频地址
                    Movie movie = MovieCreator.build(request.getVideoPath());
                    List<Track> tracks = movie.getTracks();
                    // Tracks are detached here and re-added one at a time below, each wrapped in a
                    // CroppedTrack.
                    movie.setTracks(new ArrayList<Track>());

                    boolean timeCorrected = false;

                    // Here we try to find a track that has sync samples. Since we can only start decoding at such a sample
                    // we SHOULD make sure that the start of the new fragment is exactly such a frame.
                    for (Track track : tracks) {
                        // Only one track with sync samples is allowed to move the cut times; a
                        // second such track throws, which ends in onError. Start moves back to the
                        // sync sample before it and end moves forward to the next one.
                        if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                            if (timeCorrected) {
                                throw new RuntimeException(StringDecoder.decode(""));
                            }
                            startTime = findCutPoint(track, startTime, false);
                            endTime = findCutPoint(track, endTime, true);
                            timeCorrected = true;
                        }
                    }

                    // If snapping widened the span past 60 seconds, the end is reset to the
                    // snapped start plus the requested length cut to whole seconds. For example, a
                    // request of 10.7 to 80.2 snapped to 10.0 and 82.0 spans 72, so end becomes
                    // 10.0 + 69 = 79.0.
                    if (endTime - startTime > 60) {
                        endTime = (int) (request.getEndTime() - request.getStartTime()) + startTime;
                    }
                    // An end of 0, for example from a track whose only sync sample is at time 0,
                    // gets the same reset.
                    if (endTime == 0) {
                        endTime = (int) (request.getEndTime() - request.getStartTime()) + startTime;
                    }

                    // For each track, the time window is turned into sample indices by walking the
                    // sample durations, converted to seconds with that track's timescale.
                    for (Track track : tracks) {
                        long currentSample = 0;
                        double currentTime = 0;
                        double lastTime = -1;
                        long startSample = -1;
                        long endSample = -1;

                        for (int i = 0; i < track.getSampleDurations().length; i++) {

                            long delta = track.getSampleDurations()[i];

                            // startSample ends as the last sample starting at or before startTime,
                            // and endSample likewise for endTime. For example, with 0.5 s samples
                            // and times 1.2 to 2.0, start is sample 2 (starting at 1.0) and end is
                            // sample 4 (starting at 2.0). The lastTime check keeps zero-duration
                            // samples that share a start time from moving the index.
                            if (currentTime > lastTime && currentTime <= startTime) {
                                startSample = currentSample;
                            }
                            if (currentTime > lastTime && currentTime <= endTime) {
                                endSample = currentSample;
                            }
                            lastTime = currentTime;
                            currentTime += (double) delta / (double) track.getTrackMetaData().getTimescale();
                            currentSample++;

                        }
                        // The movie is rebuilt and the output file rewritten after each track is
                        // added, so the file left at the end holds every cropped track.
                        movie.addTrack(new CroppedTrack(track, startSample, endSample));

                        Container out = new DefaultMp4Builder().build(movie);

                        // String.format is called with no arguments, so a conversion that needs
                        // one, such as %s, throws, while %% turns into a single %.
                        FileOutputStream fos = new FileOutputStream(String.format(request.getOutputPattern()));

                        FileChannel fc = fos.getChannel();
                        out.writeContainer(fc);

                        fc.close();
                        fos.close();
                    }
                    // The emitted value is the unformatted pattern, not the formatted path that
                    // was just written.
                    e.onNext(request.getOutputPattern());
                } catch (Exception e1) {
                    e1.printStackTrace();
                    e.onError(e1);
                }
                // After onError the stream has already terminated, so the emitter ignores this
                // onComplete.
                e.onComplete();
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(@NonNull String s) throws Exception {
                // When compression is requested, the cut file is compressed into outputFile and
                // the path is read from MediaController's static outputFile field. A failure here
                // returns the decoded fallback string instead of an error, so the listener still
                // gets onSuccess.
                if (request.isCompress()) {
                    try {
                        MediaController.getInstance().compressVideo(s, new File(request.getOutputFile()));
                        return MediaController.outputFile.getPath();
                    } catch (Exception e1) {
                        return StringDecoder.decode("");
                    }
                }
                return s;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The request's composite must be set before the call, since the subscription is
                // added to it here; cancel on that composite stops the pipeline.
                request.getDisposable().add(d);
            }

            @Override
            public void onNext(@NonNull String s) {
                // Runs on the main thread because of observeOn.
                request.getListener().onSuccess(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                request.getListener().onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Runs on the caller's thread. frameTime is passed as the retriever's time in microseconds,
     * and the nearest sync frame is taken and then scaled to the request's width and height. With
     * no frame callback the frame is fetched and dropped. Exceptions, including ones thrown from
     * the callback, are only printed.
     */
    @Override
    public void extractFrame(VideoRequest videoRequest) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoRequest.getVideoPath());// videoFile視頻路徑
            bitmap = retriever.getFrameAtTime(videoRequest.getFrameTime(), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (videoRequest.getFrameCallback() != null) {
                if (bitmap == null) {
                    videoRequest.getFrameCallback().onFailure();
                } else {
                    videoRequest.getFrameCallback().onBitmap(ImageUtils2.scaleBitmap(bitmap, videoRequest.getWidth(), videoRequest.getHeight()));
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void extractFrames(final Context context, final VideoRequest request) {
        // The loop is handed to TaskExecutor, which decides the thread that runs it and so the
        // thread that delivers the FrameListener calls.
        TaskExecutor.execute(new TaskExecutor.Task("", 0L, "") {
            @Override
            public void doTask() {
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, Uri.parse(request.getVideoPath()));// videoFile 視頻路徑
                    // Frames are spread evenly from start to end inclusive, with times in
                    // milliseconds. For example, start 0, end 9000 and count 10 give inc 1000 and
                    // frames at 0, 1000, ..., 9000 ms.
                    double inc = (request.getEndTime() - request.getStartTime()) / (request.getFrameCount() - 1);
                    for (long i = 0; i < request.getFrameCount(); i += 1) {
                        // Milliseconds are multiplied by 1000 because the retriever takes
                        // microseconds.
                        Bitmap b = retriever.getFrameAtTime((long) ((request.getStartTime() + i * inc) * 1000), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // A missing frame reports onError, but the loop continues with the next
                        // time.
                        if (b == null) {
                            if (request.getResultCallback() != null) {
                                request.getResultCallback().onError();
                            }
                        } else {
                            try {
                                Bitmap bitmap = ImageUtils2.scaleBitmap(b, request.getWidth(), request.getHeight());
                                if (request.getResultCallback() != null) {
                                    // The progress argument is the step size in milliseconds cut
                                    // to an int. It is the same for every frame, not a frame
                                    // index.
                                    request.getResultCallback().onFrame(bitmap, (int) inc);
                                }
                            } catch (Throwable ex) {
                                ex.printStackTrace();
                                if (request.getResultCallback() != null) {
                                    request.getResultCallback().onError();
                                }
                            }
                        }
                    }
                    retriever.release();
                } catch (Throwable ex) {
                    // A failure outside the per-frame handling, such as an unreadable source, goes
                    // to the default uncaught exception handler rather than to the FrameListener.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
                }
            }
        });
    }

    @Override
    public void cancel(CompositeDisposable disposable) {
        // Disposes every subscription added to the composite, which stops running cut or compress
        // pipelines. A disposed CompositeDisposable immediately disposes anything added to it
        // later, so a request needs a fresh one after cancelling.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable.clear();
        }
    }

    /**
     * 对视频进行压缩.
     */
    @Override
    public void compressVideo(VideoRequest request) {
        // Resizes the source into the file named by outputPattern, using the request's width,
        // height and quality. It then emits the path held in MediaController's static outputFile
        // field; an exception goes to the listener's onError on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) {
                try {
                    MediaController.getInstance().resizeVideo(request.getVideoPath(), new File(request.getOutputPattern()), request.getWidth(), request.getHeight(), request.getQuality());
                    e.onNext(MediaController.outputFile.getPath());
                } catch (Exception e1) {
                    e.onError(e1);
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Same registration as in cutVideo, so the composite must be set beforehand.
                request.getDisposable().add(d);
            }

            @Override
            public void onNext(@NonNull String path) {
                request.getListener().onSuccess(path);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                request.getListener().onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
