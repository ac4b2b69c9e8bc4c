/*
 * Header container that passes position changes to a DataCallback and drops repeats of the last
 * reported position. updatePosition is the entry point. reset clears the remembered position, so
 * the next update fires even if the position is the same as before.
 */
package com.talsavel.aky.widget.stickyHeadContainer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 吸顶头部的容器，位置变化时通过 DataCallback 更新头部的数据
 */
public class StickyHeadContainer extends FrameLayout {

    private int lastPosition = RecyclerView.NO_POSITION;
    private DataCallback dataCallback;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public void updatePosition(int position) {
        if (position != lastPosition && dataCallback != null) {
            dataCallback.onDataChange(position);
        }
        // Recorded even when no callback is set, so a callback attached later is not told about a
        // position that was already passed.
        lastPosition = position;
    }

    public void reset() {
        lastPosition = RecyclerView.NO_POSITION;
    }

    public interface DataCallback {
        void onDataChange(int position);
    }
}
