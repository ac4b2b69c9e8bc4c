/*
 * Search results tab for majors: it lists matches for a keyword, switches a progress view between
 * loading, empty, content and error states, and opens a major's college list on tap.
 * handleArguments, search and the click handler all read or write the view model that getViewModel
 * assigns, so they rely on it having run first. initData builds the adapter and starts the first
 * load, and initObserver and onDestroy use that adapter afterwards. lazyLoad attaches two LiveData
 * observers: the major list feeds the adapter through ListHelper, and progress messages drive the
 * progress view. filterType decides whether a tap also closes the hosting activity.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.major;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentSearchRefreshBinding;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.major.MajorCollegeListActivity;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorGeneralAdapter;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchTab;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.ListHelper;

@SearchTab(searchenum = SearchEnum.MAJOR)
public class SearchMajorFragment extends BaseSearchFragment<FragmentSearchRefreshBinding> {

    /**
     * Assigned only in getViewModel; it holds the keyword, filter type and page that the search
     * and click paths share.
     */
    private SearchMajorFragmentViewModel viewModel;
    /**
     * Created in initData; initObserver, the lazyLoad observers and onDestroy all dereference it,
     * so they depend on initData having run first.
     */
    private MajorGeneralAdapter<SearchTargetMajor> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_refresh;
    }

    @Override
    protected void initData() {
        // Starts with no data; rows arrive later through the majors LiveData observer.
        adapter = new MajorGeneralAdapter<>(R.layout.item_major, null);

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleView, adapter);
        // The first load uses whatever keyword the view model holds at this point.
        viewModel.loadData();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // Without arguments, both fields keep their view-model values: a null keyword and the
        // initial filter type.
        if (getArguments() != null) {
            viewModel.keyword = getArguments().getString(StringDecoder.decode(""));
            viewModel.filterType = getArguments().getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Each list that the view model's query posts is handed to ListHelper along with the
        // progress view and the adapter for display.
        viewModel.getMajors().observe(this, new Observer<List<SearchTargetMajor>>() {
            @Override
            public void onChanged(List<SearchTargetMajor> searchTargetMajors) {
                ListHelper.setListData(null, binding.progress, viewModel, adapter, searchTargetMajors);
            }
        });
        // The message is compared against fixed strings in order, and the first match wins; a
        // message that matches none leaves the view unchanged.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // This branch marks the adapter's load-more status as failed instead of
                    // replacing the whole list with an error page.
                    AdapterHelper.getInstance().applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // errorInfo.cause supplies the throwable to show, and confirming the error
                    // action re-runs the query with the view model's current keyword.
                    binding.progress.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }

                        @Override
                        public void onConfirm() {
                            viewModel.loadData();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Shows content at the start, so no loading or empty state appears before the first
        // progress message.
        binding.progress.showContent();
    }

    @Override
    public void search(String keyword) {
        super.search(keyword);
        // The page restarts at 1 for every new keyword; loadData then posts a loading state before
        // it queries.
        viewModel.page = 1;
        viewModel.keyword = keyword;
        viewModel.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListHelper.clearRecycler(binding.recycleView, adapter);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // The provider tells the shared major adapter how to read a SearchTargetMajor's fields and
        // what to do on a tap.
        adapter.setProvider(new MajorGeneralAdapter.ItemProvider<SearchTargetMajor>() {
            @Override
            public void onItemClick(SearchTargetMajor major) {
                // Opens the college list for the tapped major and passes its code as an extra.
                Router.forClass(MajorCollegeListActivity.class)
                        .withExtra(StringDecoder.decode(""), major.getCode()).start();
                // Broadcasts the major's name and education level, joined into one string, under
                // the code -27 to any EventBus subscribers.
                EventBus.getDefault().post(new EventBusMessage(-27, major.getName() + StringDecoder.decode("") + major.getEduLevel()));
                // Close the hosting activity unless the filter type is one of these
                if (!viewModel.filterType.equals(StringDecoder.decode(""))
                        && !viewModel.filterType.equals(StringDecoder.decode(""))
                        && !viewModel.filterType.equals(StringDecoder.decode(""))
                        && !viewModel.filterType.equals(StringDecoder.decode(""))) {
                    // The fragment may already be detached, so finish is called only when an
                    // activity is present.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }

            // Sub-category, level and category come from the middle name, education level and
            // large name fields respectively.
            @Override
            public String getSubCategory(SearchTargetMajor searchTargetMajor) {
                return searchTargetMajor.getMiddleName();
            }

            @Override
            public String getLevel(SearchTargetMajor searchTargetMajor) {
                return searchTargetMajor.getEduLevel();
            }

            @Override
            public String getCategory(SearchTargetMajor searchTargetMajor) {
                return searchTargetMajor.getLargeName();
            }

            @Override
            public String getName(SearchTargetMajor searchTargetMajor) {
                return searchTargetMajor.getName();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Creates or reuses the view model scoped to this fragment, stores it in the field the
        // other methods read, and also returns it to the base class.
        return viewModel = new ViewModelProvider(this).get(SearchMajorFragmentViewModel.class);
    }

}
