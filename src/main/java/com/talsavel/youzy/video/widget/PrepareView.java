/*
 * Overlay component for the player controller showing a cover, a start button and a loading
 * indicator according to the play state. attach must provide the ControlWrapper before the click
 * listener set by ooO can fire, because the click calls start on it. Only play states 1 and 0 keep
 * the overlay visible.
 */
package com.talsavel.youzy.video.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.talsavel.youzy.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * 播放前的封面、开始按钮和准备中的加载
 */
public class PrepareView extends FrameLayout implements IControlComponent {

    private ControlWrapper controller;
    private final View thumb;
    private final View startPlay;
    private final View loading;

    public PrepareView(@NonNull Context context) {
        super(context);
        // Inflates into this view itself, so the three lookups below depend on those ids existing
        // in that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_prepare_view, this, true);
        thumb = findViewById(R.id.thumb);
        startPlay = findViewById(R.id.start_play);
        loading = findViewById(R.id.loading);
    }

    /**
     * 点击整个视图开始播放
     */
    public void ooO() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.start();
            }
        });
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
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 1: // 准备中
                // Brought to the front so the loading indicator covers the video. The cover image
                // keeps whatever visibility it already had.
                bringToFront();
                setVisibility(VISIBLE);
                startPlay.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            case 0: // 空闲
                setVisibility(VISIBLE);
                // Idle restores the cover and start button and hides the loading indicator.
                bringToFront();
                loading.setVisibility(GONE);
                startPlay.setVisibility(VISIBLE);
                thumb.setVisibility(VISIBLE);
                break;
            default:
                // Every other play state hides the whole overlay.
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
