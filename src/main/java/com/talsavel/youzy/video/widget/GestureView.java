/*
 * Overlay that gives feedback while the user drags on the player: a brightness or volume level
 * with a progress bar, or a seek target alongside the total time. The player calls onStartSlide,
 * then any number of change callbacks, then onStopSlide, which fades the centre panel out.
 * Visibility of the whole view follows the play state, so in some states the overlay stays hidden
 * even while sliding.
 */
package com.talsavel.youzy.video.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.log.TimeFormatter;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IGestureComponent;

public class GestureView extends FrameLayout implements IGestureComponent {

    private LinearLayout centerContainer;
    private ImageView icon;
    private TextView percentText;
    private ProgressBar progressBar;

    private ControlWrapper controller;

    public GestureView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        // Child views are looked up only after inflation because they live in the inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_gesture_control_view, this, true);
        icon = findViewById(R.id.iv_icon);
        progressBar = findViewById(R.id.pro_percent);
        percentText = findViewById(R.id.tv_percent);
        centerContainer = findViewById(R.id.center_container);
    }

    public GestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_gesture_control_view, this, true);
        icon = findViewById(R.id.iv_icon);
        progressBar = findViewById(R.id.pro_percent);
        percentText = findViewById(R.id.tv_percent);
        centerContainer = findViewById(R.id.center_container);
    }

    public GestureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_gesture_control_view, this, true);
        icon = findViewById(R.id.iv_icon);
        progressBar = findViewById(R.id.pro_percent);
        percentText = findViewById(R.id.tv_percent);
        centerContainer = findViewById(R.id.center_container);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setProgress(int currentPosition, int duration) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States 0, 8, 1, 2, -1 and 5 hide the whole view; any other state, including values not
        // listed here, shows it.
        switch (playState) {
            case 0:
            case 8:
            case 1:
            case 2:
            case -1:
            case 5:
                setVisibility(GONE);
                break;
            default:
                setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int orientation) {

    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onBrightnessChange(int percent) {
        // The bar is made visible again here because onPositionChange hides it.
        progressBar.setVisibility(VISIBLE);
        icon.setImageResource(R.drawable.dkplayer_ic_action_brightness);
        // The text is the percent followed by decoded text, and the same value drives the bar, so
        // a percent of 40 sets the bar's progress to 40.
        percentText.setText(percent + StringDecoder.decode(""));
        progressBar.setProgress(percent);
    }

    @Override
    public void onVolumeChange(int percent) {
        progressBar.setVisibility(VISIBLE);
        // Zero or a negative value selects the mute icon, and any positive value selects the
        // volume icon.
        if (percent <= 0) {
            icon.setImageResource(R.drawable.mute);
        } else {
            icon.setImageResource(R.drawable.volume);
        }
        percentText.setText(percent + StringDecoder.decode(""));
        progressBar.setProgress(percent);
    }

    @Override
    public void onPositionChange(int newPosition, int currentPosition, int duration) {
        progressBar.setVisibility(GONE);
        // Equal positions count as rewind, so a drag that ends where it began shows the rewind
        // icon.
        if (newPosition > currentPosition) {
            icon.setImageResource(R.drawable.dkplayer_ic_action_fast_forward);
        } else {
            icon.setImageResource(R.drawable.dkplayer_ic_action_fast_rewind);
        }
        // The decoded format string receives the target time and the duration, each formatted by
        // TimeFormatter.
        percentText.setText(String.format(StringDecoder.decode(""), TimeFormatter.formatTime(newPosition), TimeFormatter.formatTime(duration)));
    }

    @Override
    public void onStopSlide() {
        // Fades the panel out over 300 ms and sets it GONE only when the animation ends.
        centerContainer.animate().alpha(0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                centerContainer.setVisibility(GONE);
            }
        }).start();
    }

    @Override
    public void onStartSlide() {
        // Hides the other controls first; alpha goes back to 1 because a previous onStopSlide
        // faded it to 0.
        controller.hide();
        centerContainer.setVisibility(VISIBLE);
        centerContainer.setAlpha(1f);
    }

    @Override
    public void attach(@NonNull ControlWrapper controller) {
        this.controller = controller;
    }
}
