/*
 * Playback controller that adds a lock button and a loading spinner to the gesture controller. It
 * keeps both in step with the lock, visibility, screen and play states. initView finds the two
 * views, and the state hooks assume they exist. A callback set through setOnStartPlayCallBack
 * fires on play state 1. On devices with a display cutout, the lock button's side margins follow
 * the requested orientation.
 */
package com.talsavel.youzy.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.video.listener.DoneListener;

import app.player.log.TimeFormatter;

import xyz.doikki.videoplayer.controller.GestureVideoController;

public class StandardVideoController extends GestureVideoController
        implements View.OnClickListener {

    protected ImageView lockView;
    protected ProgressBar loadingView;
    private DoneListener playCallback;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    @Override
    public boolean onBackPressed() {
        // While locked, back is consumed: the controls are shown and a toast appears, and the
        // screen is neither left nor changed.
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return true;
        }
        // In full screen, back leaves full screen and returns stopFullScreen's result instead of
        // using the default handling.
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    @Override
    protected void onLockStateChanged(boolean locked) {
        if (locked) {
            lockView.setSelected(true);
            Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }else {
            lockView.setSelected(false);
            Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initView() {
        // super.initView runs before the lookups below, which expect the lock and loading views in
        // the controller layout.
        super.initView();
        lockView = findViewById(R.id.lock);
        lockView.setOnClickListener(this);
        loadingView =  findViewById(R.id.loading);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isPlayBtnShowing, Animation animation) {
        // Outside full screen the lock button is left as it is.
        if (mControlWrapper.isFullScreen()) {
            if (isPlayBtnShowing) {
                // The lock is shown and animated only when it was hidden, so a repeated show does
                // not replay the animation.
                if (lockView.getVisibility() == GONE) {
                    lockView.setVisibility(VISIBLE);
                    if (animation != null) {
                        lockView.startAnimation(animation);
                    }
                }
            } else {
                lockView.setVisibility(GONE);
                if (animation != null) {
                    lockView.startAnimation(animation);
                }
            }
        }
    }

    @Override
    protected void onPlayerStateChanged(int screenState) {
        super.onPlayerStateChanged(screenState);
        switch (screenState) {
            case 10:
                // For screen state 10 the controller fills its parent (-1 is MATCH_PARENT) and the
                // lock is hidden; for 11 the lock follows whether the controls are showing.
                setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                lockView.setVisibility(GONE);
                break;
            case 11:
                if (isShowing()) {
                    lockView.setVisibility(VISIBLE);
                }else {
                    lockView.setVisibility(GONE);
                }
                break;
        }
        // Margins change only with an activity and a cutout. Example: if dp2px gives 72 for 24 and
        // the cutout height is 80, landscape margins are 152 on the left and right, while portrait
        // and reverse landscape get 72; other orientations keep their margins.
        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int space = TimeFormatter.dp2px(getContext(), 24);
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ((FrameLayout.LayoutParams) lockView.getLayoutParams()).setMargins(space, 0, space, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ((FrameLayout.LayoutParams) lockView.getLayoutParams()).setMargins(space + cutoutHeight, 0, space + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                ((FrameLayout.LayoutParams) lockView.getLayoutParams()).setMargins(space, 0, space, 0);
            }
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case 0:
                lockView.setSelected(false);
                loadingView.setVisibility(GONE);
                break;
            case 1:
                // State 1 calls the start callback every time it occurs, then shows the spinner;
                // the callback is not cleared here.
                if (null != playCallback) {
                    playCallback.onDone();
                }
                loadingView.setVisibility(VISIBLE);
                break;
            // States 2, 3, 4, 7 and -1 hide the spinner, 6 shows it, and 5 also hides the lock and
            // clears its selection; unlisted states change nothing here.
            case 2:
            case 3:
            case 4:
            case 7:
            case -1:
                loadingView.setVisibility(GONE);
                break;
            case 6:
                loadingView.setVisibility(VISIBLE);
                break;
            case 5:
                loadingView.setVisibility(GONE);
                lockView.setVisibility(GONE);
                lockView.setSelected(false);
                break;
        }
    }

    public void setOnStartPlayCallBack(DoneListener playCallback) {
        this.playCallback = playCallback;
    }
}
