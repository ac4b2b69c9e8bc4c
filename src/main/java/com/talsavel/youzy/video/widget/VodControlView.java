/*
 * Implements the bottom control bar of a video player as a pluggable component: the player's
 * ControlWrapper is handed in through attach and then drives it through the IControlComponent
 * callbacks for visibility, lock, play state, screen mode and progress. User actions go the other
 * way: button clicks, seek-bar drags and speed choices call back into the same controller. Two
 * views share the bottom edge, the full control container and a thin progress bar, and the code
 * shows one or the other depending on whether the controller is showing. In full-screen mode a
 * playback-speed panel slides in from the right edge using two cached ValueAnimators that lay the
 * panel out frame by frame.
 */
package com.talsavel.youzy.video.widget;

import app.player.log.TimeFormatter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.video.adapter.SpeedAdapter;
import com.talsavel.youzy.video.bean.SpeedBean;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * 点播底部控制条
 */

public class VodControlView extends FrameLayout
        implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Set only by attach; almost every callback and click handler dereferences it, so attach must
     * run before the player starts sending state or the user can tap anything.
     */
    protected ControlWrapper controller;
    private LinearLayout bottomContainer;
    private ImageView fullscreenButton;
    private SeekBar seekBar;
    private TextView totalTime, currTime;
    private ImageView muteButton;

    private ImageView playButton;
    /**
     * Stream volume read just before muting, written back on unmute; it starts at 0, so unmuting
     * without a prior mute sets the volume to 0.
     */
    private int savedVolume;
    private AudioManager audioManager;
    /**
     * 是否启用底部进度条
     */
    private boolean controlsEnabled = true;
    private ProgressBar bottomProgress;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so player progress updates do not
     * move the thumb away from the user's finger.
     */
    private boolean trackingTouch;

    private TextView speedText;
    private LinearLayout speedContainer;
    private RecyclerView speedRecyclerView;
    private SpeedAdapter speedAdapter;
    private List<SpeedBean> speedList;
    /**
     * Panel width in pixels, 320 dp scaled by the system display density; at density 2.0 this is
     * 640 px. It is both the slide distance and the negative right margin that parks the panel off
     * screen.
     */
    private int panelWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, Resources.getSystem().getDisplayMetrics());
    /**
     * Each animator is built on first use and then reused; it is cancelled before every restart so
     * two runs never lay out the panel at once.
     */
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    public VodControlView(@NonNull Context context) {
        this(context, null);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //VodControlView  默认隐藏
        setVisibility(GONE);

        // The layout is inflated straight into this FrameLayout (attachToRoot is true), so the
        // findViewById calls below search its children.
        LayoutInflater.from(getContext()).inflate(com.talsavel.youzy.video.R.layout.dkplayer_layout_vod_control_view, this, true);

        fullscreenButton = findViewById(com.talsavel.youzy.video.R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);

        bottomContainer = findViewById(com.talsavel.youzy.video.R.id.bottom_container);

        seekBar = findViewById(com.talsavel.youzy.video.R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        //总时长
        totalTime = findViewById(com.talsavel.youzy.video.R.id.total_time);
        //当前时长
        currTime = findViewById(com.talsavel.youzy.video.R.id.curr_time);
        //播放
        playButton = findViewById(com.talsavel.youzy.video.R.id.iv_play);
        playButton.setOnClickListener(this);
        //静音按钮
        muteButton = findViewById(com.talsavel.youzy.video.R.id.iv_mute);
        //倍速布局
        speedContainer = findViewById(com.talsavel.youzy.video.R.id.lin_speed);
        muteButton.setOnClickListener(this);
        speedText = findViewById(com.talsavel.youzy.video.R.id.tv_speed);
        speedText.setOnClickListener(this);
        bottomProgress = findViewById(com.talsavel.youzy.video.R.id.bottom_progress);

        speedRecyclerView = findViewById(com.talsavel.youzy.video.R.id.speed_recyclerView);

        // The height change is made on the existing LayoutParams object without a new
        // setLayoutParams call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {//5.1版本以下底部进度条高度有bug
            ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * 判断当前是否是竖屏视频
     */
    private boolean isVideoPortrait() {
        // Returns true only for a two-element size whose width is less than its height; a square
        // video or any other array length counts as landscape.
        int[] size = controller.getVideoSize();
        if (size.length == 2) {
            return size[0] < size[1];
        }
        return false;
    }

    private void showSpeedPanel() {
        // The speed list and adapter are built only on the first open and kept afterwards, so the
        // selected speed survives closing and reopening the panel.
        if (speedList == null) {
            speedList = new ArrayList<>();
            // The 1x entry is the only one created as selected, so it is marked when the panel
            // first opens.
            speedList.add(new SpeedBean(0.5f, StringDecoder.decode(""), false));
            speedList.add(new SpeedBean(0.75f, StringDecoder.decode(""), false));
            speedList.add(new SpeedBean(1f, StringDecoder.decode(""), true));
            speedList.add(new SpeedBean(1.25f, StringDecoder.decode(""), false));
            speedList.add(new SpeedBean(1.5f, StringDecoder.decode(""), false));
            speedList.add(new SpeedBean(2f, StringDecoder.decode(""), false));
            speedAdapter = new SpeedAdapter(com.talsavel.youzy.video.R.layout.item_speed, speedList);
            // A tap both moves the adapter's selection and applies that speed to the player right
            // away; no confirm step follows.
            speedAdapter.setOnSpeedClickListener(new SpeedAdapter.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(SpeedBean bean, int position) {
                    speedAdapter.selectSpeed(position);
                    controller.setSpeed(bean.speed);
                }
            });
            speedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            speedRecyclerView.setAdapter(speedAdapter);
        }
        // The panel is made visible before animating so the frame-by-frame layout calls are drawn.
        speedContainer.setVisibility(VISIBLE);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The update listener captures screenWidth from the call that builds the animator; later
        // opens reuse that value until onDetachedFromWindow clears the animator.
        if (showAnimator == null) {
            showAnimator = ValueAnimator.ofInt(0, panelWidth);
            showAnimator.setDuration(200);
            showAnimator.setInterpolator(new AccelerateInterpolator());
            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    // Only the left edge moves while the right edge stays one panel width past the
                    // screen. With screenWidth 2000, panelWidth 640 and an animated value of 320,
                    // the left edge is 1680, so half the panel shows.
                    speedContainer.layout(
                            screenWidth - value,
                            0,
                            screenWidth + panelWidth,
                            speedContainer.getBottom()
                    );
                }
            });
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 动画结束后设置可见布局位置
                    FrameLayout.LayoutParams lp = (LayoutParams) speedContainer.getLayoutParams();
                    // Zero margins keep the panel at its opened place when a later layout pass
                    // uses the LayoutParams rather than the manual layout above.
                    lp.setMargins(0, 0, 0, 0);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            // 如果动画已经存在，先取消之前的动画
            showAnimator.cancel();
        }
        // Each call restarts from 0, so reopening during a run slides the panel in again from the
        // right edge.
        showAnimator.start();
    }

    private void toggleFullScreen() {
        Activity activity = TimeFormatter.scanForActivity(getContext());
        // A portrait video toggles full screen without the activity and then locks the activity to
        // portrait; any other video passes the activity to the controller, and exceptions from
        // that call are only printed.
        if (isVideoPortrait()) {
            //竖视频
            controller.toggleFullScreen();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            try {
                controller.toggleFullScreen(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors showSpeedPanel, animating from panelWidth down to 0 so the left edge moves from
     * screenWidth minus panelWidth back to screenWidth.
     */
    private void hideSpeedPanel() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofInt(panelWidth, 0);
            hideAnimator.setDuration(200); // 设置动画时长为200毫秒
            hideAnimator.setInterpolator(new AccelerateInterpolator());
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();// 获取当前动画值

                    speedContainer.layout(
                            screenWidth - value,
                            0,
                            screenWidth + panelWidth,
                            speedContainer.getBottom()
                    );
                }
            });
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 动画结束后隐藏界面
                    speedContainer.setVisibility(GONE);
                    // 重置布局参数
                    FrameLayout.LayoutParams lp = (LayoutParams) speedContainer.getLayoutParams();
                    // The panel ends GONE with a right margin of minus panelWidth, the same parked
                    // state that leaving full screen sets, so the next open starts off screen.
                    lp.setMargins(0, 0, -panelWidth, 0);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            // 如果动画已经存在，先取消之前的动画，再启动新的隐藏动画
            hideAnimator.cancel();
        }

        hideAnimator.start(); // 启动隐藏动画
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 设置静音
     */
    public void setMuted(boolean isMute) {
        // The muted state lives in the button's selected flag, and the volume branch below reads
        // the flag back rather than the argument.
        muteButton.setSelected(isMute);

        if (audioManager == null) {
            audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(StringDecoder.decode(""));
        }
        if (muteButton.isSelected()) {
            // The current music-stream volume is saved before it is set to 0; the trailing 0
            // passes no flags, so the system shows no volume UI.
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Player updates are dropped entirely while the user drags, including the time labels,
        // which onProgressChanged updates instead.
        if (trackingTouch) return;
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales the position to the seek bar's range in floating point; with duration
                // 120000, position 30000 and a max of 1000 the thumb goes to 250. The thin bar
                // gets the same value, so both must share one max.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }

            int percent = controller.getBufferedPercentage();
            // Buffering at or above 95 percent fills the secondary bar to its max; below that,
            // percent is multiplied by 10, so 40 percent gives 400.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (totalTime != null)
            totalTime.setText(TimeFormatter.formatTime(duration));
        if (currTime != null)
            currTime.setText(TimeFormatter.formatTime(position));
    }

    @Override
    public void onVisibilityChanged(boolean visible, Animation anim) {

        if (visible) {
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }

            // While the controls are visible the thin bar is hidden; once they hide, the thin bar
            // fades in over 300 ms. Both steps happen only when controlsEnabled is true.
            if (controlsEnabled)
                bottomProgress.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }

            if (controlsEnabled) {
                bottomProgress.setVisibility(VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(300);
                bottomProgress.startAnimation(alphaAnimation);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking treats the bar as hidden, so the thin progress bar may appear; unlocking shows
        // the full container again.
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Gates only the thin bottom progress bar; the full control container still follows
     * onVisibilityChanged and the play states.
     */
    public void setControlsEnabled(boolean enable) {
        controlsEnabled = enable;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States are matched by raw int value, and any value not listed leaves the view unchanged.
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            // These two states also zero the primary and secondary progress of both bars, so a
            // fresh start does not show old progress.
            case 0:
            case 5:
                setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            // On this state the play button is marked selected and whichever of container or thin
            // bar matches controller.isShowing is shown. Then the whole view becomes visible and
            // the controller's progress updates start, which feed setProgress.
            case 3:
                playButton.setSelected(true);
                if (controlsEnabled) {
                    if (controller.isShowing()) {
                        bottomProgress.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                controller.startProgress();
                break;
            case 4:
                playButton.setSelected(false);
                break;
            // These states copy the controller's isPlaying result onto the play button instead of
            // a fixed value.
            case 6:
            case 7:
                playButton.setSelected(controller.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int screenMode) {
        switch (screenMode) {
            case 10:
                //取消全屏播放
                speedContainer.setVisibility(GONE);
                // Leaving full screen also parks the speed panel off the right edge with a
                // negative margin and hides the speed button, so the panel can be opened only in
                // full screen.
                FrameLayout.LayoutParams lp = (LayoutParams) speedContainer.getLayoutParams();
                lp.setMargins(0, 0, -panelWidth, 0);
                speedText.setVisibility(GONE);
                fullscreenButton.setSelected(false);
                break;
            case 11:
                //全屏播放
                speedText.setVisibility(VISIBLE);
                fullscreenButton.setSelected(true);
                break;
        }
        Activity activity = TimeFormatter.scanForActivity(getContext());
        // The padding below changes only when an activity is found and the controller reports a
        // cutout; otherwise the screen-mode changes above are the only effect.
        if (activity == null
                || !controller.hasCutout()) {
            //如果不需要适配刘海
            return;
        }
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = controller.getCutoutHeight();
        // In landscape the cutout height pads the left edge and in reverse landscape the right
        // edge, so the bar clears the notch. Portrait clears padding, and any other requested
        // orientation leaves padding as it was.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            bottomContainer.setPadding(0, 0, 0, 0);
            bottomProgress.setPadding(0, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //需要适配刘海
            bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            bottomProgress.setPadding(cutoutHeight, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            bottomContainer.setPadding(0, 0, cutoutHeight, 0);
            bottomProgress.setPadding(0, 0, cutoutHeight, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids are checked by separate if statements rather than else-if; each id matches only
        // one branch.
        if (id == com.talsavel.youzy.video.R.id.fullscreen) {
            toggleFullScreen();
        }
        if (id == com.talsavel.youzy.video.R.id.iv_play) {
            controller.togglePlay();
        }
        if (id == com.talsavel.youzy.video.R.id.iv_mute) {
            // Same mute logic as setMuted, but the new state is the inverse of the button's
            // current selected flag.
            muteButton.setSelected(!muteButton.isSelected());
            if (audioManager == null) {
                audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(StringDecoder.decode(""));
            }
            if (muteButton.isSelected()) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            }
        }
        if (id == com.talsavel.youzy.video.R.id.tv_speed) {

            // The controller is hidden before the panel slides in, so the controls are not showing
            // over the panel.
            controller.hide();
            showSpeedPanel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 清理 showAnimator 动画
        if (showAnimator != null) {
            // Cancelling and removing all listeners stops any running slide from laying out the
            // panel after detach.
            showAnimator.cancel();
            showAnimator.removeAllListeners();
            showAnimator.removeAllUpdateListeners();
        }
        // Both fields are set to null so the next open or close rebuilds its animator with the
        // current screen width.
        showAnimator = null;

        // 清理 hideAnimator 动画
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator.removeAllListeners();
            hideAnimator.removeAllUpdateListeners();
        }
        hideAnimator = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time label here; programmatic setProgress calls return early.
        if (!fromUser) {
            return;
        }
        long duration = controller.getDuration();
        // Converts thumb progress back to milliseconds in long arithmetic; with duration 120000,
        // progress 250 and a max of 1000 the label shows the time for 30000.
        long newPosition = (duration * progress) / this.seekBar.getMax();
        if (currTime != null)
            currTime.setText(TimeFormatter.formatTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Progress updates and the controller's fade-out are stopped so the bar neither jumps nor
        // hides during the drag.
        trackingTouch = true;
        controller.stopProgress();
        controller.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controller.getDuration();
        // The seek target uses the same scaling as onProgressChanged, cast to int for seekTo.
        long newPosition = (duration * (long) seekBar.getProgress()) / this.seekBar.getMax();
        controller.seekTo((int) newPosition);
        // The flag is cleared only after seeking, and then updates and fade-out restart, so the
        // next setProgress reflects the new position.
        trackingTouch = false;
        controller.startProgress();
        controller.startFadeOut();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 倍速面板显示时，点击空白处收起面板
        if (speedContainer.getVisibility() == VISIBLE) {
            // While the speed panel is visible, a touch that reaches this view closes it and is
            // consumed, so it does nothing else.
            hideSpeedPanel();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void attach(@NonNull ControlWrapper controller) {
        // Stores the controller that every callback uses; nothing in this class clears it.
        this.controller = controller;
    }
}
