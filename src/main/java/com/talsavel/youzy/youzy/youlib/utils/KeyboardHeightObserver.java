/*
 * Watches global layouts of the Activity's content view and derives the keyboard height from the
 * gap between the root view height and the visible window frame. It then resizes the content view
 * to fit and tells a listener. Instances come only from assist, which registers the layout
 * listener; detach removes it. keyboardShown is static, so every instance reads and writes the
 * same flag.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.talsavel.aky.StringDecoder;

public class KeyboardHeightObserver {
    private FrameLayout.LayoutParams contentLayoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private int statusBarHeight, originalHeight;
    private View contentView;
    private static boolean keyboardShown = false;
    private int previousVisibleHeight;
    private boolean firstLayout = true;

    public interface OnKeyboardChangeListener{

        void onKeyboardShown( int keyboardHeight );

        void onKeyboardHidden( int keyboardHeight );

    }

    /**
     * The public constructor always throws; assist is the way to build one.
     */
    public KeyboardHeightObserver() { throw new RuntimeException(StringDecoder.decode("")); }

    private void computeKeyboardState(OnKeyboardChangeListener listener){
        int currentVisibleHeight = getVisibleDisplayHeight();
        // Acting only on a change stops a loop, since requestLayout below starts another layout
        // pass that reports the same height.
        if ( currentVisibleHeight != previousVisibleHeight ) {
            int screenHeight = this.contentView.getRootView().getHeight();
            int keyboardHeight = screenHeight - currentVisibleHeight;
            //Determine if the keyboard is visible
            if ( keyboardHeight > ( screenHeight / 4 ) ) {
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {
                    keyboardShown = true;
                    contentLayoutParams.height = screenHeight - keyboardHeight + statusBarHeight;
                    if(listener != null) listener.onKeyboardShown( keyboardHeight + statusBarHeight );
                } else {
                    contentLayoutParams.height = screenHeight - keyboardHeight;
                    if(listener != null) listener.onKeyboardShown( keyboardHeight );
                }
            } else {
                keyboardShown = false;
                contentLayoutParams.height = originalHeight;
                if(listener != null) listener.onKeyboardHidden( keyboardHeight + Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? statusBarHeight : 0 );
            }
            contentView.requestLayout();
            previousVisibleHeight = currentVisibleHeight;
        }
    }

    public static KeyboardHeightObserver assist(Activity activity, OnKeyboardChangeListener listener){
        return new KeyboardHeightObserver(activity, listener);
    }

    /**
     * The visible frame excludes areas covered by system windows such as the keyboard, so its
     * height shrinks when the keyboard opens.
     */
    private int getVisibleDisplayHeight(){
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame( rect );
        return rect.bottom - rect.top;
    }

    public boolean isKeyboardShowing(){
        return keyboardShown;
    }

    /**
     * Call when done observing; the registered listener keeps this instance and its view
     * referenced until it is removed.
     */
    public void detach(){
        if(contentView != null && globalLayoutListener != null){
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener( globalLayoutListener );
        }
    }

    private KeyboardHeightObserver(final Activity activity, final OnKeyboardChangeListener listener ){
        int resourceId = activity.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        contentView = ((FrameLayout)activity.findViewById(android.R.id.content)).getChildAt( 0 );

        if(globalLayoutListener != null){
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener( globalLayoutListener );
        }
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout(){
                if(firstLayout){
                    // Recorded on the first layout, before any resize done here, and used to
                    // restore the content height when the keyboard hides.
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }
                computeKeyboardState(listener);
            }
        };

        contentView.getViewTreeObserver().addOnGlobalLayoutListener( globalLayoutListener );
        this.contentLayoutParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
    }

}
