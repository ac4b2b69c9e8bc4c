package com.talsavel.aky.widget.wheelView;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮视图的回收器。拥有回收的条目缓存
 */
public class ViewRecycler {
    // WheelView
    private WheelView wheelView;
    // 缓存项视图
    private List<View> recycledViews;
    // 废弃项视图
    private List<View> discardedViews;

    /**
     * 建造回收器
     *
     * @param wheel
     *            the wheel view
     */
    public ViewRecycler(WheelView wheel) {
        wheelView = wheel;
    }

    /**
     * 取项目视图
     *
     * @param views
     *            the list of views
     * @return the first view or null
     */
    private View pollView(List<View> views) {
        View view = null;
        if (views != null && views.size() > 0) {
            view = views.get(0);
            views.remove(0);
        }
        return view;
    }

    /**
     * 把视图放入缓存集合或废弃集合
     *
     * @param view
     *            the view to recycle
     * @param index
     *            the index of added view
     */
    private void recycleView(View view, int index) {
        int count = wheelView.getViewAdapter().getItemsCount();

        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {

            discardedViews = addToList(view, discardedViews);
        } else {

            while (index < 0) {
                index = count + index;
            }
            index %= count;
            recycledViews = addToList(view, recycledViews);
        }
    }

    /**
     * Adds view to list
     *
     * @param view
     *            the view to be added
     * @param cache
     *            the list of cached views
     * @return new list with the cached view
     */
    private List<View> addToList(View view, List<View> cache) {
        if (cache == null) {

            cache = new LinkedList<View>();
        }
        cache.add(view);
        return cache;
    }

    /**
     * Gets view from cache.
     *
     * @return the first view from cache.
     */
    public View getRecycledView() {
        return pollView(recycledViews);
    }

    /**
     * Gets view from discarded
     *
     * @return the first view from discarded
     */
    public View getDiscardedView() {
        return pollView(discardedViews);
    }

    /**
     * 回收无效项目
     *
     * @param container
     *            the container
     * @param firstItem
     *            the index of the first visible item
     * @param checker
     *            the items checker
     * @return the index of the first visible item
     */
    public int recycleItems(LinearLayout container, int firstItem, ItemChecker checker) {
        int index = firstItem;
        for (int i = 0; i < container.getChildCount();) {
            if (!checker.isItemValid(index)) {
                recycleView(container.getChildAt(i), index);
                container.removeViewAt(i);
                if (i == 0) { // first item
                    firstItem++;
                }
            } else {
                i++;// item is ok, look into next
            }
            index++;
        }
        return firstItem;
    }

    /**
     * 清除所有视图。
     */
    public void clearAll() {
        if (recycledViews != null) {
            recycledViews.clear();
        }
        if (discardedViews != null) {

            discardedViews.clear();
        }
    }
}
