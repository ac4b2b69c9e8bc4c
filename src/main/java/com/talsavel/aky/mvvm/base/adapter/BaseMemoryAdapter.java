package com.talsavel.aky.mvvm.base.adapter;

import app.imageloader.ImageLoader;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.application.MyApplication;

import java.util.List;

/**
 * Brvah 基础Adapter
 * <p>
 * 滚动状态变化时处理图片缓存
 *
 */
public abstract class BaseMemoryAdapter<T, K extends BaseViewHolder> extends BaseScrollAdapter<T, K> {

    public BaseMemoryAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The start of a drag or a settle each pauses image requests, and reaching idle resumes them
     * and clears the memory cache. Each runs once per state change, not once per scrolled pixel.
     */
    @Override
    public void onScrollDragging() {
        super.onScrollDragging();
        ImageLoader.pauseRequests(MyApplication.getInstance2().getApplicationContext());
    }

    @Override
    public void onScrollSettling() {
        super.onScrollSettling();
        ImageLoader.pauseRequests(MyApplication.getInstance2().getApplicationContext());
    }

    @Override
    public void onScrollIdle() {
        super.onScrollIdle();
        ImageLoader.resumeRequests(MyApplication.getInstance2().getApplicationContext());
        ImageLoader.clearMemory(MyApplication.getInstance2().getApplicationContext());
    }

}
