/*
 * Builds a single row by inflating a layout and keeping its icon, title, arrow and container views
 * for later updates. A row is filled in one of two ways: as a plain entry through setTitle or
 * setSpannableTitle, which also pick an icon from a numeric code, or as a tappable entry through
 * setupActionItem, which stores a value and shows the arrow. Clicks on the container go to the
 * listener given to setOnUniversityHeaderViewCallBack, along with the stored value and the arrow
 * view. The listener and the value are both read at click time, so either may be set first.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import app.imageloader.ImageLoader;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavel.aky.R;

public class UniversityHeaderItem extends LinearLayout {

    /**
     * References into the inflated layout, looked up once in initView and reused by the setters.
     */
    private ImageView iconView;
    private TextView nameView;
    private ImageView arrowView;
    private LinearLayout parentLayout;

    private View itemView;
    private OnEntryClickListener callback;
    /**
     * Value handed to the listener; set by setupActionItem, which is also the only place the click
     * listener is attached.
     */
    private String clickedValue = "";

    public UniversityHeaderItem(Context context) {
        super(context);

        initView();
    }

    public UniversityHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UniversityHeaderItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this. Inflating with a null root returns the layout unattached, and
     * addView then makes it this view's child with default layout parameters.
     */
    private void initView() {
        itemView = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_unversity_details_item, null);

        parentLayout = itemView.findViewById(R.id.cl_parent);
        iconView = itemView.findViewById(R.id.icon);
        nameView = itemView.findViewById(R.id.name);
        arrowView = itemView.findViewById(R.id.iv_down);

        addView(itemView);
    }

    /**
     * Codes 1, 2 and 3 each load their own icon; any other code leaves whatever image is already
     * shown.
     */
    private void setIcon(final int iconId) {
        switch (iconId) {
            case 1:
                ImageLoader.loadResource(iconView, R.mipmap.icon_college_nature);
                break;
            case 2:
                ImageLoader.loadResource(iconView, R.mipmap.icon_college_area);
                break;
            case 3:
                ImageLoader.loadResource(iconView, R.mipmap.icon_college_dependent);
                break;
        }
    }

    public void setSpannableTitle(final int iconId, final SpannableString text) {
        nameView.setText(text);
        setIcon(iconId);
    }

    public void setTitle(final int iconId, final String text) {
        nameView.setText(text);
        setIcon(iconId);
    }

    public void setupActionItem(final int iconId, final String text, final String url) {
        nameView.setText(text);
        clickedValue = url;

        arrowView.setVisibility(VISIBLE);

        ImageLoader.loadResource(iconView, R.mipmap.icon_college_bs);

        // The listener goes on the inner container rather than on this view.
        parentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (callback != null) {
                    callback.onEntryClick(clickedValue, arrowView);
                }
            }
        });
    }

    public void setOnUniversityHeaderViewCallBack(final OnEntryClickListener callback) {
        this.callback = callback;
    }

    public interface OnEntryClickListener {
        /**
         * click event
         *
         * @param value click value
         * @param arrowView the arrow view of the item
         */
        void onEntryClick(String value, ImageView arrowView);
    }
}
