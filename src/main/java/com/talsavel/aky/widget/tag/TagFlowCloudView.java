/*
 * Shows a list of items as text tags that flow left to right and wrap onto new rows. setData or
 * setDataWithStyle turns each item into a TextView, taking its text and click handling from a
 * TagItemAdapter and optional per-item colors from a StyleProvider. The list, provider and adapter
 * are kept so the tags can be rebuilt when the view is attached again after a detach. Tags are
 * placed during onMeasure through layoutChildren, which also updates the row count. Attribute
 * values read in the constructor supply sizes, spacing and default styling.
 */
package com.talsavel.aky.widget.tag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;

import java.util.List;

public class TagFlowCloudView<T> extends ViewGroup {
    private static final int DEFAULT_TEXT_COLOR = -1;
    private static final int DEFAULT_TEXT_SIZE = 10;
    private static final int DEFAULT_PADDING_H = 10;
    private static final int DEFAULT_MIN = 0;
    private static final int DEFAULT_PADDING = 4;
    private static final int DEFAULT_PADDING_V = 4;
    private static final int DEFAULT_BACKGROUND = R.drawable.background_tag_custom;
    private static final int DEFAULT_SPACING = 8;
    private static final boolean DEFAULT_INTERCEPT = true;
    private static final int DEFAULT_LINE_SPACING = 10;
    private static final int DEFAULT_ITEM_GAP = 5;
    private float textSize;
    private int textColor;
    private int backgroundRes;
    /**
     * Added before each tag on a row and at the left of a wrapped row; it also pads above the
     * first row and below the last.
     */
    private int itemMarginH;
    private int itemSpacing;
    private int lineSpacing;
    private boolean interceptTouch;
    /**
     * Row count from the most recent measure pass; getLine returns it.
     */
    private int lineCount = 1;
    private int paddingTop;
    private int paddingLeft;
    private int paddingRight;
    /**
     * When non-zero, each tag is inflated from this layout and the padding, color, background and
     * size settings are not applied.
     */
    private int itemLayoutRes;
    /**
     * Width from the last measure spec; layoutChildren wraps a row when the running width goes
     * past it.
     */
    private int viewWidth;
    private int paddingBottom;
    private OnLayoutFinishedListener layoutListener;
    /**
     * Kept so onAttachedToWindow can rebuild the tags that onDetachedFromWindow removes.
     */
    private List<T> lastList;
    private StyleProvider<T> lastStyleProvider;
    private TagItemAdapter<T> lastAdapter;

    public TagFlowCloudView(Context context) {
        this(context, null);
    }

    // Lays the children out row by row, wrapping when a row exceeds the view width; returns the total height.
    private int layoutChildren(int initialWidth, int initialHeight) {
        int i = 0;
        int containerW = initialWidth, containerH = initialHeight;
        lineCount = 1;
        while (i < getChildCount()) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Each tag adds itemMarginH plus its width, plus itemSpacing for every tag after the
            // first. Example: viewWidth 100, itemMarginH 0, itemSpacing 8, lineSpacing 5, and
            // three tags 20 px tall and 40, 40 and 30 px wide. The running width goes 40, then 88,
            // then 126. That exceeds 100, so the third tag starts row 2 at left 0 with bottom 20 +
            // 5 + 20 = 45.
            containerW += itemMarginH + cw + (i == 0 ? 0 : itemSpacing);
            if (i == 0) {
                // Only the first tag sets the first row's bottom, and later tags on a row are
                // bottom-aligned to it. initialHeight survives only when there are no children, in
                // which case the result is initialHeight + itemMarginH.
                containerH = itemMarginH + ch;
            }

            // The check runs before anything is placed, so a tag wider than the view wraps even
            // when it is the first tag.
            if (containerW > viewWidth) {
                containerW = itemMarginH + cw;
                ++lineCount;
                containerH += lineSpacing + ch;
                child.layout(itemMarginH, containerH - ch, containerW, containerH);
            } else {
                child.layout(containerW - cw, containerH - ch, containerW, containerH);
            }
            ++i;
        }
        return containerH + itemMarginH;
    }

    public void setData(List<T> list, TagItemAdapter<T> adapter) {
        setDataWithStyle(list, null, adapter);
    }

    /**
     * Replaces every tag by storing the arguments, removing all children and adding one TextView
     * per item. With a StyleProvider, the color comes from a color resource id resolved through
     * ContextCompat and the background from its resource id; without one, the textColor int and
     * backgroundRes are used. A null or empty list leaves the view empty and posts no layout
     * callback.
     */
    public void setDataWithStyle(List<T> list, StyleProvider<T> styleProvider, TagItemAdapter<T> adapter) {
        lastList = list;
        lastStyleProvider = styleProvider;
        lastAdapter = adapter;
        removeAllViews();
        if (list != null && list.size() > 0) {
            for (int position = 0; position < list.size(); ++position) {
                final TextView tagView;
                if (itemLayoutRes != 0) {
                    // The inflated root is cast to TextView, so itemLayoutRes must have a TextView
                    // as its root.
                    tagView = (TextView) LayoutInflater.from(getContext()).inflate(itemLayoutRes, null);
                } else {
                    tagView = new TextView(getContext());
                    tagView.setPadding(paddingLeft, paddingTop,
                            paddingRight, paddingBottom);
                    int textColorRes = styleProvider != null ? styleProvider.getTextColorRes(list.get(position), tagView) : textColor;
                    tagView.setTextColor(styleProvider != null ? ContextCompat.getColor(getContext(), textColorRes) : textColor);
                    tagView.setBackgroundResource(styleProvider != null ? styleProvider.getBackgroundRes(list.get(position), tagView) : backgroundRes);
                    tagView.setTextSize(textSize);
                }

                tagView.setText(adapter.getText(list.get(position)));
                // The index is copied into a final local so each listener reports its own
                // position.
                final int finalPosition = position;
                tagView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        adapter.onItemClick(finalPosition, list.get(finalPosition), tagView);
                    }
                });
                addView(tagView);
            }
            // Posted rather than called directly, so the listener runs on a later turn of the UI
            // thread's message queue, after the new tags have been added.
            post(new Runnable() {
                @Override
                public void run() {
                    if (layoutListener != null) {
                        layoutListener.onLayoutFinished();
                    }
                }
            });
        }
        invalidate();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return super.generateLayoutParams(attrs);
    }

    public int getEachItemHeight() {
        // Until the tags have been measured and placed, the first child's height is 0, so this
        // returns just lineSpacing.
        return this.getChildCount() > 0 ? this.getChildAt(0).getHeight() + this.lineSpacing : this.lineSpacing;
    }

    public int getLine() {
        return this.lineCount;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds only after setData has been called and the children are gone, which is what a
        // detach leaves behind.
        if (lastAdapter != null && getChildCount() == 0) {
            setDataWithStyle(lastList, lastStyleProvider, lastAdapter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops every tag; onAttachedToWindow rebuilds them from the last data.
        this.removeAllViews();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With interceptTouch false, this view takes every touch and tag click listeners do not
        // fire; with true, the ViewGroup default decides.
        return !this.interceptTouch || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int hsize = MeasureSpec.getSize(heightMeasureSpec);
        int hmode = MeasureSpec.getMode(heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured with this view's own specs and then placed at once by
        // layoutChildren, which is why onLayout is empty.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int contentHeight = this.layoutChildren(0, lineSpacing);

        // An exact height is used even if the content needs more or less; in any other mode, the
        // content height is used without being capped to hsize.
        if (hmode == MeasureSpec.EXACTLY) {
            height = hsize;
        } else {
            height = contentHeight;
        }
        this.setMeasuredDimension(viewWidth, height);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }


    public void setOnTagFlowCloudViewCallBack(
            OnLayoutFinishedListener onLayoutFinishedListener) {
        this.layoutListener = onLayoutFinishedListener;
    }

    /**
     * getText supplies each tag's label, and onItemClick receives the index, the item and the
     * clicked tag view.
     */
    public abstract static class TagItemAdapter<T> {
        public abstract String getText(T item);

        public abstract void onItemClick(int position, T item, TextView textView);
    }

    public TagFlowCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by index from the styleable array, and defStyle is passed as both the
     * default style attribute and the default style resource. textSize is read as an integer and
     * later given to setTextSize, while the other sizes are pixel dimensions. itemLayoutRes falls
     * back to its initial 0, which means tags are built in code.
     */
    public TagFlowCloudView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleable.TagFlowCloudView, defStyle, defStyle);
        textSize = mTypedArray.getInteger(18, DEFAULT_TEXT_SIZE);
        textColor = mTypedArray.getColor(17, DEFAULT_TEXT_COLOR);
        backgroundRes = mTypedArray.getResourceId(0, DEFAULT_BACKGROUND);
        itemMarginH = mTypedArray.getDimensionPixelSize(1, DEFAULT_MIN);
        itemSpacing = mTypedArray.getDimensionPixelSize(5, DEFAULT_SPACING);
        lineSpacing = mTypedArray.getDimensionPixelSize(6, DEFAULT_ITEM_GAP);
        interceptTouch = mTypedArray.getBoolean(3, DEFAULT_INTERCEPT);
        paddingTop = mTypedArray.getDimensionPixelSize(15, DEFAULT_PADDING);
        paddingLeft = mTypedArray.getDimensionPixelSize(14, DEFAULT_PADDING_H);
        paddingRight = mTypedArray.getDimensionPixelSize(13, DEFAULT_PADDING_H);
        paddingBottom = mTypedArray.getDimensionPixelSize(12, DEFAULT_PADDING_V);
        itemLayoutRes = mTypedArray.getResourceId(11, itemLayoutRes);
        mTypedArray.recycle();
    }


    /**
     * Consulted only for tags built in code; getTextColorRes returns a color resource id, not a
     * color int.
     */
    public interface StyleProvider<T> {
        int getTextColorRes(T item, TextView view);
        int getBackgroundRes(T item, TextView view);
    }

    /**
     * Called through post after setData adds a non-empty set of tags.
     */
    public interface OnLayoutFinishedListener {
        void onLayoutFinished();
    }

}
