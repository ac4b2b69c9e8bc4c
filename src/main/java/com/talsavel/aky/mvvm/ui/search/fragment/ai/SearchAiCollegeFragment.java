/*
 * Shows a paged list of colleges that match a keyword in one search tab, with loading, empty,
 * error and retry states driven by its view model. Every method uses the view model assigned in
 * getViewModel. initData wires the list and makes the first request, and lazyLoad attaches
 * observers that pass each result page to the adapter through ListHelper and switch the progress
 * view according to each progress message. pageIndex lives in the view model: search resets it to
 * 1, and ListHelper's count callback writes it back after each page. Tapping a college posts its
 * name on EventBus and closes the host activity.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.ai;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentSearchRefreshBinding;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeGeneralAdapter;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchTab;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

import java.util.List;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;
import org.greenrobot.eventbus.EventBus;

@SearchTab(searchenum = SearchEnum.AI_COLLEGE)
public class SearchAiCollegeFragment extends BaseSearchFragment<FragmentSearchRefreshBinding> {

    /**
     * Assigned only in getViewModel, yet initData, handleArguments, lazyLoad, search and
     * initObserver all dereference it, so the base class has to call getViewModel before any of
     * them.
     */
    private SearchAiCollegeFragmentViewModel viewModel;
    /**
     * initObserver calls setProvider on it, so it only works after initData has created the
     * adapter; the adapter starts with no items.
     */
    private CollegeGeneralAdapter<SearchCollegeForFrontDto> adapter;

    @Override
    protected void initData() {

        adapter = new CollegeGeneralAdapter<>(R.layout.item_college, null);

        //单刷新
        binding.springView.setEnableHeader(false);

        // onStart loads with whatever pageIndex the view model holds at that moment, which is the
        // value the count callback last stored; onFinish and onError are left empty here.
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

        // This is the first request. With pageIndex at its default of 1 and the dismiss flag not
        // yet set, loadData also posts its first-page progress message.
        viewModel.loadData();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        // Bundle.getString returns null for an absent key, so a missing entry overwrites keyword
        // or source with null, including the default source the view model starts with.
        if (getArguments() != null) {
            viewModel.keyword = getArguments().getString(StringDecoder.decode(""));
            viewModel.source = getArguments().getString(StringDecoder.decode(""));
        }

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Both observers are tied to this fragment's lifecycle. LiveData keeps its last value, so
        // a page that arrives before lazyLoad attaches the observer is still delivered once the
        // fragment is active.
        viewModel.getResults().observe(this, new Observer<List<SearchCollegeForFrontDto>>() {
            @Override
            public void onChanged(List<SearchCollegeForFrontDto> searchCollegeForFrontDtos) {
                // ListHelper gets the page number the request used and the new items, and reports
                // a page index back through onCount. Storing that index is what makes the next
                // loadData call request the page the helper chose.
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

                // Compares the message against decoded constants in order: full-screen loading,
                // empty placeholder, content, a fail load-more status on the adapter, and an error
                // view with retry. A message that matches none of them changes nothing.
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
                            // Retry reloads with the current pageIndex, so it asks again for the
                            // same page unless something else changed the index first.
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

        // Resetting to page 1 makes a new keyword start from its first page, and lets loadData
        // post the first-page progress message if the dismiss flag is off.
        viewModel.pageIndex = 1;
        viewModel.keyword = keyword;

        viewModel.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hands the recycler and adapter to ListHelper only after the base class has done its own
        // destroy work.
        ListHelper.clearRecycler(binding.recycleView, adapter);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Fills the adapter's generic college card from the DTO: getCnName is the name,
        // getNatureType the remark, getBelong the location, getCategories the tags and getFeatures
        // the feature list.
        adapter.setProvider(new CollegeGeneralAdapter.CollegeItemProvider<SearchCollegeForFrontDto>() {
            @Override
            public String getProvince(SearchCollegeForFrontDto data) {
                return data.getProvinceName();
            }

            @Override
            public String getCollegeName(SearchCollegeForFrontDto data) {
                return data.getCnName();
            }

            @Override
            public String getRemark(SearchCollegeForFrontDto data) {
                return data.getNatureType();
            }

            @Override
            public String getLocation(SearchCollegeForFrontDto data) {
                return data.getBelong();
            }

            @Override
            public void onItemClick(SearchCollegeForFrontDto data) {
                // Posts the chosen college's getCnName with code -60 to any EventBus subscriber,
                // then finishes the host activity only while the fragment is still attached,
                // because getActivity() is null after detach.
                EventBus.getDefault().post(new EventBusMessage(-60, data.getCnName()));

                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public List<String> getFeatureList(SearchCollegeForFrontDto data) {
                return data.getFeatures();
            }

            @Override
            public List<String> getTagList(SearchCollegeForFrontDto data) {
                return data.getCategories();
            }

            @Override
            public String getLogoUrl(SearchCollegeForFrontDto data) {
                return data.getLogoUrl();
            }

            @Override
            public String getLevel(SearchCollegeForFrontDto data) {
                return data.getCityName();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_refresh;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same view model is
        // returned across configuration changes for as long as the fragment lives.
        viewModel = new ViewModelProvider(this).get(SearchAiCollegeFragmentViewModel.class);
        return viewModel;
    }
}
