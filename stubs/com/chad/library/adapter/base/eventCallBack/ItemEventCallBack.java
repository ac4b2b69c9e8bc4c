package com.chad.library.adapter.base.eventCallBack;

/**
 * Stand-in for the adapter helper's reusable item callbacks' shared part: the view id, holder and
 * item a callback was last set up with, so one callback object can serve a recycled row.
 */
public abstract class ItemEventCallBack<T, K> {
    protected int viewId;
    protected K helper;
    protected T item;

    protected ItemEventCallBack(int viewId, K helper, T item) {
        this.viewId = viewId;
        this.helper = helper;
        this.item = item;
    }

    public ItemEventCallBack<T, K> setViewId(int viewId) {
        this.viewId = viewId;
        return this;
    }

    public ItemEventCallBack<T, K> setHelper(K helper) {
        this.helper = helper;
        return this;
    }

    public ItemEventCallBack<T, K> setItem(T item) {
        this.item = item;
        return this;
    }
}
