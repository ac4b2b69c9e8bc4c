/*
 * Shows a paged list of articles that match a keyword in one search tab, following the same list,
 * progress and paging flow as the college tab through ListHelper. getViewModel creates the view
 * model that every other method uses. initData builds the list and starts the first load, lazyLoad
 * observes results and progress, and search restarts at page 1 with the new keyword. Tapping an
 * article opens its detail screen, posts its author on EventBus and, depending on source, closes
 * the host activity.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.article;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentSearchRefreshBinding;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.main.fragment.home.article.HomeArticleDetailActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.home.focus.adapter.HomeFocusCollegeArticleAdapter;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchTab;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

import java.util.List;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;
import org.greenrobot.eventbus.EventBus;

@SearchTab(searchenum = SearchEnum.ARTICLE)
public class SearchArticleFragment extends BaseSearchFragment<FragmentSearchRefreshBinding> {

    /**
     * Only getViewModel sets this field, so every other method depends on the base class calling
     * getViewModel first.
     */
    private SearchArticleViewModel viewModel;
    private HomeFocusCollegeArticleAdapter adapter;

    @Override
    protected void initData() {

        // Created here with no items; initObserver registers the click listener on it and would
        // fail if it ran before this line.
        adapter = new HomeFocusCollegeArticleAdapter(R.layout.item_focus_college_article, null);

        //单刷新
        binding.springView.setEnableHeader(false);

        // The helper's onStart requests with the current pageIndex; the finish and error hooks do
        // nothing here.
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.recycleView, binding.springView, adapter, new ErrorModeCallback() {
            @Override
            public void onStart() {
                viewModel.loadData();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(ErrorMode errorMode) {

            }
        });

        // The first load, which also posts the first-page progress message while pageIndex is 1
        // and the dismiss flag is off.
        viewModel.loadData();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        // An absent key makes getString return null. A null source would later reach source.equals
        // in the click listener.
        if (getArguments() != null) {
            viewModel.keyword = getArguments().getString(StringDecoder.decode(""));
            viewModel.source = getArguments().getString(StringDecoder.decode(""));
        }

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // LiveData replays the latest page to this lifecycle-bound observer, so results loaded
        // before lazyLoad are not lost.
        viewModel.getResults().observe(this, new Observer<List<ArticleModel>>() {
            @Override
            public void onChanged(List<ArticleModel> searchCollegeForFrontDtos) {
                // The page number sent with the request goes in, and the index ListHelper passes
                // to onCount becomes the page for the next loadData.
                ListHelper.updateData(
                        binding.springView,
                        binding.progress,
                        adapter,
                        viewModel.pageIndex,
                        searchCollegeForFrontDtos,
                        viewModel,
                        new CountCallback() {
                            @Override
                            public void onCount(int i) {
                                viewModel.pageIndex = i;
                            }
                        }
                );
            }
        });

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {

                // Picks one of five progress outcomes by matching the message against decoded
                // constants in order; an unmatched message leaves the view unchanged.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    AdapterHelper.getInstance().applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            // Retry repeats the load with whatever pageIndex the view model
                            // currently holds.
                            viewModel.loadData();
                        }

                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void search(String keyword) {
        super.search(keyword);

        // Page 1 plus the new keyword restarts paging, so the next result replaces the list
        // instead of extending it.
        viewModel.pageIndex = 1;
        viewModel.keyword = keyword;

        viewModel.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // ListHelper clears the recycler and adapter after the base class destroy work has run.
        ListHelper.clearRecycler(binding.recycleView, adapter);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        adapter.setItemClickListener(new Callback<ArticleModel>() {
            @Override
            public void onResult(ArticleModel data) {
                // Passes the article id to HomeArticleDetailActivity under a decoded parameter
                // key.
                Router.forClass(HomeArticleDetailActivity.class).withParam(StringDecoder.decode(""),data.getId()).navigate();

                // Posts the article's author with code -27 to EventBus subscribers.
                EventBus.getDefault().post(new EventBusMessage(-27, data.getAuthor()));

                // The host activity closes only when source differs from the decoded constant and
                // the fragment is still attached.
                if (!viewModel.source.equals(StringDecoder.decode("")) && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_refresh;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Scoped to this fragment, so the instance and its paging state survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(SearchArticleViewModel.class);
        return viewModel;
    }
}
