/*
 * Shows a pull-to-refresh, paged list of articles under a header view that appears only while at
 * least one CollegeFocusModel is stored in ObjectBox. HomeFocusViewModel holds the page number and
 * publishes each fetched page through LiveData, and the observer registered in lazyLoad replaces
 * the list on page 1 or appends on later pages, advancing the page each time. A refresh resets the
 * page to 1, while the adapter's load-more listener asks for the page already advanced. initData
 * needs viewModel set by getViewModel, and initObserver needs the adapter that initData creates.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.focus;

import app.ListHelper;
import app.request.callback.ErrorModeCallback;
import app.adapter.header.ViewInserter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.databinding.HomeFocusFragmentBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.main.fragment.home.article.HomeArticleDetailActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.home.focus.adapter.HomeFocusCollegeArticleAdapter;
import com.talsavel.aky.mvvm.ui.main.fragment.home.callback.ScrollCallback;
import com.talsavel.aky.mvvm.ui.main.fragment.home.view.HomeFocusTopView;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class HomeFocusFragment extends BaseFragment<HomeFocusFragmentBinding> implements ScrollCallback {

    private HomeFocusViewModel viewModel;
    private HomeFocusCollegeArticleAdapter adapter;
    private HomeFocusTopView topView;

    /**
     * Scrolling by -Integer.MAX_VALUE stops at the top of the content; the scroll is posted so it
     * runs after pending layout, and nothing happens until the inherited dataLoaded flag is true.
     */
    @Override
    public void scrollToTop(boolean isSmooth) {
        if (dataLoaded) {
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (isSmooth) {
                        binding.recyclerView.smoothScrollBy(0, -Integer.MAX_VALUE);
                    } else {
                        binding.recyclerView.scrollBy(0, -Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);
        // Only tag -58 refreshes the header; every other event gets just the base handling.
        if (event.getTag() == -58) {
            updateTopView();
        }
    }

    /**
     * Reads every stored CollegeFocusModel on each call; with zero rows the header is hidden and
     * not reloaded.
     */
    private void updateTopView() {
        if (ObjectBoxManager.getInstance().findAll(CollegeFocusModel.class).size() > 0) {
            topView.setShow(true);
            topView.reload();
        } else {
            topView.setShow(false);
        }
    }

    @Override
    protected void initData() {
        adapter = new HomeFocusCollegeArticleAdapter(R.layout.item_focus_college_article, null);
        binding.springView.setEnableFooter(false);
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext())
                , binding.recyclerView, binding.springView, adapter, new ErrorModeCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                        // Restarting at page 1 makes the next result take the setNewData branch
                        // instead of appending to the old list.
                        viewModel.pageIndex = 1;
                        viewModel.loadArticles();
                    }

                    @Override
                    public void onError(ErrorMode errorMode) {

                    }
                });
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        if (getContext() != null) {
            binding.recyclerView.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1.0F)
                    , ContextCompat.getColor(getContext(), R.color.color_FAFAFA)));
        }
        topView = new HomeFocusTopView(getContext());
        // The header is inserted before the articles, which is why the article adapter works with
        // getRealPosition rather than raw holder positions.
        ViewInserter.addHeader(topView, adapter);
        updateTopView();
        // First request uses the initial pageIndex of 1.
        viewModel.loadArticles();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Example: page 1 returns 20 items, so setNewData runs and pageIndex becomes 2; page 2
        // returns 20 more, so addData runs and pageIndex becomes 3; page 3 returns none, so
        // loadMoreEnd stops further load-more calls.
        viewModel.getArticles().observe(this, new Observer<List<ArticleModel>>() {
            @Override
            public void onChanged(List<ArticleModel> articleModels) {
                if (articleModels.size() > 0) {
                    if (viewModel.pageIndex == 1) {
                        viewModel.pageIndex++;
                        adapter.setNewData(articleModels);
                        adapter.loadMoreComplete();
                    } else {
                        viewModel.pageIndex++;
                        adapter.addData(articleModels);
                        adapter.loadMoreComplete();
                    }
                } else {
                    if (viewModel.pageIndex == 1) {
                        // An empty first page is reported as a SERVER_NULL error on the progress
                        // LiveData rather than shown as an empty list.
                        viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""),
                                new ApiException(ErrorMode.SERVER_NULL)));
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
        });
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Any progress value, including the empty-first-page error, ends the refresh
                // animation.
                binding.springView.finishRefresh();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Keeps the provider's instance in the field that every other method of this fragment
        // reads.
        viewModel = new ViewModelProvider(this).get(HomeFocusViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_focus_fragment;
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No page change here: the observer has already advanced pageIndex after the
                // previous page arrived.
                viewModel.loadArticles();
            }
        }, binding.recyclerView);
        adapter.setItemClickListener(new Callback<ArticleModel>() {
            @Override
            public void onResult(ArticleModel result) {
                // Opens the article detail screen, passing the tapped article's id as an extra.
                Router.forClass(HomeArticleDetailActivity.class)
                        .withExtra(StringDecoder.decode(""), result.getId()).navigate();
            }
        });
    }

}
