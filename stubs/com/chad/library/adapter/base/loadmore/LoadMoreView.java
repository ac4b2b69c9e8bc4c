package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's load-more row: keeps the load-more status and
 * shows the part of its view that fits it (loading, failed, no more data).
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        return mLoadMoreEndGone;
    }

    /**
     * Makes the row's view; it holds the views {@link #getLoadingView}, {@link #getLoadFailView}
     * and {@link #getLoadEndView} find.
     */
    public abstract View createView(ViewGroup parent);

    protected abstract View getLoadingView(BaseViewHolder holder);

    protected abstract View getLoadFailView(BaseViewHolder holder);

    protected abstract View getLoadEndView(BaseViewHolder holder);

    public void convert(BaseViewHolder holder) {
        getLoadingView(holder).setVisibility(mLoadMoreStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        getLoadFailView(holder).setVisibility(mLoadMoreStatus == STATUS_FAIL ? View.VISIBLE : View.GONE);
        getLoadEndView(holder).setVisibility(mLoadMoreStatus == STATUS_END ? View.VISIBLE : View.GONE);
    }
}
