/*
 * Header view for SpringView: a progress bar and label centred in one row. SpringView calls onPull
 * while the user drags, onRefreshing when the user releases past the header height, and onFinish
 * once the header has retracted. The constructor ends with onFinish so the header starts idle.
 */
package com.talsavel.aky.widget.refresh.header.common;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

/**
 * 下拉刷新的头部：下拉中提示“下拉刷新”，拉够高度提示“释放刷新”，刷新中显示进度
 */
public class RefreshHeader extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView textView;
    private SpringView.OnHeaderErrorListener onHeaderErrorListener;

    public RefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The minimum height sets how far the user must pull. SpringView measures the header with
        // an unspecified height and compares the offset with its measured height.
        setMinimumHeight(ScreenUtils2.dp2px(56));
        progressBar = new ProgressBar(context);
        int size = ScreenUtils2.dp2px(20);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = ScreenUtils2.dp2px(8);
        addView(textView, textParams);
        // Puts the view into the idle state, with the progress bar hidden and the pull text shown.
        onFinish();
    }

    public void setOnHeaderErrorListener(SpringView.OnHeaderErrorListener listener) {
        this.onHeaderErrorListener = listener;
    }

    /**
     * @param fraction 露出高度与头部高度之比
     */
    public void onPull(float fraction) {
        progressBar.setVisibility(GONE);
        // A fraction of 1 or more means releasing now would refresh. Example: a 150px header at
        // offset 90 gives 0.6 and shows the pull text.
        textView.setText(fraction >= 1f ? R.string.refresh_release : R.string.refresh_pull);
    }

    public void onRefreshing() {
        progressBar.setVisibility(VISIBLE);
        textView.setText(R.string.refresh_refreshing);
    }

    public void onFinish() {
        progressBar.setVisibility(GONE);
        textView.setText(R.string.refresh_pull);
    }
}
