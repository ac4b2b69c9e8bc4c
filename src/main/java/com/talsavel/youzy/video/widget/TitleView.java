/*
 * Title bar component for the player controller with a back button and title text. It starts
 * hidden and appears with the controls only while the player is fullscreen. Player states other
 * than 11 hide it, and the lock state shows or hides it directly.
 */
package com.talsavel.youzy.video.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.player.log.TimeFormatter;

import com.talsavel.youzy.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * 全屏时顶部的返回和标题
 */
public class TitleView extends FrameLayout implements IControlComponent {

    private ControlWrapper controller;
    private final TextView title;

    public TitleView(@NonNull Context context) {
        super(context);
        // Stays hidden until a control show during fullscreen makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_title_view, this, true);
        title = findViewById(R.id.title);
        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = TimeFormatter.scanForActivity(getContext());
                // The back button only leaves fullscreen. Outside fullscreen, or when no Activity
                // is found for the context, it does nothing. The controller must already be
                // attached.
                if (activity != null && controller.isFullScreen()) {
                    controller.toggleFullScreen(activity);
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void attach(@NonNull ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // 只在全屏时随控制栏显示
        if (controller != null && controller.isFullScreen()) {
            // Outside fullscreen, visibility changes of the controls are ignored.
            setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState != 11) { // 非全屏
            setVisibility(GONE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking shows the bar without checking for fullscreen.
        setVisibility(isLocked ? GONE : VISIBLE);
    }
}
