/*
 * Builds one tab per data item from an inflated item layout, then restyles each tab's text view as
 * tabs are selected and unselected. Colors, backgrounds, the item layout and bold-on-select come
 * from XML attributes read once in the constructor. Two callbacks decide the look. TabCallBack
 * supplies titles, a highlight flag and selection notices, and it drives the built-in color and
 * background swap. TabStyleCallBack styles the whole item view itself. When both callbacks are
 * set, only TabCallBack is used while tabs are built. The stored data list is shared by the
 * builder and the selection listener, which both index it by tab position.
 */
package com.talsavel.aky.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;

import java.util.List;

public class CustomTabLayout<T> extends TabLayout {

    private TabCallBack<T> tabCallBack;
    private TabStyleCallBack<T> tabStyleCallBack;

    private int unselectedBgRes;
    private int selectedBgRes;
    private int normalBgRes;

    private int unselectedTextColor;
    private int selectedTextColor;
    private int normalTextColor;

    private int itemLayoutRes;
    //选择后是否加粗,默认false
    private boolean boldSelectedText;

    /**
     * Holds the last list given to populateTabs. While it is null, the selection listener skips
     * every data-dependent callback.
     */
    private List<T> data;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute indices are positions within the CustomTabLayout styleable array and must
        // follow its order. Missing colors and backgrounds default to 0, and the item layout falls
        // back to tab_layout_item.
        TypedArray array = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.CustomTabLayout);
        unselectedBgRes = array.getResourceId(0, 0);
        selectedBgRes = array.getResourceId(6, 0);
        normalBgRes = array.getResourceId(2, 0);

        unselectedTextColor = array.getColor(1, 0);
        selectedTextColor = array.getColor(7, 0);
        normalTextColor = array.getColor(3, 0);

        itemLayoutRes = array.getResourceId(4, R.layout.tab_layout_item);
        boldSelectedText = array.getBoolean(5, false);
        addOnTabSelectedListener(tabSelectedListener);
        array.recycle();
    }

    public void populateTabs(List<T> data, int defaultSelectedPosition) {
        // Null or empty input returns before clearTabs, so any existing tabs stay in place.
        if (data == null || data.size() == 0)
            return;
        clearTabs();
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            Tab tab = newTab();
            tab.setTag(i);
            tab.setCustomView(itemLayoutRes);
            if (tab.getCustomView() != null) {
                // The item layout must contain a tab_layout_text view, because the styling code
                // below uses it without a null check.
                TextView tv = tab.getCustomView().findViewById(R.id.tab_layout_text);
                if (i >= 0 && i < data.size()) {
                    if (tabCallBack != null) {
                        tv.setText(tabCallBack.getTitle(i, data.get(i)));
                        // In this branch the item's highlight flag, not defaultSelectedPosition,
                        // picks the starting look; bold is added only when boldSelectedText is on.
                        if (tabCallBack.isHighlighted(i, data.get(i))) {
                            tv.setTextColor(selectedTextColor);
                            tv.setBackgroundResource(selectedBgRes);
                            if (boldSelectedText)
                                tv.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            tv.setTextColor(normalTextColor);
                            tv.setBackgroundResource(normalBgRes);

                        }
                    } else if (tabStyleCallBack != null) {
                        // Only this branch uses defaultSelectedPosition, telling the callback
                        // whether this tab starts as the selected one.
                        tabStyleCallBack.applyStyle(i, data.get(i), tab.getCustomView(),
                                i == defaultSelectedPosition);
                    }
                }
            }
            addTab(tab);

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching removes and discards the selection listener and the TabCallBack, then drops
        // all tabs. The listener is added only in the constructor, so after re-attaching,
        // selection changes no longer restyle tabs. tabStyleCallBack and data are kept.
        if (tabSelectedListener != null)
            removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = null;
        tabCallBack = null;
        clearTabs();
    }

    public void clearTabs() {
        if (getTabCount() > 0)
            removeAllTabs();
    }

    public void setData(List<T> data) {
        // Builds tabs with position 0 passed as the default selected position for
        // TabStyleCallBack.
        populateTabs(data, 0);
    }

    public void setOnTabLayoutCallBack(TabCallBack<T> tabCallBack) {
        this.tabCallBack = tabCallBack;
    }

    public void setOnTabLayoutStyleCallBack(TabStyleCallBack<T> tabStyleCallBack) {
        this.tabStyleCallBack = tabStyleCallBack;
    }

    private OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
        @Override
        public void onTabUnselected(@NonNull Tab tab) {
            if (tab == null || tab.getCustomView() == null || data == null)
                return;
            TextView tv = tab.getCustomView().findViewById(R.id.tab_layout_text);
            // Resets the typeface before the callbacks run, so a tab loses bold unless the
            // highlight branch below sets it again.
            tv.setTypeface(Typeface.DEFAULT);
            if (tab.getPosition() >= 0 && tab.getPosition() < data.size()) {
                if (tabStyleCallBack != null)
                    tabStyleCallBack.applyStyle(tab.getPosition(), data.get(tab.getPosition()),
                            tab.getCustomView(), false);
                if (tabCallBack != null) {
                    // A highlighted item keeps the selected colors and background even after it
                    // loses selection.
                    if (tabCallBack.isHighlighted(tab.getPosition(), data.get(tab.getPosition()))) {
                        tv.setTextColor(selectedTextColor);
                        tv.setBackgroundResource(selectedBgRes);
                        if (boldSelectedText)
                            tv.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tv.setTextColor(normalTextColor);
                        tv.setBackgroundResource(normalBgRes);
                        if (boldSelectedText)
                            tv.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }

        @Override
        public void onTabSelected(@NonNull Tab tab) {
            if (tab == null || tab.getCustomView() == null) return;
            TextView tv = tab.getCustomView().findViewById(R.id.tab_layout_text);
            if (tabStyleCallBack != null && data != null && tab.getPosition() >= 0 && tab.getPosition() < data.size()) {
                tabStyleCallBack.applyStyle(tab.getPosition(), data.get(tab.getPosition()),
                        tab.getCustomView(), true);
            }
            if (tabCallBack != null) {
                if (data != null && tab.getPosition() >= 0 && tab.getPosition() < data.size())
                    tabCallBack.onItemSelected(tab.getPosition(), data.get(tab.getPosition()));
                // After onItemSelected, the text view gets the unselected* attribute values and
                // becomes focusable in touch mode. This runs even when data is null.
                tv.setTextColor(unselectedTextColor);
                tv.setFocusableInTouchMode(true);
                tv.setBackgroundResource(unselectedBgRes);
                if (boldSelectedText)
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }

        @Override
        public void onTabReselected(@NonNull Tab tab) {

        }
    };

    public interface TabCallBack<T> {

        /**
         * 返回当前Position中ItemData的标题
         */
        String getTitle(int position, T itemData);

        boolean isHighlighted(int position, T itemData);

        void onItemSelected(int position, T itemData);
    }

    public interface TabStyleCallBack<T> {

        /**
         * selectedAndStyle is true for the default position while tabs are built and on selection,
         * and false on unselection.
         */
        void applyStyle(int position, T itemData, View tabItemView, boolean selectedAndStyle);
    }
}
