/*
 * Static helpers that connect Android list and pager views to their adapters and push loaded data
 * into them. Photo paths returned by picker activities are merged into a caller's list without
 * duplicates. ViewPagers get a fragment or view adapter, with optional animation and a page
 * listener. RecyclerViews get a layout manager, an adapter and a load-more view, plus a
 * RefreshHeader when a SpringView is given, and the load-more, refresh and header-error events are
 * forwarded to an ErrorModeCallback. updateData and setListData fill the adapter and report the
 * empty or content state through the view model's progress LiveData. The class has no fields, so
 * all state lives in the views and adapters passed in.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.third.viewpager.adapter.FragmentAdapter;
import com.talsavel.aky.third.viewpager.adapter.ViewPagerAdpter;
import com.talsavel.aky.third.viewpager.adapter.ViewPagerAnimationType;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.refresh.header.common.RefreshHeader;
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;
import com.talsavel.aky.widget.stickyHeadContainer.OnStickyChangeListener;
import com.talsavel.aky.widget.stickyHeadContainer.StickyHeadContainer;
import com.talsavel.aky.widget.stickyHeadContainer.StickyItemDecoration;
import com.talsavel.youzy.album.PhotoPickerActivity;
import com.talsavel.youzy.album.PhotoPickerPreviewActivity;

import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;
import app.constants.AnimationConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ListHelper {

    /**
     * Appends the photos returned by the picker or preview activity, then removes duplicates while
     * keeping first-seen order. For example, [a, b] plus a returned [b, c] gives [a, b, c]. A
     * non-OK result, any other request code or a null returned list leaves photos unchanged. The
     * list is changed in place and also returned.
     */
    public static ArrayList<String> mergePhotoResults(int requestCode, int resultCode, Intent data, ArrayList<String> photos) {
        List<String> temp = null;
        // 请求码 7：选择照片，1：预览照片
        if (resultCode == Activity.RESULT_OK && requestCode == 7) {
            temp = PhotoPickerActivity.getSelectedPhotos(data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            temp = PhotoPickerPreviewActivity.getPreviewPhotos(data);
        }
        if (temp != null) {
            photos.addAll(temp);
            // A LinkedHashSet drops later duplicates but keeps insertion order, and the clear and
            // addAll below write the result back into the same list object.
            LinkedHashSet<String> targetSetList = new LinkedHashSet<>(photos.size());
            targetSetList.addAll(photos);
            photos.clear();
            photos.addAll(targetSetList);
        }
        return photos;
    }

    /**
     * 设置监听ViewPager切换Fragment
     */
    public static FragmentAdapter createFragmentPager(boolean hasAnimation, FragmentManager fg_manager, ViewPager vp, ViewPager.OnPageChangeListener onPageChangeListener, Fragment... fragments) {
        // When fg_manager is null the method returns null and sets no listener or adapter on vp.
        FragmentAdapter fpAdapter = new FragmentAdapter(fg_manager, null, vp, hasAnimation ? AnimationConfig.defaultAnimation : ViewPagerAnimationType.type_null);

        if (fg_manager == null) {
            return null;
        }

        // Fragments that are already added are skipped, so the page count can be smaller than the
        // number of fragments passed in.
        for (int i = 0; i < fragments.length; i++) {
            if (!fragments[i].isAdded()) {
                fpAdapter.addFragment(fragments[i]);
            }
        }

        if (onPageChangeListener != null) {
            vp.addOnPageChangeListener(onPageChangeListener);
        }
        vp.setAdapter(fpAdapter);
        // A limit equal to the page count keeps every page alive once it has been created, because
        // the limit counts pages on each side of the current one.
        vp.setOffscreenPageLimit(fpAdapter.getCount());
        return fpAdapter;
    }


    /**
     * 设置监听ViewPager切换Fragment
     */
    public static FragmentAdapter createFragmentPagerList(boolean hasAnimation, FragmentManager fg_manager, ViewPager vp, ViewPager.OnPageChangeListener onPageChangeListener, List<Fragment> fragments) {
        // Same flow as createFragmentPager but takes a List and uses a smaller offscreen limit.
        FragmentAdapter fpAdapter = new FragmentAdapter(fg_manager, null, vp, hasAnimation ? AnimationConfig.defaultAnimation : ViewPagerAnimationType.type_null);

        if (fg_manager == null) {
            return null;
        }

        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isAdded()) {
                fpAdapter.addFragment(fragments.get(i));
            }
        }

        if (onPageChangeListener != null) {
            vp.addOnPageChangeListener(onPageChangeListener);
        }
        vp.setAdapter(fpAdapter);
        // Count minus one is still enough to keep all pages alive, since the limit applies on each
        // side; 4 pages give a limit of 3. With 0 or 1 page the value drops below 1, and ViewPager
        // then falls back to its default of 1.
        vp.setOffscreenPageLimit(fpAdapter.getCount() - 1);
        return fpAdapter;
    }

    /**
     * 设置监听ViewPager切换Fragment
     */
    public static FragmentAdapter createFragmentPagerWithAnim(boolean hasAnimation, FragmentManager fg_manager, ViewPager vp, ViewPager.OnPageChangeListener onPageChangeListener, Fragment... fragments) {
        // Same as createFragmentPager except that the FragmentAdapter constructor also receives 0
        // as its last argument.
        FragmentAdapter fpAdapter = new FragmentAdapter(fg_manager, null, vp, hasAnimation ? AnimationConfig.defaultAnimation : ViewPagerAnimationType.type_null, 0);

        if (fg_manager == null) {
            return null;
        }

        for (int i = 0; i < fragments.length; i++) {
            if (!fragments[i].isAdded()) {
                fpAdapter.addFragment(fragments[i]);
            }
        }

        if (onPageChangeListener != null) {
            vp.addOnPageChangeListener(onPageChangeListener);
        }
        vp.setAdapter(fpAdapter);
        vp.setOffscreenPageLimit(fpAdapter.getCount());
        return fpAdapter;
    }


    /**
     * 设置ViewPager（View展示 -- View在list中）
     */
    public static ViewPagerAdpter createViewPagerAdapter(boolean hasAnimation, ViewPager vp, ViewPager.OnPageChangeListener onPageChangeListener, List<View> views) {
        // The caller's view list is handed to the adapter, and the offscreen limit equals the
        // number of views, so no page is destroyed while paging.
        ViewPagerAdpter templateViewPagerAdpter = new ViewPagerAdpter(views, vp, hasAnimation ? AnimationConfig.defaultAnimation : ViewPagerAnimationType.type_null);
        if (onPageChangeListener != null) {
            vp.addOnPageChangeListener(onPageChangeListener);
        }
        vp.setAdapter(templateViewPagerAdpter);
        vp.setOffscreenPageLimit(templateViewPagerAdpter.getCount());
        return templateViewPagerAdpter;
    }

    /**
     * 移除页面监听和Fragment
     */
    public static void removePageListener(FragmentAdapter fg_adapter, ViewPager vp, ViewPager.OnPageChangeListener onPageChangeListener) {
        // Either argument may be null; each cleanup step is skipped on its own.
        if (vp != null) {
            vp.removeOnPageChangeListener(onPageChangeListener);
        }
        if (fg_adapter != null) {
            fg_adapter.clearFragments();
        }
    }


    /**
     * 分页加载数据，并更新刷新和加载更多状态
     */
    public static <T> void updateData(SpringView springView, ProgressView progressView, BaseQuickAdapter mAdapter, int page, List<T> dataLs,
                                      BaseViewModel viewModel, CountCallback countCallback) {
        // page counts from 1. Page 1 replaces the list and later pages append to it. For example,
        // page 1 with 20 items calls setNewData, shows content and calls onCount(2). Page 3 with
        // an empty list marks load-more as noMore and does not call the callback. Page 1 empty
        // posts the empty state and leaves the adapter's items as they were.
        if (mAdapter == null) return;
        if (page == 1 && springView != null) {
            // The refresh is finished before the empty check, so the pull indicator stops even
            // when page 1 comes back empty.
            springView.finishRefresh();
        }
        if (page == 1 && (dataLs == null || dataLs.size() == 0)) {
            if (viewModel != null) {
                viewModel.getProgressLiveData().setValue(new ErrorInfo("type_empty", new ApiException(ErrorMode.SERVER_NULL)));
            }
            return;
        } else if (page > 1 && (dataLs == null || dataLs.size() == 0)) {
            AdapterHelper.getInstance().applyLoadMoreStatusDefault(mAdapter, Constant.AdapterStatus.noMore);
            return;
        }
        if (viewModel != null) {
            viewModel.getProgressLiveData().setValue(new ErrorInfo("type_content"));
        }
        if (page == 1) {
            mAdapter.setNewData(dataLs);
            if (progressView != null) {
                progressView.showContent();
            }
        } else {
            mAdapter.addData(dataLs);
            AdapterHelper.getInstance().applyLoadMoreStatusDefault(mAdapter, Constant.AdapterStatus.complete);
        }
        if (countCallback != null) {
            // Pre-increment passes the next page to request; page is a local copy, so the caller's
            // variable is not changed.
            countCallback.onCount(++page);
        }
    }

    public static <T> void refreshData(SpringView springView, ProgressView progressView, BaseQuickAdapter mAdapter, List<T> dataLs) {
        // Handled as page 1: the refresh is finished and the data replaces what the list held.
        updateData(springView, progressView, mAdapter, 1, dataLs, null, null);
    }

    /**
     * ✔︎✔︎✔︎针对ViewModel处理业务流的初始化
     */
    public static RefreshHeader setupListWithRefresh(Context context, RecyclerView.LayoutManager manager, RecyclerView recyclerView, SpringView springView, BaseQuickAdapter mAdapter, ErrorModeCallback errorModeCallback) {
        // Same as setupList with hasEmptyView false.
        return setupList(context, false, manager, recyclerView, springView, mAdapter, errorModeCallback);
    }

    /**
     * Returns null if recyclerView is null. Otherwise it returns the installed RefreshHeader, or
     * null when springView is null. mAdapter must be non-null. A load-more request calls onStart,
     * a pull refresh calls onFinish and a header error calls onError; the callback may be null.
     */
    public static RefreshHeader setupList(Context context, boolean hasEmptyView, RecyclerView.LayoutManager manager, RecyclerView recyclerView, SpringView springView, BaseQuickAdapter mAdapter, ErrorModeCallback errorModeCallback) {
        RefreshHeader mHeadView = null;
        if (recyclerView == null) {
            return null;
        }
        //初始化RecyclerView
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(hasEmptyView);
        //设置list加载加载更多
        AdapterHelper.getInstance().bindLoadMoreView(mAdapter, new SimpleLoadMoreView());
        //设置list加载加载更多
        AdapterHelper.getInstance().setLoadMoreListener(mAdapter, recyclerView, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (errorModeCallback != null)
                    errorModeCallback.onStart();
            }
        });
        if (springView != null) {
            mHeadView = new RefreshHeader(context);
            mHeadView.setOnHeaderErrorListener(new SpringView.OnHeaderErrorListener() {
                @Override
                public void onError(ErrorMode self, Context context) {
                    if (errorModeCallback != null)
                        errorModeCallback.onError(self);
                }
            });
            springView.setHeader(mHeadView);
            // Only onRefresh does any work; paging goes through the adapter's load-more listener
            // set above, not through SpringView's own load-more.
            springView.setListener(new SpringView.RefreshListener() {
                @Override
                public void onRefresh() {
                    if (errorModeCallback != null)
                        errorModeCallback.onFinish();
                }

                @Override
                public void onComplete(boolean leaveComplete) {
                }

                @Override
                public void onLoadMore() {

                }
            });
        }
        return mHeadView;
    }

    /**
     * 为RecyclerView添加吸顶头部
     */
    public static StickyItemDecoration addStickyHeader(boolean isHeader, int height, final StickyHeadContainer stickyHeadContainer, RecyclerView recyclerView, StickyHeadContainer.DataCallback iStickyHeaderAdapter) {
        // With isHeader false no listener is attached, so scrolling does not change the
        // container's visibility through this decoration. Each call adds one more decoration to
        // recyclerView.
        StickyItemDecoration mItemDecoration = new StickyItemDecoration(stickyHeadContainer, height);
        if (isHeader) {
            mItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
                @Override
                public void onHide() {
                    // 重置状态
                    stickyHeadContainer.reset();
                    stickyHeadContainer.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onShow(int position) {
                    // The position is updated before the container becomes visible, so it never
                    // shows stale header content.
                    stickyHeadContainer.updatePosition(position);
                    stickyHeadContainer.setVisibility(View.VISIBLE);
                }
            });
        }
        stickyHeadContainer.setDataCallback(iStickyHeaderAdapter);
        recyclerView.addItemDecoration(mItemDecoration);
        return mItemDecoration;
    }

    /**
     * 针对ViewModel层处理流程配置recycleView
     */
    public static RecyclerView.RecycledViewPool initRecycledPool(RecyclerView.LayoutManager layoutManager, RecyclerView mRecyclerView, BaseQuickAdapter mAdapter) {
        // Same as configureRecyclerView with hasEmptyView false.
        return configureRecyclerView(false, layoutManager, mRecyclerView, mAdapter);
    }

    public static RecyclerView.RecycledViewPool configureRecyclerView(boolean hasEmptyView, RecyclerView.LayoutManager layoutManager, RecyclerView mRecyclerView, BaseQuickAdapter mAdapter) {
        //初始化RecyclerView
        mRecyclerView.setLayoutManager(layoutManager);
        //初始化adapter
        mAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        if (hasEmptyView) mAdapter.setHeaderAndEmpty(true);
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, return their
        // children to the shared pool when the RecyclerView detaches.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setRecycleChildrenOnDetach(true);
        }
        mRecyclerView.setHasFixedSize(true);
        // Up to 10 views of view type 0 are pooled; other view types keep RecyclerView's default
        // limit of 5.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        mRecyclerView.setItemViewCacheSize(10);//非复用Item缓存大小
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The returned pool can be passed to another RecyclerView's setRecycledViewPool so that
        // both share views.
        return mRecyclerView.getRecycledViewPool();
    }

    /**
     * ✔︎✔︎✔︎万能列表加载数据
     */
    public static <T> void setListData(SpringView springView, ProgressView progressView, BaseViewModel viewModel, BaseQuickAdapter mAdapter, List<T> dataLs) {
        // Loads a single page: a null or empty list only posts the empty state. Otherwise the list
        // replaces the adapter's data and load-more is marked complete.
        if (mAdapter == null) return;
        if (dataLs == null || dataLs.size() == 0) {
            if (viewModel != null) {
                viewModel.getProgressLiveData().setValue(new ErrorInfo("type_empty", new ApiException(ErrorMode.SERVER_NULL)));
            }
            return;
        }
        mAdapter.setNewData(dataLs);
        if (springView != null) {
            springView.finishRefresh();
        }
        if (progressView != null) {
            progressView.showContent();
        }
        AdapterHelper.getInstance().applyLoadMoreStatusDefault(mAdapter, Constant.AdapterStatus.complete);
    }

    /**
     * Drops the pooled views and removes the adapter's items; either argument may be null.
     */
    public static void clearRecycler(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        if (recyclerView != null)
            recyclerView.getRecycledViewPool().clear();
        if (adapter != null)
            adapter.removeAll();
    }


}
