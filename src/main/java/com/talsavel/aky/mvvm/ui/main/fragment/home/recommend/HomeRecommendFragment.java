/*
 * Shows the home recommendation page: a timeline header above a paged, load-more list of articles.
 * initData builds the adapter and header and starts both requests. lazyLoad attaches the observers
 * that move the results into the header and the adapter. initObserver wires load-more and item
 * clicks; it uses the adapter, so initData must run before it. The page counter lives in the view
 * model, but only the article observer here advances it, after each non-empty page.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.recommend;

import app.ListHelper;
import app.adapter.header.ViewInserter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.bean.entity.home.QueryTimeLineOutput;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.databinding.HomeRecommendFragmentBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.main.fragment.home.article.HomeArticleDetailActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.home.callback.ScrollCallback;
import com.talsavel.aky.mvvm.ui.main.fragment.home.focus.adapter.HomeFocusCollegeArticleAdapter;
import com.talsavel.aky.mvvm.ui.main.fragment.home.view.HomeTimeView;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

/**
 * <pre>
 *     desc   : 首页的推荐页面
 * </pre>
 */
public class HomeRecommendFragment extends BaseFragment<HomeRecommendFragmentBinding> implements ScrollCallback {
    /**
     * Set in getViewModel and read by every other method, so getViewModel must run before
     * initData, lazyLoad or scrollToTop.
     */
    private HomeRecommendViewModel viewModel;

    private HomeFocusCollegeArticleAdapter adapter;
    /**
     * Header at the top of the list; only the timeline observer fills it.
     */
    private HomeTimeView timeView;

    @Override
    protected int getLayoutId() {
        return R.layout.home_recommend_fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Scoped to this fragment, so pageIndex and the LiveData values last as long as the
        // fragment's ViewModelStore.
        viewModel = new ViewModelProvider(this).get(HomeRecommendViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        // Starts with no data; the first non-empty page is installed through setNewData.
        adapter = new HomeFocusCollegeArticleAdapter(R.layout.item_focus_college_article, null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        ListHelper.initRecycledPool(manager, binding.recyclerView, adapter);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        // A divider needs a context for its colour, so it is skipped when the fragment is
        // detached.
        if (getContext() != null) {
            binding.recyclerView.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1.0F), ContextCompat.getColor(getContext(), R.color.color_FAFAFA)));
        }
        timeView = new HomeTimeView(getContext());
        ViewInserter.addHeader(timeView, adapter);

        // Results come back through LiveData, which gives its latest value to observers added
        // later in lazyLoad.
        viewModel.loadTimeLine();
        viewModel.loadArticles();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        viewModel.getTimeLineData().observe(this, new Observer<List<QueryTimeLineOutput>>() {
            @Override
            public void onChanged(List<QueryTimeLineOutput> timeLineOutputs) {
                // A null or empty timeline, which loadTimeLine posts on error, leaves the header's
                // current content unchanged.
                if (timeLineOutputs != null && timeLineOutputs.size() != 0) {
                    timeView.setData(timeLineOutputs);
                }
            }
        });
        viewModel.getArticleData().observe(this, new Observer<List<ArticleModel>>() {
            @Override
            public void onChanged(List<ArticleModel> articleModels) {
                if (articleModels.size() > 0) {
                    // pageIndex 1 means this is the first page, so it replaces the list. For
                    // example, 20 items at page 1 become the whole list and pageIndex becomes 2,
                    // so the next loadArticles asks for page 2.
                    if (viewModel.pageIndex == 1) {
                        viewModel.pageIndex++;
                        adapter.setNewData(articleModels);
                        adapter.loadMoreComplete();
                    } else {
                        // Later pages are appended, and the counter moves on to the next page.
                        viewModel.pageIndex += 1;
                        adapter.addData(articleModels);
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty first page posts an error to the progress stream. An empty later
                    // page only ends load-more, and in both cases the adapter stops asking for
                    // more.
                    if (viewModel.pageIndex == 1) {
                        viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new ApiException(ErrorMode.SERVER_NULL)));
                    }
                    adapter.loadMoreEnd();
                }
            }
        });
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo o) {
            }
        });
    }


    @Override
    public void scrollToTop(boolean toTop) {
        // Does nothing until the base fragment's dataLoaded flag is set; the post runs the scroll
        // after any pending layout pass.
        if (dataLoaded)
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The offset is minus Integer.MAX_VALUE, far enough up that the RecyclerView
                    // always stops at its first item. true animates the scroll, and false jumps
                    // there at once.
                    if (toTop)
                        binding.recyclerView.smoothScrollBy(0, -2147483647);
                    else
                        binding.recyclerView.scrollBy(0, -2147483647);
                }
            });

    }


    @Override
    protected void initObserver() {
        super.initObserver();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests whatever pageIndex the article observer last set, so a page that failed
                // is asked for again.
                viewModel.loadArticles();
            }
        }, binding.recyclerView);
        adapter.setItemClickListener(new com.talsavel.aky.callback2.Callback<ArticleModel>() {
            @Override
            public void onResult(ArticleModel model) {
                // Opens the article detail, passing the clicked article's id under a key from
                // StringDecoder.
                Router.forClass(HomeArticleDetailActivity.class)
                        .with(StringDecoder.decode(""), model.getId())
                        .start();
            }
        });
    }
}
