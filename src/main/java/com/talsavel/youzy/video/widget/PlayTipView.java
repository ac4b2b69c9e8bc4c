/*
 * Overlay that covers the player with a message and a button, shown on state -1 or through
 * showError and hidden on state 0 or through hide. It also enforces an optional play-time limit:
 * setAllowPlayTime stores it, and each setProgress call pauses the player and notifies the end
 * listener once the position passes it. Touch dispatch stops the parent from taking over a gesture
 * until the finger moves past the touch slop.
 */
package com.talsavel.youzy.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.video.R;
import com.talsavel.youzy.video.listener.ActionListener;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class PlayTipView extends LinearLayout implements IControlComponent {

    private ControlWrapper controller;
    private TextView statusButton;
    private TextView messageText;
    /**
     * Zero means no limit; any other value is the seconds given to setAllowPlayTime times 1000.
     */
    private int allowPlayTime;
    private ActionListener endListener;

    public PlayTipView(Context context) {
        this(context, null);
    }

    public void resetAllowPlayTime(){
        allowPlayTime = 0;
    }

    @Override
    public void setProgress(int currentPosition, int duration) {
        // With a limit of 30000, a position of 30001 triggers and 30000 does not; once past, each
        // later call pauses and notifies again until resetAllowPlayTime sets the limit back to
        // zero.
        if(allowPlayTime == 0)return;
        if(controller.getCurrentPosition() > allowPlayTime){
            //暂停
            controller.pause();
            if(endListener != null)endListener.onAction();
        }
    }

    private float lastTouchX;
    private float lastTouchY;

    // 按下时禁止父布局拦截事件，移动超过触摸阈值后再允许父布局拦截
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float disX = Math.abs(ev.getX() - lastTouchX);
                float disY = Math.abs(ev.getY() - lastTouchY);
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // With a touch slop of 16 pixels, a move of 20 pixels on either axis from the down
                // point hands interception back to the parent.
                if (disX > touchSlop || disY > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    public PlayTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden; state -1 or showError makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_error_view, this, true);
        statusButton = findViewById(R.id.status_btn);
        statusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // replay(false) goes through the controller stored by attach, so attach must run
                // before a tap.
                controller.replay(false);
            }
        });
        messageText = findViewById(R.id.message);
        //预防点击到下面播放器
        setClickable(true);
    }

    public PlayTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_error_view, this, true);
        statusButton = findViewById(R.id.status_btn);
        statusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.replay(false);
            }
        });
        messageText = findViewById(R.id.message);
        //预防点击到下面播放器
        setClickable(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // State -1 resets both texts to decoded values, state 0 hides the view, and any other
            // state leaves visibility unchanged.
            case -1:
                this.bringToFront();
                messageText.setText(StringDecoder.decode(""));
                statusButton.setText(StringDecoder.decode(""));
                setVisibility(VISIBLE);
                break;
            case 0:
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

    public void hide(){
        messageText.setText(StringDecoder.decode(""));
        statusButton.setText(StringDecoder.decode(""));
        statusButton.setVisibility(VISIBLE);
        // Restores the replay action that showError replaces with the caller's listener.
        statusButton.setOnClickListener(v -> controller.replay(false));
        setVisibility(GONE);
    }

    public void showError(String messageStr, String buttonStr, OnClickListener clickListener){
        setVisibility(VISIBLE);
        this.bringToFront();
        // A null message or button text keeps the previous text, and a null button text also hides
        // the button.
        controller.pause();
        if (messageStr != null) {
            messageText.setText(messageStr);
        }
        if (buttonStr != null) {
            statusButton.setText(buttonStr);
        }
        statusButton.setVisibility(buttonStr == null ? GONE : VISIBLE);
        statusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing when tapped.
                if(clickListener != null){
                    clickListener.onClick(v);
                }
            }
        });
    }

    public void setAllowPlayTime(int allowPlayTime) {
        // For example, 30 becomes 30000, which is the value compared against the controller's
        // current position; zero turns the limit off.
        this.allowPlayTime = allowPlayTime * 1000;
    }

    public void setOnAllowPlayTimeEnd(ActionListener endListener) {
        this.endListener = endListener;
    }
}
