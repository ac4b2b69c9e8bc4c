/*
 * Video view that builds its own controller with a fixed stack of overlay components when it is
 * constructed. It exposes wrappers for playing a URL, showing a play-time tip and tearing down.
 * Each constructor calls initController, which keeps references to the thumbnail, tip, title and
 * control components so the later methods can reach them. The play methods set the URL and start
 * only when asked. They then either hand the thumbnail view to a listener or register a callback
 * that the controller fires when playback starts.
 */
package com.talsavel.youzy.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.youzy.video.listener.ActionListener;
import com.talsavel.youzy.video.listener.DoneListener;
import com.talsavel.youzy.video.listener.ImageReadyListener;
import com.talsavel.youzy.video.widget.CompleteView;
import com.talsavel.youzy.video.widget.GestureView;
import com.talsavel.youzy.video.widget.PlayTipView;
import com.talsavel.youzy.video.widget.PrepareView;
import com.talsavel.youzy.video.widget.TitleView;
import com.talsavel.youzy.video.widget.VodControlView;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class SimpleVideoPlayer extends BaseVideoView<media.video.player.engine.EnginePlayer> {

    private VodControlView vodControlView;
    private TitleView titleView;
    private ImageView thumbView;
    private PlayTipView playTipView;
    private StandardVideoController controller;

    public SimpleVideoPlayer(@NonNull Context context) {
        super(context);
        initController();
    }

    public SimpleVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initController();
    }

    public SimpleVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initController();
    }

    private void initController() {
        // The guard keeps a second call from building a second controller.
        if (controller != null) return;
        controller = new StandardVideoController(getContext());

        PrepareView prepareView = new PrepareView(getContext());
        prepareView.ooO();
        // The thumbnail is looked up inside the prepare view so that playUrlWithTitle can hand it
        // out later.
        thumbView = prepareView.findViewById(R.id.thumb);
        controller.addControlComponent(prepareView);

        controller.addControlComponent(new CompleteView(getContext()));

        playTipView = new PlayTipView(getContext());
        // The tip is added hidden; the tip methods below reach it through playTipView.
        playTipView.setVisibility(GONE);
        controller.addControlComponent(playTipView);

        titleView = new TitleView(getContext());
        controller.addControlComponent(titleView);
        vodControlView = new VodControlView(getContext());
        controller.addControlComponent(vodControlView);

        GestureView gestureControlView = new GestureView(getContext());
        controller.addControlComponent(gestureControlView);

        setVideoController(controller);
    }

    public void setListener(ActionListener listener) {
        if (playTipView != null) {
            playTipView.setOnAllowPlayTimeEnd(listener);
        }
    }

    public void showPlayTip(String title, String message, View.OnClickListener onClickListener) {
        if (playTipView != null) {
            playTipView.showError(title, message, onClickListener);
        }
    }

    public void clearPlayTip() {
        if (playTipView != null) {
            playTipView.hide();
        }
    }

    public boolean isVideoPlaying() {
        return isPlaying();
    }

    public boolean isStopped() {
        return !isInPlaybackState();
    }

    public void setControlsEnabled(boolean enabled) {
        if (vodControlView != null) {
            vodControlView.setControlsEnabled(enabled);
        }
    }

    public void setAllowPlayTime(int allowPlayTime) {
        if (playTipView != null) {
            playTipView.setAllowPlayTime(allowPlayTime);
        }
    }

    public void hidePlayTip() {
        if (playTipView != null) {
            playTipView.resetAllowPlayTime();
        }
    }

    public void destroyPlayer() {
        // Releases the player before removing the controller's components; the field references
        // stay set, so later wrapper calls still reach the removed components.
        release();
        if (controller != null) controller.removeAllControlComponent();
    }

    public void playUrl(String url, boolean autoPlay, ImageReadyListener listener) {
        playUrlWithTitle(url, null, autoPlay, listener);
    }


    public void playUrlWithTitle(String url, String title, boolean autoPlay, ImageReadyListener listener) {
        // A null or empty title leaves whatever title was shown before.
        if (null != title && title.length() > 0 && titleView != null) {
            titleView.setTitle(title);
        }
        setUrl(url);
        if (autoPlay) {
            start();
        }
        if (thumbView != null) {
            // listener must be non-null, because it is called whenever the thumbnail view exists,
            // whether or not playback started.
            listener.onImageReady(thumbView);
        }
    }

    public void playUrlWithCallback(String url, boolean autoPlay, DoneListener listener) {
        setUrl(url);
        // The callback is set before start so it is in place when the controller sees play state 1
        // and calls onDone; it stays registered for later starts too.
        if (controller != null) controller.setOnStartPlayCallBack(listener);
        if (autoPlay) {
            start();
        }
    }

}
