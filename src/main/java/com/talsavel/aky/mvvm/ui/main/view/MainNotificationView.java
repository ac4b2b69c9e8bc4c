/*
 * Slides a notification bar holding a title and an update button down into view from above, or
 * back up out of it, over 300 ms. It does this by re-laying out the inner parent view on every
 * animation frame. showNotification starts each slide and cancels any running one first. An inner
 * listener records the slide's phase in animState, and after a finished show it starts a
 * once-per-second timer on the main thread that can slide the bar back out. Clicks on the button
 * are forwarded to the registered ClickCallBack.
 */
package com.talsavel.aky.mvvm.ui.main.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongGradientButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public class MainNotificationView extends LinearLayout {
    private TextView titleView;
    private StrongGradientButton updateButton;
    /**
     * The inflated container that actually moves; its top edge follows the animated value while
     * its height stays viewHeight.
     */
    View parentView;
    /**
     * Filled in by the runnable posted in initViews after layout; until then it is 0, so a slide
     * covers no distance.
     */
    private int viewHeight;
    // 1/2/3: showing started/running/ended, 4/5/6: hiding started/running/ended
    int animState;
    /**
     * A new animator replaces this on every showNotification call; the initial empty one lets the
     * first cancel run without a null.
     */
    private ValueAnimator slideAnimator = new ValueAnimator();

    public MainNotificationView(Context context) {
        this(context, null);
    }

    private ClickCallBack callBack;

    public MainNotificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflates into this LinearLayout itself, so the ids below are found among its new
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.activity_main_notification, this);
        titleView = (TextView) findViewById(R.id.tv_title_activity_main_notification);
        updateButton = (StrongGradientButton) findViewById(R.id.sgb_click_update_activity_main_notification);
        parentView = findViewById(R.id.parent_activity_main_notification);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a callback is registered are dropped.
                if (callBack != null) {
                    callBack.onUpdateClick();
                }
            }
        });


        // The bar starts hidden and only becomes visible once a show begins.
        parentView.setVisibility(View.INVISIBLE);
        // The height is read in a posted runnable because it is 0 until the view has been laid
        // out.
        parentView.post(new Runnable() {
            @Override
            public void run() {
                viewHeight = parentView.getHeight();
            }
        });

    }

    public void showNotification(final boolean show,
                                 final boolean autoHide,
                                 final String title,
                                 final String buttonText) {
        if (show) {
            parentView.setVisibility(VISIBLE);

        }

        if (titleView != null && title != null) {
            this.titleView.setText(title);
        }

        if (updateButton != null && buttonText != null) {
            this.updateButton.setText(buttonText);
        }

        // Cancelling a running slide fires that slide's own listener's onAnimationCancel, which
        // hides the bar; a show makes it visible again in onAnimationStart.
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }

        if (show) {
            // Places the bar fully above the visible area before sliding: with viewHeight 120 it
            // starts at top -120 and bottom 0, and ofInt(-120, 0) brings it down.
            parentView.layout(0, -viewHeight, getWidth(), 0);
            slideAnimator = ValueAnimator.ofInt(-viewHeight, 0);
        } else {
            parentView.layout(0, 0, getWidth(), viewHeight);
            slideAnimator = ValueAnimator.ofInt(0, -viewHeight);
        }
        slideAnimator.setInterpolator(new LinearInterpolator());
        slideAnimator.removeAllUpdateListeners();
        slideAnimator.removeAllListeners();
        slideAnimator.setDuration(300);
        // The listener keeps this call's arguments, so the auto-hide timer can call back with the
        // opposite show value and the same texts.
        slideAnimator.addListener(new AnimationStateListener(show, autoHide, title, buttonText));
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animState = show ? 2 : 5;

                if (parentView != null) {
                    // Shifts both edges and keeps the height: at value -60 with viewHeight 120 the
                    // bar spans -60 to 60, so half of it shows.
                    parentView.layout(0, (int) animation.getAnimatedValue(),
                            getWidth(), viewHeight + (int) animation.getAnimatedValue());
                }
            }
        });
        slideAnimator.start();

    }

    public void setOnMainNotificationViewCallBack(ClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ClickCallBack {
        void onUpdateClick();
    }

    private class AnimationStateListener implements Animator.AnimatorListener {

        private final boolean show;
        private final boolean autoHide;
        private final String title;
        private final String buttonText;

        public AnimationStateListener(boolean show, boolean autoHide, String title, String buttonText) {
            this.show = show;
            this.autoHide = autoHide;
            this.title = title;
            this.buttonText = buttonText;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (show) {
                parentView.setVisibility(VISIBLE);
            }

            animState = show ? 1 : 4;

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // A finished show starts the timer; a finished hide makes the bar invisible, so it is
            // no longer drawn at its last position.
            animState = show ? 3 : 6;

            if (show && animState == 3) {
                // interval emits 0 first, after one second, so the value 5 arrives about six
                // seconds after the bar is fully shown.
                Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new HideTimerObserver(this));
            }

            if (animState == 6) {
                parentView.setVisibility(INVISIBLE);
            }

        }

        @Override
        public void onAnimationCancel(Animator animation) {
            parentView.setVisibility(INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        // Counts seconds after the view was shown and hides it on the fifth tick if auto-hide is set
        private class HideTimerObserver extends DisposableObserver<Long> {
            private final AnimationStateListener listener;

            HideTimerObserver(AnimationStateListener listener) {
                this.listener = listener;
            }

            @Override
            public void onNext(Long aLong) {
                // Hides only if the bar is still fully shown; if another slide has begun,
                // animState is no longer 3 and the tick does nothing.
                if (aLong == 5 && MainNotificationView.this.animState == 3) {
                    if (listener.autoHide) {
                        // The timer only starts after a show, so !listener.show is false here and
                        // this call slides the bar back up.
                        MainNotificationView.this.showNotification(!listener.show, listener.autoHide, listener.title, listener.buttonText);
                    }

                }

                // Ends the interval at the value 5 whether or not the bar was hidden, so each
                // timer stops there.
                if (aLong >= 5 && !isDisposed()) {
                    dispose();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }


    }
}
