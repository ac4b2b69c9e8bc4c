/*
 * Lays adapter views out in one horizontal row and rebuilds the children whenever the adapter
 * reports a change. Single taps are forwarded to the callback as a play/pause toggle. setAdapter
 * must run before any data change, because populate reads the adapter field directly.
 */
package com.talsavel.youzy.album.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向排列适配器条目的列表（视频缩略图时间轴），单击切换播放
 */
public class HorizontalListView extends LinearLayout {

    private ListAdapter adapter;
    private OnScrollCallBack scrollCallBack;
    private final GestureDetector gestureDetector;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            removeAllViews();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (scrollCallBack != null) {
                    scrollCallBack.togglePlayState();
                }
                return true;
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaches the observer from the previous adapter so its changes no longer rebuild this
        // row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must be non-null because it is dereferenced here.
        adapter.registerDataSetObserver(observer);
        populate();
    }

    private void populate() {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Existing children are offered to the adapter for reuse by position. A different
            // returned view replaces the child at that index. With 3 children and 5 items, items 3
            // and 4 get a null convertView and are appended.
            View convertView = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, convertView, this);
            if (view != convertView) {
                if (convertView != null) {
                    removeViewAt(i);
                }
                addView(view, i);
            }
        }
        // When the adapter shrank, surplus children are removed from the end.
        while (getChildCount() > adapter.getCount()) {
            removeViewAt(getChildCount() - 1);
        }
    }

    /**
     * 缩略图的高度，即列表内容区的高度
     */
    public int getBitmapHeight() {
        // Before layout, when the height is 0, this falls back to the layout params height. A
        // result that is not positive after subtracting padding, such as MATCH_PARENT (-1), is
        // clamped to 0.
        int height = getHeight() > 0 ? getHeight() : getLayoutParams() == null ? 0 : getLayoutParams().height;
        return Math.max(0, height - getPaddingTop() - getPaddingBottom());
    }

    public void setOnScrollCallBack(OnScrollCallBack scrollCallBack) {
        this.scrollCallBack = scrollCallBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface OnScrollCallBack {
        /**
         * 拖动画面的距离
         */
        void onScrollOffset(float offsetX, float offsetY);

        /**
         * 单击：播放/暂停
         */
        void togglePlayState();
    }
}
