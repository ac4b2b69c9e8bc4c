/*
 * Gives one shared, lazily created helper whose methods each pass a setting to a BRVAH adapter and
 * return the helper, so calls can be chained on getInstance(). The settings cover the load-more
 * footer and status, swipe and drag, headers and footers, load animations and the preload count.
 * The helper keeps no state beyond the singleton, so only the adapter passed to each call is
 * affected.
 */
package com.talsavel.aky.mvvm.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class AdapterHelper {

    private static AdapterHelper instance;

    public static AdapterHelper getInstance() {
        // Created on the first call and reused afterwards; nothing in this class resets it.
        if (instance == null) instance = new AdapterHelper();
        return instance;
    }

    public AdapterHelper bindLoadMoreView(BaseQuickAdapter adapter, LoadMoreView loadMoreView) {
        adapter.setLoadMoreView(loadMoreView);
        return this;
    }

    public AdapterHelper enableSwipe(BaseItemDraggableAdapter adapter, OnItemSwipeListener listener) {
        //先开启左右滑动
        adapter.enableSwipeItem();
        adapter.setOnItemSwipeListener(listener);
        return this;
    }

    public AdapterHelper clearFooters(BaseQuickAdapter adapter) {
        adapter.removeAllFooterView();
        return this;
    }

    /**
     * Sets the built-in animation type first, then whether it plays only the first time each item
     * appears.
     */
    public AdapterHelper setLoadAnimationFirstOnly(BaseQuickAdapter adapter, boolean firstOnly, int type) {
        adapter.openLoadAnimation(type);
        adapter.isFirstOnly(firstOnly);
        return this;
    }

    public AdapterHelper disableLoadMoreIfNotFull(BaseQuickAdapter adapter) {
        adapter.disableLoadMoreIfNotFullPage();
        return this;
    }

    /**
     * Maps the status onto one load-more call: complete finishes the current page, fail shows the
     * failure state, and noMore ends loading with isInitialization passed on as loadMoreEnd's
     * flag. Any other status, including null, leaves the adapter unchanged.
     */
    public AdapterHelper applyLoadMoreStatus(BaseQuickAdapter adapter, Constant.AdapterStatus status, boolean isInitialization) {
        if (Constant.AdapterStatus.complete
                == status) {
            adapter.loadMoreComplete();
        } else if (Constant.AdapterStatus.fail
                == status) {
            adapter.loadMoreFail();
        } else if (Constant.AdapterStatus.noMore
                == status) {
            adapter.loadMoreEnd(isInitialization);
        }
        return this;
    }

    public AdapterHelper setLoadAnimation(BaseQuickAdapter adapter, BaseAnimation baseAnimation) {
        adapter.openLoadAnimation(baseAnimation);
        return this;
    }

    /**
     * Builds a drag-and-swipe callback over the adapter, attaches its ItemTouchHelper to rv, and
     * limits swipe movement to the START direction. It then hands that same touch helper to the
     * adapter, so drags the adapter starts go through the attached helper.
     */
    public AdapterHelper enableDrag(BaseItemDraggableAdapter adapter, int dragDirectionFlag, RecyclerView rv, OnItemDragListener listener) {
        //开启拖拽
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv);
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START);
        adapter.enableDragItem(itemTouchHelper, dragDirectionFlag, true);
        adapter.setOnItemDragListener(listener);
        return this;
    }

    public AdapterHelper addFooter(BaseQuickAdapter adapter, View v) {
        adapter.addFooterView(v);
        // Also turns on showing headers and footers together with the empty view; addHeader does
        // the same.
        adapter.setHeaderAndEmpty(true);
        return this;
    }

    public AdapterHelper setLoadMoreListener(BaseQuickAdapter adapter, RecyclerView rv, BaseQuickAdapter.RequestLoadMoreListener l) {
        adapter.setOnLoadMoreListener(l, rv);
        return this;
    }

    public AdapterHelper addHeader(BaseQuickAdapter adapter, View v) {
        adapter.addHeaderView(v);
        adapter.setHeaderAndEmpty(true);
        return this;
    }

    public AdapterHelper clearHeaders(BaseQuickAdapter adapter) {
        adapter.removeAllHeaderView();
        return this;
    }

    public AdapterHelper setPreLoadNumber(BaseQuickAdapter adapter, int preLoadNumber) {
        adapter.setPreLoadNumber(preLoadNumber);
        return this;
    }

    /**
     * Always passes false, so noMore ends loading with loadMoreEnd(false).
     */
    public AdapterHelper applyLoadMoreStatusDefault(BaseQuickAdapter adapter, Constant.AdapterStatus status) {
        return applyLoadMoreStatus(adapter, status, false);
    }

    public AdapterHelper setEnableLoadMore(BaseQuickAdapter adapter, boolean enable) {
        adapter.setEnableLoadMore(enable);
        return this;
    }
}
