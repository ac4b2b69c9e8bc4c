/*
 * A RelativeLayout that switches between the children declared in its layout, a centred progress
 * bar, and one state panel (icon, title, description, button) that both empty and error screens
 * reuse. Every child that arrives through addView counts as content unless it is one of the two
 * built-in views. ensureStateViews creates the built-in views the first time showLoading or a
 * state-panel method runs. Every show method ends in switchState, which sets the visibility of all
 * three groups. Empty and error differ only in their default icon and in the state constant
 * passed.
 */
package com.talsavel.aky.widget.progressview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面状态容器：内容、加载中、空页面、错误页面四种状态，同一时刻只显示一种。
 * <p>
 * The children declared in the layout are the content. Loading shows a progress bar over
 * nothing else; empty and error show the state view (icon, title, description and, for error or
 * when given, a button).
 */
public class ProgressActivity extends RelativeLayout {

    /**
     * Filled by the addView override. It holds every child except the progress bar and state
     * panel, including children inflated from XML, because the other addView overloads route
     * through the overridden one.
     */
    private final List<View> contentViews = new ArrayList<>();
    private ProgressBar loadingView;
    /**
     * Shared by the empty and error states. Only its contents change between them, through
     * setStateView.
     */
    protected LinearLayout stateLayout;
    private ImageView stateImage;
    private TextView stateTitle;
    private TextView stateDescription;
    protected Button errorButton;

    /**
     * These constants are read only by switchState, to decide which group is visible.
     */
    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    public ProgressActivity(Context context) {
        super(context);
    }

    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressActivity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The built-in views are excluded by reference. ensureStateViews assigns loadingView and
        // stateLayout before adding them, so they never enter contentViews. Before they exist,
        // both fields are null, so every non-null child counts as content.
        if (child != loadingView && child != stateLayout) {
            contentViews.add(child);
        }
    }

    public void showContent() {
        switchState(STATE_CONTENT);
    }

    public void dismissLoading() {
        showContent();
    }

    public void showLoading() {
        // The views must be created first. Otherwise switchState would find loadingView null and
        // only hide the content.
        ensureStateViews();
        switchState(STATE_LOADING);
    }

    public void showEmpty() {
        // The empty strings hide the title and description in setStateView, and the null listener
        // hides the button, so only the icon shows.
        showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), "", "");
    }

    public void showEmpty(Drawable icon, String title, String description) {
        setStateView(icon, title, description, null, null);
        switchState(STATE_EMPTY);
    }

    /**
     * 带按钮的空页面
     */
    public void setEmptyState(Drawable icon, String title, String description, String buttonText, View.OnClickListener listener) {
        // With a non-null listener the button is shown. With a null listener this behaves exactly
        // like the three-argument showEmpty.
        setStateView(icon, title, description, buttonText, listener);
        switchState(STATE_EMPTY);
    }

    public void hideEmptyState() {
        showContent();
    }

    public void showError() {
        // The default error state also shows only the icon, because the listener passed is null.
        showErrorView(ContextCompat.getDrawable(getContext(), R.mipmap.monkey_cry), "", "", null, null);
    }

    public void showErrorView(Drawable icon, String title, String description, String buttonText, View.OnClickListener listener) {
        setStateView(icon, title, description, buttonText, listener);
        switchState(STATE_ERROR);
    }

    /**
     * 释放资源，从窗口移除时调用
     */
    public void release() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the base detach handling, every time the view leaves a window.
        release();
    }

    private void setStateView(Drawable icon, String title, String description, String buttonText, View.OnClickListener listener) {
        // Creates the panel on first use, since its child fields stay null until then.
        ensureStateViews();
        stateImage.setImageDrawable(icon);
        stateTitle.setText(title);
        // A null or empty string sets the TextView to GONE, so it takes no space in the vertical
        // panel; any other text makes it VISIBLE.
        stateTitle.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
        stateDescription.setText(description);
        stateDescription.setVisibility(description == null || description.isEmpty() ? GONE : VISIBLE);
        errorButton.setText(buttonText);
        errorButton.setOnClickListener(listener);
        // Button visibility follows the listener, not the text. A listener with null text still
        // shows an empty button, and text without a listener stays hidden.
        errorButton.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /**
     * Content is visible only for STATE_CONTENT. The progress bar and panel are created together,
     * so a null loadingView also means a null stateLayout. Example: showEmpty hides the content,
     * hides the progress bar and shows the panel.
     */
    private void switchState(int state) {
        for (View view : contentViews) {
            view.setVisibility(state == STATE_CONTENT ? VISIBLE : GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
            stateLayout.setVisibility(state == STATE_EMPTY || state == STATE_ERROR ? VISIBLE : GONE);
        }
    }

    private void ensureStateViews() {
        // loadingView marks that creation has happened, so later calls return at once and the
        // views are never added twice.
        if (loadingView != null) {
            return;
        }
        Context context = getContext();
        loadingView = new ProgressBar(context);
        LayoutParams loadingParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(CENTER_IN_PARENT);
        // This goes through the addView override. loadingView is already assigned, so it is kept
        // out of contentViews.
        addView(loadingView, loadingParams);

        stateLayout = new LinearLayout(context);
        stateLayout.setOrientation(LinearLayout.VERTICAL);
        stateLayout.setGravity(Gravity.CENTER);
        stateImage = new ImageView(context);
        stateTitle = new TextView(context);
        stateTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        stateDescription = new TextView(context);
        stateDescription.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        errorButton = new Button(context);
        errorButton.setTextColor(ContextCompat.getColor(context, R.color.white));
        errorButton.setBackground(ContextCompat.getDrawable(context, R.drawable.fillet_button_normal));
        stateLayout.addView(stateImage);
        stateLayout.addView(stateTitle);
        stateLayout.addView(stateDescription);
        stateLayout.addView(errorButton);
        // Added after the progress bar, so it draws above it. It fills the parent and centres its
        // column of children.
        addView(stateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both start hidden. The caller's switchState then decides which one appears.
        loadingView.setVisibility(GONE);
        stateLayout.setVisibility(GONE);
    }
}
