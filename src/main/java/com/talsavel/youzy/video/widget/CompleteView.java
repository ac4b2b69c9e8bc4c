/*
 * Player control overlay that stays hidden until the player reports state 5, then shows itself
 * above its siblings with a replay button. attach stores the ControlWrapper, and the replay click
 * later uses that stored wrapper. The three constructors each set up the same hidden, inflated
 * view.
 */
package com.talsavel.youzy.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.youzy.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class CompleteView extends FrameLayout implements IControlComponent {

    private ControlWrapper controller;

    public CompleteView(@NonNull Context context) {
        super(context);
        // Starts hidden; from then on onPlayStateChanged decides visibility.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_complete_view, this, true);
        findViewById(R.id.replay_text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the wrapper stored by attach, so attach must run before the replay text can
                // be tapped.
                controller.replay(true);
            }
        });
        // Being clickable makes this overlay consume taps instead of letting them reach views
        // beneath it.
        setClickable(true);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_complete_view, this, true);
        findViewById(R.id.replay_text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.replay(true);
            }
        });
        setClickable(true);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_complete_view, this, true);
        findViewById(R.id.replay_text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.replay(true);
            }
        });
        setClickable(true);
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
        switch (playState) {
            // Only state 5 shows the view, and bringToFront places it above the other overlays in
            // the parent; every other state hides it again.
            case 5:
                setVisibility(VISIBLE);
                bringToFront();
                break;
            default:
                setVisibility(GONE);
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
    public void attach(@NonNull ControlWrapper controller) {
        this.controller = controller;
    }
}
