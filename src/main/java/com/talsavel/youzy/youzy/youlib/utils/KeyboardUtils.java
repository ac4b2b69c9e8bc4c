/*
 * Shows and hides the soft keyboard through InputMethodManager and hit-tests touches against input
 * fields. wrapActivityContent and wrapFragmentContent pass a container to wrapContentWithAutoHide,
 * which moves its first child into an AutoHideIMEFrameLayout. On each touch-down, that layout
 * hides the keyboard when the touch falls outside the focused view. The last wrapper made is kept
 * in a static field until clearAutoHideLayout clears it.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.talsavel.aky.StringDecoder;

/**
 * detail: 键盘相关工具类
 */
public final class KeyboardUtils {

    /**
     * Each wrap call replaces this reference; it keeps the wrapper, its children and their Context
     * alive until cleared.
     */
    private static AutoHideIMEFrameLayout autoHideLayout;
    
    private KeyboardUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    /**
     * 隐藏软件盘
     *
     * @param focusableView 取消焦点的控件
     * @param context       context
     */
    public static void hideSoftInputAndBlur(View focusableView, Context context) {
        // Making the view non-focusable also drops its focus; showSoftInputOnFocus turns
        // focusability back on.
        focusableView.setFocusable(false);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                StringDecoder.decode(""));
        imm.hideSoftInputFromWindow(focusableView.getWindowToken(), 0);
    }

    /**
     * 判断触摸点是否在EditText区域之外
     *
     * @param editText
     * @param event
     * @return
     */
    public static boolean isOutsideEditText(View editText, MotionEvent event) {
        // Null or non-EditText views return false, so they never count as outside. Bounds are
        // exclusive: at location (100, 200) with size 300 by 50, x must lie strictly between 100
        // and 400 and y strictly between 200 and 250, so a touch on an edge counts as outside.
        if (editText != null && editText instanceof EditText) {
            int[] location = {0, 0};
            editText.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + editText.getHeight(),
                    right = left + editText.getWidth();
            boolean result = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            // 保留点击EditText的事件
            return !result;
        }
        return false;
    }

    /**
     * 包裹fragment内容，具有自动隐藏键盘的功能
     *
     * @param fragment
     */
    public static void wrapFragmentContent(Fragment fragment) {
        // Needs the fragment's view to be created and attached, since both getView and its parent
        // are used without null checks.
        ViewGroup content = (ViewGroup) fragment.getView().getParent();
        wrapContentWithAutoHide(content);
    }

    /**
     * 包裹activity内容，具有自动隐藏键盘的功能
     *
     * @param activity
     */
    public static void wrapActivityContent(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        wrapContentWithAutoHide(content);
    }

    /**
     * 尝试隐藏键盘，隐藏成功时重新显示键盘并返回 true
     *
     * @param context context
     * @param editText 输入框
     */
    public static boolean toggleSoftInput(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
        // The hide result serves as the test for an open keyboard. When it is true the keyboard is
        // shown again, so the call reports that state while leaving the keyboard as it was.
        boolean isOpen = imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if(isOpen){
            imm.showSoftInput(editText, 0);
            return true;
        }
        return false;
    }

    /**
     * 软键盘显示
     *
     * @param focusView
     * @param context
     */
    public static void showSoftInputOnFocus(View focusView, Context context) {
        // Focusability is restored first because hideSoftInputAndBlur may have turned it off, and
        // requestFocus fails on a non-focusable view.
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        focusView.requestFocus();
        focusView.findFocus();
        // The 50 ms delay lets the focus change settle before the keyboard is requested for this
        // view.
        focusView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (focusView == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(StringDecoder.decode(""));
                imm.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
            }
        }, 50);

    }

    /**
     * 包裹内容，具有自动隐藏键盘的功能
     *
     * @param content
     */
    public static void wrapContentWithAutoHide(ViewGroup content) {
        // Only the first child is moved; other children stay in place. With no child, removeView
        // gets null and the method returns without wrapping. Only width and height carry over to
        // the wrapper's params, and a second call wraps the wrapper again.
        View oldView = content.getChildAt(0);
        content.removeView(oldView);
        if(oldView == null) return;
        ViewGroup.LayoutParams lp = oldView.getLayoutParams();

        autoHideLayout = new AutoHideIMEFrameLayout(oldView.getContext());
        autoHideLayout.addView(oldView);
        content.addView(autoHideLayout, new ViewGroup.LayoutParams(lp.width, lp.height));
    }

    public static void clearAutoHideLayout(){
        autoHideLayout = null;
    }

    /**
     * 隐藏键盘
     *
     * @param context   context
     * @param focusView 输入框
     */
    public static void hideSoftInput(View focusView, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(StringDecoder.decode(""));
        // Unlike hideSoftInputAndBlur, this leaves focus and focusability unchanged.
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    /**
     * 自动隐藏键盘的 FrameLayout
     */
    static class AutoHideIMEFrameLayout extends FrameLayout {

        public AutoHideIMEFrameLayout(Context context) {
            super(context);
        }

        public AutoHideIMEFrameLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public AutoHideIMEFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Hides keyboard for current focused EditText in the Activity
         */
        private void hideKeyboardFor(View focusedEditText) {
            if (focusedEditText == null){
                return;
            }
            // Hide keyboard for current focused EditText
            final InputMethodManager imm = (InputMethodManager) focusedEditText.getContext()
                    .getSystemService(StringDecoder.decode(""));
            // 直接隐藏键盘
            imm.hideSoftInputFromWindow(focusedEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        /**
         * Test if user clicked outside curently focused EditText
         */
        private boolean isTouchOutside(View currentFocus, MotionEvent ev) {
            Rect editTextRect = new Rect();
            // getHitRect gives bounds in the focused view's parent coordinates, while the event is
            // relative to this layout, so the test lines up when that parent is this layout.
            currentFocus.getHitRect(editTextRect);
            return !editTextRect.contains((int) ev.getX(), (int) ev.getY());
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            try {
                // Only touch-down can hide the keyboard; moves and ups pass straight through.
                if (ev.getAction() != MotionEvent.ACTION_DOWN) {
                    return super.dispatchTouchEvent(ev);
                }

                final Context context = getContext();

                // getCurrentFocus needs an Activity; with any other Context the touch is passed on
                // unchanged.
                if (context == null || !(context instanceof Activity)) {
                    return super.dispatchTouchEvent(ev);
                }

                final Activity activityContext = (Activity) context;
                final View focusedView = activityContext.getCurrentFocus();

                if (focusedView != null && isTouchOutside(focusedView, ev)) {
                    hideKeyboardFor(focusedView);
                }
                // The touch is always dispatched afterwards, so hiding the keyboard never swallows
                // a tap on a child.
                return super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException ignore) {
                ignore.printStackTrace();
                // An IllegalArgumentException during dispatch is printed and the event is reported
                // as unhandled.
                return false;
            }

        }
    }
}
