/*
 * Lets the user preview a video given by path, choose a time slice with a two-handle seek bar and
 * pan the preview inside a frame. On confirm, it either cuts that slice to a new file or reuses
 * the source when it already lies in the app's video folder. It then saves the first frame as a
 * JPEG cover and returns the paths and duration to the caller. The intent is read first to fill
 * the seek bar and thumbnail strip, while the MediaPlayer is built only once the TextureView's
 * surface exists. playHandler polls playback every 100 ms and loops the slice, while WeakHandler
 * runs play, pause and the save outcomes. The processing flag blocks toggling, panning, starting
 * and new cuts while a cut runs.
 */
package com.talsavel.youzy.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.album.adapter.CropThumbnailAdapter;
import com.talsavel.youzy.album.debounce.Debouncer;
import com.talsavel.youzy.album.debounce.SizeObservable;
import com.talsavel.youzy.album.dialog.DialogTipLoading;
import com.talsavel.youzy.album.video.BitmapCallback;
import com.talsavel.youzy.album.video.FrameListener;
import com.talsavel.youzy.album.video.MediaUtils;
import com.talsavel.youzy.album.video.VideoKit;
import com.talsavel.youzy.album.video.VideoListener;
import com.talsavel.youzy.album.view.HorizontalListView;
import com.talsavel.youzy.album.view.VideoSliceSeekBar;
import com.talsavel.youzy.album.view.VideoTrimFrameLayout;
import com.talsavel.youzy.youzy.youlib.utils.FileUtils3;
import com.talsavel.youzy.youzy.youlib.utils.ImageUtils;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 视频剪切
 */
public class VideoCropActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener,
        HorizontalListView.OnScrollCallBack, SizeObservable.OnSizeChangedListener, MediaPlayer.OnVideoSizeChangedListener, VideoTrimFrameLayout.OnSliceTimeChangedListener, Handler.Callback {
    /**
     * Keys for the input extras read in readIntent and the result extras written by
     * finishWithResult; all six are produced by StringDecoder when the class loads.
     */
    public static final String EXTRA_SOURCE_PATH = StringDecoder.decode("");    //视频地址
    public static final String EXTRA_OUTPUT_PATH = StringDecoder.decode("");    //剪切后的视频地址
    public static final String EXTRA_RESULT_PATH = StringDecoder.decode("");    //结果抽帧地址
    public static final String EXTRA_DURATION = StringDecoder.decode("");    //持续时间
    public static final String EXTRA_READ_ONLY = StringDecoder.decode("");    //只读形式
    public static final String EXTRA_RESULT_READ_ONLY = StringDecoder.decode("");    //只读结果
    /**
     * Message codes shared by both handlers; MSG_PLAY, MSG_PAUSE and MSG_IDLE also serve as the
     * values of playState.
     */
    private static final int MSG_PAUSE = 1001;
    private static final int MSG_PLAY = 1000;
    private static final int MSG_IDLE = 1003;
    private static final int MSG_SAVE_FAILED = 1004;
    private static final int MSG_SAVE_DONE = 1005;
    private ConstraintLayout cropLayout;
    private TextView cropToggle;
    private String cropOutputPath;
    private HorizontalListView thumbnailList;
    private VideoSliceSeekBar seekBar;
    private TextureView textureView;
    private VideoTrimFrameLayout trimLayout;
    private FrameLayout playLayout;
    private ImageView nextButton, backButton;
    /**
     * viewWidth and viewHeight are the trim frame's size, read in onVideoSizeChanged. videoWidth
     * and videoHeight are the decoded video size. offsetX and offsetY hold the current pan in
     * pixels, clamped in onScrollOffset.
     */
    private int screenWidth, viewWidth, viewHeight, videoWidth, videoHeight, offsetX, offsetY;
    /**
     * 设置了时间显示
     */
    private TextView durationText;
    /**
     * Starts idle so the first togglePlayState call starts from startTime rather than resuming.
     */
    private int playState = MSG_IDLE;
    private WeakHandler handler;
    private String sourcePath, outputPath;
    /**
     * All in milliseconds; startTime and endTime bound the slice and are set from seek bar
     * progress, and their difference becomes the result duration.
     */
    private long videoDuration, startTime, endTime;
    private DialogTipLoading loadingDialog;
    private ImmersionBar immersionBar;
    /**
     * Holds the cut job's subscription so onDestroy can cancel it through VideoKit.cancel.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Shortest allowed slice; setupTimeline turns it into the minimum handle gap in percent.
     */
    private int minSliceMs = 2000;
    /**
     * Uses this activity as its callback, so its messages land in handleMessage below.
     */
    private Handler playHandler = new Handler(this);
    private Surface surface;
    MediaPlayer mediaPlayer;
    private boolean processing = false;
    /**
     * Set when a seek drag ends so the next resume restarts from startTime instead of continuing
     * from the dragged position.
     */
    private boolean resumeOnSeek = false;
    CropThumbnailAdapter thumbnailAdapter;
    /**
     * Cover frame size handed to extractCover; stays 0 until the next button is pressed.
     */
    private int outWidth = 0;
    private int outHeight = 0;
    private boolean readOnly = false;

    /**
     * 绑定
     */
    private void bindListeners() {
        seekBar.setSeekBarChangeListener(seekListener);
        thumbnailList.setOnScrollCallBack(this);
        trimLayout.setOnSizeChangedListener(this);
        trimLayout.setOnScrollCallBack(this);
        textureView.setSurfaceTextureListener(this);
        // In read-only mode, next closes without setting a result. Otherwise it rejects slices
        // over 60 s, shows the loading dialog, and then either extracts the cover directly or cuts
        // first.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (readOnly) {
                    finish();
                    return;
                }

                // Integer division, so 60999 ms gives 60 and passes, while 61000 ms gives 61 and
                // is rejected.
                if ((endTime - startTime) / 1000 > 60) {
                    ToastUtils.showLong(VideoCropActivity.this, StringDecoder.decode(""));
                    return;
                }

                if (loadingDialog == null) {
                    loadingDialog = new DialogTipLoading();
                    loadingDialog.setCancelable(false);
                }
                loadingDialog.showTip(getSupportFragmentManager());
                loadingDialog.setLoadingText(StringDecoder.decode(""));

                // A source already under the app's video folder is reused unchanged as the output,
                // so its own size becomes the cover size and no cut happens.
                if (sourcePath.startsWith(AppStorage.ROOT_DIR + File.separator + AppStorage.VIDEO_DIR + File.separator)) {
                    outputPath = sourcePath;
                    outWidth = videoWidth;
                    outHeight = videoHeight;
                    extractCover(outputPath);
                } else {
                    cropVideo();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In read-only mode, back returns a result built from the current fields;
                // otherwise it is ignored while a cut is running.
                if (readOnly) {
                    finishWithResult();
                } else {
                    if (!processing) {
                        finish();
                    }
                }
            }
        });

        cropToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility flips first because toggleCropPanel reads the new state to choose the
                // label, the layout and whether to reset.
                cropLayout.setVisibility(cropLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                toggleCropPanel();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        screenWidth = ScreenUtils2.getScreenWidth(this);
        // readIntent must come first, since setupTimeline uses the videoDuration and readOnly
        // values it sets.
        readIntent();
        setupTimeline();
    }

    /**
     * 裁剪视频
     */
    private void cropVideo() {
        // viewWidth and viewHeight are only filled in onVideoSizeChanged; zero means the video
        // size never arrived, so the activity toasts and closes.
        if (viewWidth == 0 || viewHeight == 0) {
            ToastUtils.showLong(this, StringDecoder.decode(""));
            processing = false;
            finish();
            return;
        }
        // processing is only set after the cut request is issued below, so this guard stops a
        // second cut while one is pending.
        if (processing) return;
        pausePlayback();
        FrameLayout.LayoutParams textureViewLayoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        // Timestamped name in the app's video folder; onSuccess may replace it with the path the
        // cutter reports.
        outputPath = AppStorage.ROOT_DIR + File.separator + AppStorage.VIDEO_DIR + File.separator + System.currentTimeMillis() + StringDecoder.decode("");
        float ratio = videoHeight / (float) videoWidth;
        // outWidth and outHeight only size the cover frame in extractCover; the cut request below
        // carries no size.
        outWidth = 720;
        // Videos up to 720 px wide keep their size for the cover.
        if (videoWidth <= 720) {
            // 视频较小 不做处理
            outWidth = videoWidth;
            outHeight = videoHeight;
        } else if (ratio > ratio) {
            int alignedOffset = ((textureViewLayoutParams.height - viewHeight) / 2 + offsetY) * videoWidth / viewWidth;
            while (alignedOffset % 4 != 0) alignedOffset++;
        } else if (ratio < ratio) {
            int alignedOffset = ((textureViewLayoutParams.width - viewWidth) / 2 + offsetX) * videoHeight / viewHeight;
            while (alignedOffset % 4 != 0) alignedOffset++;
            outHeight = (int) (outWidth * ratio);
        } else {
            // Height follows the aspect ratio, e.g. a 1920x1080 video gives ratio 0.5625 and
            // outHeight 405 for the 720 width.
            outHeight = (int) (outWidth * ratio);
        }
        // Times are passed in whole seconds, so 1500–9800 ms becomes 1–9. Both outcomes are posted
        // to WeakHandler rather than handled here.
        VideoKit.cutVideo(VideoKit.createRequest(sourcePath)
                .setOutputPattern(outputPath)
                .setStartTime(startTime / 1000)
                .setEndTime(endTime / 1000)
                .setDisposable(disposables)
                .setListener(new VideoListener() {
                    @Override
                    public void onError() {
                        handler.sendEmptyMessage(MSG_SAVE_FAILED);
                    }

                    @Override
                    public <T> void onSuccess(T t) {
                        // The reported path replaces the planned one before MSG_SAVE_DONE reads it
                        // for scanning and the cover.
                        outputPath = (String) t;
                        handler.sendEmptyMessage(MSG_SAVE_DONE);
                        LogUtils.log(StringDecoder.decode("") + sourcePath + StringDecoder.decode("") + MediaUtils.getFormattedSize(sourcePath));
                        LogUtils.log(StringDecoder.decode("") + outputPath + StringDecoder.decode("") + MediaUtils.getFormattedSize(outputPath));
                    }
                }));
        processing = true;
        // Locks the slice handles until a failure unlocks them or the result is returned.
        seekBar.setSliceBlocked(true);
    }

    /**
     * 布局预习
     *
     * @param videoWidth  宽
     * @param videoHeight 高
     */
    private void layoutPreview(int videoWidth, int videoHeight) {
        // Fits the texture to the frame width and scales its height by the aspect ratio, e.g.
        // viewWidth 1080 and a 1280x720 video give 1080x607; equal sides give a square.
        FrameLayout.LayoutParams textureViewLayoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        float ratio = videoHeight / (float) videoWidth;
        if (videoHeight == videoWidth) {
            textureViewLayoutParams.height = textureViewLayoutParams.width = viewWidth;
        } else {
            textureViewLayoutParams.width = viewWidth;
            textureViewLayoutParams.height = (int) (viewWidth * ratio);
        }
        // Margins and offsets are cleared so a pan made for an earlier size does not carry over.
        textureViewLayoutParams.setMargins(0, 0, 0, 0);
        textureView.setLayoutParams(textureViewLayoutParams);
        resetOffsets();
    }

    /**
     * 调整播放
     */
    private void resumePlayback() {
        if (mediaPlayer == null) return;
        // After a seek drag, restart from startTime through startPlayback instead of continuing
        // from the seek position.
        if (resumeOnSeek) {
            startPlayback();
            resumeOnSeek = false;
            return;
        }
        // Otherwise continue from where playback paused and restart the 100 ms polling loop.
        mediaPlayer.start();
        playHandler.sendEmptyMessage(MSG_PLAY);
    }

    /**
     * 重置偏移
     */
    private void resetOffsets() {
        offsetX = offsetY = 0;
    }

    /**
     * 切换剪切面板
     */
    private void toggleCropPanel() {
        // Picks one of two decoded labels by panel visibility.
        cropToggle.setText(StringDecoder.decode(cropLayout.getVisibility() == View.VISIBLE ? "" : ""));
        // 改变播放画面大小
        ConstraintLayout.LayoutParams playLayoutLayoutParams = (ConstraintLayout.LayoutParams) playLayout.getLayoutParams();
        if (cropLayout.getVisibility() == View.VISIBLE) {
            // When shown, the player area ends above the crop panel; when hidden, it stretches to
            // the next button, the seek bar resets and the slice end returns to 60 s.
            playLayoutLayoutParams.bottomToTop = R.id.cl_crop;
        } else {
            playLayoutLayoutParams.bottomToTop = -1;
            playLayoutLayoutParams.bottomToBottom = R.id.next;
            seekBar.reset();
            // e.g. a 90000 ms video gives 60000, and a 45000 ms video keeps 45000.
            endTime = videoDuration > 60000 ? 1000 * 60 : videoDuration;
        }
        // Shows endTime in seconds, e.g. 60000 ms shows as 60.0.
        durationText.setText(endTime / 1000f + "");
        playLayout.setLayoutParams(playLayoutLayoutParams);
    }

    /**
     * 暂停播放
     */
    private void pausePlayback() {
        if (mediaPlayer == null) return;
        // WeakHandler pauses the player and sets playState; removing the pending poll stops the
        // progress cursor.
        handler.sendEmptyMessage(MSG_PAUSE);
        playHandler.removeMessages(MSG_PLAY);
        seekBar.setPlaying(false);
        seekBar.invalidate();
    }

    /**
     * 读取意图
     */
    private void readIntent() {
        readOnly = getIntent().getBooleanExtra(EXTRA_READ_ONLY, false);
        sourcePath = getIntent().getStringExtra(EXTRA_SOURCE_PATH);
        videoDuration = VideoKit.getDuration(sourcePath);
        // A duration of 0 or less means the file could not be read, so the activity toasts and
        // finishes.
        if (videoDuration > 0) {
            seekBar.init(videoDuration, 60000f);
        } else {
            ToastUtils.showLong(this, StringDecoder.decode(""));
            finish();
        }
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        if (processing) return;
        if (mediaPlayer == null) return;
        // WeakHandler seeks to startTime and starts the player, and playHandler starts the poll
        // that watches for endTime. Both handlers are created on the main thread, so the seek is
        // handled before the first poll.
        handler.sendEmptyMessage(MSG_PLAY);
        playHandler.sendEmptyMessage(MSG_PLAY);
        resumeOnSeek = false;
    }

    /**
     * 切换播放状态
     */
    @Override
    public void togglePlayState() {
        // Cycles idle, play, pause, play; taps are ignored during a cut.
        if (processing) return;
        if (playState == MSG_IDLE) {
            startPlayback();
            playState = MSG_PLAY;
        } else if (playState == MSG_PLAY) {
            pausePlayback();
            // pausePlayback also sets playState through WeakHandler, so this assignment only makes
            // the change immediate.
            playState = MSG_PAUSE;
        } else if (playState == MSG_PAUSE) {
            resumePlayback();
            playState = MSG_PLAY;
        }
    }

    /**
     * 提取封面图
     *
     * @param outputPath 输出路径
     */
    public void extractCover(String outputPath) {
        // The cover gets a timestamped path in the same folder; the file is written only in
        // onBitmap, and finishWithResult checks that it exists.
        cropOutputPath = AppStorage.ROOT_DIR + File.separator + AppStorage.VIDEO_DIR + File.separator + System.currentTimeMillis() + StringDecoder.decode("");
        // Takes the frame at time 0 of the output file at outWidth by outHeight.
        VideoKit.extractFrame(VideoKit.createRequest(outputPath)
                .setFrameTime(0)
                .setWidth(outWidth)
                .setHeight(outHeight)
                .setFrameCallback(new BitmapCallback() {
                    @Override
                    public void onFailure() {
                        // Only reached after the next button has created the dialog, so
                        // loadingDialog is set here.
                        loadingDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        // If saving fails, finishWithResult finds no file, toasts and leaves the
                        // activity open.
                        ImageUtils.saveBitmapToPath(bitmap, cropOutputPath, Bitmap.CompressFormat.JPEG);
                        finishWithResult();
                    }
                })
        );

    }


    /**
     * Holds the activity weakly so queued messages do not keep it alive; once it is collected,
     * messages are dropped.
     */
    private static class WeakHandler<T> extends Handler {
        WeakReference<T> activityRef;

        public WeakHandler(T object) {
            this.activityRef = new WeakReference<>(object);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The stored object is cast to VideoCropActivity whatever T is.
            final VideoCropActivity activity = (VideoCropActivity) activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_PLAY:
                    // 播放
                    activity.mediaPlayer.seekTo((int) activity.startTime);
                    activity.mediaPlayer.start();
                    activity.playState = MSG_PLAY;
                    break;
                case MSG_PAUSE:
                    // 暂停
                    activity.mediaPlayer.pause();
                    activity.playState = MSG_PAUSE;
                    break;
                case MSG_SAVE_DONE:
                    // The cut is done: clear the flag, register the new file with the media
                    // scanner, then make the cover, which finishes with the result.
                    activity.processing = false;
                    MediaScannerConnection.scanFile(activity, new String[]{activity.outputPath}, new String[]{StringDecoder.decode("")}, null);
                    activity.extractCover(activity.outputPath);
                    break;
                case MSG_SAVE_FAILED:
                    // 保存失败
                    activity.seekBar.setSliceBlocked(false);
                    activity.processing = false;
                    ToastUtils.showLong(activity, StringDecoder.decode(""));
                    activity.finish();
                    break;
            }
        }

    }

    /**
     * 完成结果
     */
    public void finishWithResult() {
        if (null != loadingDialog)
            loadingDialog.dismiss();
        // Without a cover file, no result is set and the activity stays open.
        if (!FileUtils3.isPathExists(cropOutputPath)) {
            ToastUtils.showLong(this, StringDecoder.decode(""));
            return;
        }
        seekBar.setSliceBlocked(false);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_PATH, cropOutputPath);
        // Whole seconds, truncated, e.g. a 12900 ms slice gives 12.
        int duration = (int) ((endTime - startTime) / 1000);
        intent.putExtra(EXTRA_DURATION, duration);
        intent.putExtra(EXTRA_OUTPUT_PATH, outputPath);
        intent.putExtra(EXTRA_RESULT_READ_ONLY, readOnly);
        // Adds a fixed value 2 under a decoded key.
        intent.putExtra(StringDecoder.decode(""), 2);

        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 滚动回调
     */
    @Override
    public void onScrollOffset(float offsetX, float offsetY) {
        // Panning is disabled while a cut runs.
        if (processing) return;
        // 视频宽高必须大于预览宽高 更新的时候
        FrameLayout.LayoutParams textureViewLayoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        int textureWidth = textureViewLayoutParams.width;
        int textureHeight = textureViewLayoutParams.height;
        // Panning only happens when the texture is larger than the frame. Each axis clamps to half
        // the excess, e.g. a 1080x1920 texture in a 1080x1500 frame gives diffY 420, so offsetY
        // stays within ±210.
        if (textureWidth > viewWidth || textureHeight > viewHeight) {
            int diffX = textureWidth - viewWidth;
            int diffY = textureHeight - viewHeight;

            if (diffX > 0) {
                int sx = diffX / 2;
                this.offsetX = (int) (this.offsetX + offsetX);
                if (this.offsetX > sx) {
                    this.offsetX = sx;
                }
                if (this.offsetX < -sx) {
                    this.offsetX = -sx;
                }
            }
            if (diffY > 0) {
                int sy = diffY / 2;
                this.offsetY = (int) (this.offsetY + offsetY);
                if (this.offsetY > sy) {
                    this.offsetY = sy;
                }
                if (this.offsetY < -sy) {
                    this.offsetY = -sy;
                }
            }
            // The offsets go into the right and bottom margins.
            textureViewLayoutParams.setMargins(0, 0, this.offsetX, this.offsetY);
        }
        textureView.setLayoutParams(textureViewLayoutParams);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_PLAY:
                if (mediaPlayer != null) {
                    long currentPosition = mediaPlayer.getCurrentPosition();
                    if (currentPosition < endTime) {
                        seekBar.setPlaying(true);
                        seekBar.setFrameProgress(currentPosition / (float) videoDuration);
                        playHandler.sendEmptyMessageDelayed(MSG_PLAY, 100);
                    } else {
                        startPlayback();
                    }
                }
                break;
            case MSG_PAUSE:
                pausePlayback();
                playState = MSG_PAUSE;
                break;
        }
        // Returning false lets Handler.handleMessage run as well.
        return false;
    }


    /**
     * Seekbar事件
     */
    private VideoSliceSeekBar.OnSeekListener seekListener = new VideoSliceSeekBar.OnSeekListener() {
        @Override
        public void onSeekStart() {
            // Dragging pauses playback; releasing restarts from startTime through resumeOnSeek.
            pausePlayback();
        }

        @Override
        public void onSeekEnd() {
            resumeOnSeek = true;
            startPlayback();
        }

        @Override
        public void onProgressChanged(float leftProgress, float rightProgress, int flag) {
            // Progress is in percent. Flag 0 moves startTime and flag 1 moves endTime, e.g. 25 on
            // a 120000 ms video gives 30000. The player seeks to the moved handle so the preview
            // shows that frame; any other flag seeks to 0 and leaves both times unchanged.
            long currentPosition = 0;
            if (flag == 0) {
                currentPosition = (long) (videoDuration * leftProgress / 100);
                startTime = currentPosition;
            } else if (flag == 1) {
                currentPosition = (long) (videoDuration * rightProgress / 100);
                endTime = currentPosition;
            }
            durationText.setText(((endTime - startTime) / 1000f) + "");
            if (mediaPlayer != null) {
                mediaPlayer.seekTo((int) currentPosition);
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_crop);

        seekBar = findViewById(R.id.seek_bar);
        thumbnailList = findViewById(R.id.video_tailor_image_list);
        trimLayout = findViewById(R.id.video_surfaceLayout);
        textureView = findViewById(R.id.video_texture_view);
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);
        cropToggle = findViewById(R.id.tv_crop);
        cropLayout = findViewById(R.id.cl_crop);
        durationText = findViewById(R.id.duration_txt);
        playLayout = findViewById(R.id.fl_play);
        // Hides the status bar for a full-screen preview.
        immersionBar = ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        immersionBar.init();

        // Views must be found before initData and bindListeners use them.
        initData();
        bindListeners();
    }

    /**
     * 生成缩微图
     */
    private void loadThumbnails() {
        // Ten thumbnails span the screen width minus 40 dp, e.g. 1080 px at density 3 gives (1080
        // - 120) / 10 = 96 px each; the height comes from the list.
        int thumbWidth = (screenWidth - ScreenUtils2.dp2px(40f)) / 10;
        int thumbHeight = thumbnailList.getBitmapHeight();
        VideoKit.extractFrames(this, VideoKit.createRequest(sourcePath)
                .setFrameCount(10)
                .setStartTime(0)
                .setEndTime(videoDuration)
                .setWidth(thumbWidth)
                .setHeight(thumbHeight)
                .setResultCallback(new FrameListener() {
                    @Override
                    public void onFrame(Bitmap bitmap, Integer index) {
                        // Null frames and extraction errors are skipped. Each frame goes through
                        // Debouncer into the adapter as a SoftReference, so memory pressure can
                        // reclaim it.
                        if (bitmap != null) {
                            Debouncer.post("", new Runnable() {
                                @Override
                                public void run() {
                                    SoftReference<Bitmap> bitmapSoftReference = new SoftReference<>(bitmap);
                                    thumbnailAdapter.addBitmap(bitmapSoftReference);
                                }
                            }, 0);
                        }
                    }

                    @Override
                    public void onError() {
                    }
                }));
    }

    /**
     * 设置时间轴
     */
    private void setupTimeline() {
        // WeakHandler is created here, before any play or save message can be sent to it.
        handler = new WeakHandler<VideoCropActivity>(this);
        // Minimum handle gap in percent, plus 1 and capped at 100, e.g. 2000 ms of a 40000 ms
        // video gives 5 + 1 = 6.
        int interval = (int) ((minSliceMs / (float) videoDuration) * 100) + 1;
        seekBar.setProgressMinDiff(interval > 100 ? 100 : interval);

        thumbnailList.setAdapter(thumbnailAdapter = new CropThumbnailAdapter(this, new ArrayList<SoftReference<Bitmap>>()));

        // Read-only mode hides the crop controls and skips the duration text and thumbnails.
        if (readOnly) {
            cropLayout.setVisibility(View.GONE);
            cropToggle.setVisibility(View.GONE);
            return;
        }
        durationText.setText(videoDuration / 1000f + "");
        // Videos longer than 60 whole seconds open with the crop panel shown and the slice clamped
        // to the first 60 s.
        if (videoDuration / 1000 > 60) {
            cropLayout.setVisibility(View.VISIBLE);
            endTime = 60000;
            toggleCropPanel();
        }

        loadThumbnails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.clear();
        }
        // Clears pending play and pause messages and drops the handler; VideoKit.cancel then
        // disposes the pending jobs.
        if (handler != null) {
            handler.removeMessages(MSG_PLAY);
            handler.removeMessages(MSG_PAUSE);
            handler = null;
        }
        VideoKit.cancel(disposables);
    }

    @Override
    protected void onPause() {
        // Only pauses when playing, so an idle or paused state stays as it is.
        if (playState == MSG_PLAY) {
            pausePlayback();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing until the player exists; otherwise playback restarts from startTime.
        startPlayback();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The player is built once per surface and prepared asynchronously. When ready during a
        // cut, it only seeks to startTime; otherwise it starts playing.
        if (mediaPlayer == null) {
            this.surface = new Surface(surface);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(this.surface);
            try {
                mediaPlayer.setDataSource(sourcePath);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        if (processing) {
                            mediaPlayer.seekTo((int) startTime);
                        } else {
                            startPlayback();
                        }
                    }
                });
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                // If the data source cannot be set, the activity toasts and closes; the listeners
                // below are still attached.
                ToastUtils.showLong(this, StringDecoder.decode(""));
                finish();
            }
            // Any player error closes the activity; returning true marks it handled, so the
            // completion listener is not called.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    ToastUtils.showLong(VideoCropActivity.this, StringDecoder.decode(""));
                    finish();
                    return true;
                }
            });
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When the end of the file is reached, the slice restarts from startTime.
                    startPlayback();
                }
            });
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Releases the player and its Surface, so the next available surface builds a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            this.surface.release();
            this.surface = null;
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Zero sizes mean the size is not known yet, so they are ignored.
        if (width == 0 || height == 0) return;
        // The frame size read here is what cropVideo checks before cutting.
        viewWidth = trimLayout.getWidth();
        viewHeight = trimLayout.getHeight();
        videoWidth = width;
        videoHeight = height;
        // If no slice end was set yet, the whole duration is used; if that is still 0, the
        // activity closes.
        if (endTime == 0) {
            endTime = VideoKit.getDuration(sourcePath);
        }
        if (endTime == 0) {
            ToastUtils.showLong(this, StringDecoder.decode(""));
            finish();
        }
        layoutPreview(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onSizeChanged(View view, int w, int h, int oldw, int oldh) {
    }

    @Override
    public void onSliceTimeChanged(Long startTime, int state) {
    }
}
