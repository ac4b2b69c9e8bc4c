/*
 * Covers the given parent with a full-size centre-cropped image. For a positive duration it counts
 * down once per second on the view's own message queue, reporting each remaining second and
 * closing itself at zero or on a tap. finish removes the view and reports whether it was skipped;
 * release removes it without reporting anything.
 */
package com.talsavel.aky.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 启动页闪屏，盖在页面之上显示一张图片；duration大于0时按秒倒计时后自动关闭，点击可跳过，
 * 为0时一直显示到release
 */
public class SplashView extends FrameLayout {
    private SplashListener listener;
    /**
     * tick lowers this before reporting, so the first report is duration - 1.
     */
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Duration 3 reports 2, then 1, then 0, and closes on the third tick, three seconds
            // after show.
            secondsLeft--;
            if (listener != null) {
                listener.onProgress(secondsLeft);
            }
            if (secondsLeft <= 0) {
                finish(false);
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    public SplashView(Context context) {
        super(context);
    }

    /**
     * 显示闪屏
     *
     * @param parent   承载闪屏的根布局
     * @param activity 所在页面
     * @param duration 显示秒数，0为不自动关闭
     * @param imageRes 闪屏图片
     * @param listener 闪屏回调
     */
    public void show(View parent, Activity activity, int duration, int imageRes, SplashListener listener) {
        // A null listener is allowed; every call to it is guarded.
        this.listener = listener;

        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageRes);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ((ViewGroup) parent).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // With a duration of 0 or less no tap handler or countdown is set, so only release removes
        // the view.
        if (duration > 0) {
            secondsLeft = duration;
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish(true);
                }
            });
            // The first tick is delayed one second, so the image shows for the full duration
            // before closing.
            postDelayed(tick, 1000);
        }
    }

    /**
     * justSkip is true for a tap and false when the countdown reaches zero.
     */
    private void finish(boolean justSkip) {
        // Cancels a pending tick, so a tap does not leave the countdown running to finish a second
        // time.
        removeCallbacks(tick);
        // Guarded because the view may already be out of the hierarchy.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onFinished(justSkip);
        }
    }

    /**
     * 释放闪屏，移除倒计时和回调
     */
    public void release() {
        removeCallbacks(tick);
        // Dropping the listener means nothing is reported once release has run.
        listener = null;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * onProgress receives the seconds remaining, and onFinished whether the user tapped.
     */
    public interface SplashListener {
        void onFinished(boolean justSkip);

        void onProgress(int progress);

        void onMessage(String msg);
    }
}
