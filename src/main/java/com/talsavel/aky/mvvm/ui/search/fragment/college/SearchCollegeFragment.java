/*
 * Shows a paged list of colleges that match a search keyword, registered as the COLLEGE search
 * tab. It uses the same ListHelper and progress plumbing as the question tab, but with header
 * refresh turned off. search replaces the keyword, resets the view model's pageIndex to 1 and
 * reloads, and ListHelper writes pageIndex back after each page. The adapter's provider fills each
 * row's slots from the result's fields. A tap opens the college detail screen with the college's
 * code, posts an EventBus message with its name, and may finish the hosting activity depending on
 * source.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.college;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentSearchRefreshBinding;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeGeneralAdapter;
import com.talsavel.aky.mvvm.ui.college.detail.CollegeDetailActivity;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchTab;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

@SearchTab(searchenum = SearchEnum.COLLEGE)
public class SearchCollegeFragment extends BaseSearchFragment<FragmentSearchRefreshBinding> {


    /**
     * Assigned only in getViewModel; handleArguments, search, initObserver and initData all
     * dereference it, so getViewModel must run first.
     */
    private SearchCollegeFragmentViewModel viewModel;
    /**
     * Created in initData; initObserver and the observers in lazyLoad use it, so initData must run
     * before them.
     */
    private CollegeGeneralAdapter<SearchCollegeForFrontDto> adapter;

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // With no arguments, keyword stays null and source keeps its field default. The
        // onItemClick check calls equals on source, so a missing source key would make it null.
        if (getArguments() != null) {
            viewModel.keyword = getArguments().getString(StringDecoder.decode(""));
            viewModel.source = getArguments().getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        viewModel.getColleges().observe(this, new Observer<List<SearchCollegeForFrontDto>>() {
            @Override
            public void onChanged(List<SearchCollegeForFrontDto> dtos) {
                // ListHelper reports the next page through onCount, and that count becomes the
                // pageIndex used by the next loadColleges.
                ListHelper.updateData(binding.springView, binding.progress, adapter, viewModel.pageIndex, dtos, viewModel,
                        new CountCallback() {
                            @Override
                            public void onCount(int count) {
                                viewModel.pageIndex = count;
                            }
                        });
            }
        });

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // The message is matched against a fixed set of decoded strings, and a message
                // matching none of them is ignored.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showEmpty(ContextCompat.getDrawable(getContext(),
                            R.mipmap.icon_empty),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // This state only marks the adapter's load-more status as failed and leaves
                    // the progress view unchanged.
                    AdapterHelper.getInstance().applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            // Retry reloads the current pageIndex.
                            viewModel.loadColleges();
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
    public void search(String key) {
        super.search(key);
        // pageIndex is reset before the load so that a new keyword always starts from the first
        // page.
        viewModel.pageIndex = 1;
        viewModel.keyword = key;
        viewModel.loadColleges();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the recycler and adapter through ListHelper once the fragment is destroyed.
        ListHelper.clearRecycler(binding.recycleView, adapter);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        adapter.setProvider(new CollegeGeneralAdapter.CollegeItemProvider<SearchCollegeForFrontDto>() {
            @Override
            public String getLevel(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                // The level slot is filled with the city name, not a level field.
                return searchCollegeForFrontDto.getCityName();
            }

            @Override
            public String getLogoUrl(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                return searchCollegeForFrontDto.getLogoUrl();
            }

            @Override
            public List<String> getTagList(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                // Tags come from the categories and features from the features list; both lists go
                // to the adapter as returned.
                return searchCollegeForFrontDto.getCategories();
            }

            @Override
            public List<String> getFeatureList(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                return searchCollegeForFrontDto.getFeatures();
            }

            @Override
            public void onItemClick(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                Router.forClass(CollegeDetailActivity.class)
                        .withExtra(StringDecoder.decode(""), searchCollegeForFrontDto.getCode())
                        .start();
                // The event is posted after the detail screen is started, with the college's name
                // as its payload.
                EventBus.getDefault().post(new EventBusMessage(-27, searchCollegeForFrontDto.getCnName()));
                // close the hosting screen unless the search came from the default source
                if (!viewModel.source.equals(StringDecoder.decode(""))) {
                    // getActivity is null once the fragment is detached, and then nothing is
                    // finished.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public String getRemark(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                // The remark slot shows the nature type, and the location slot below shows the
                // belong field.
                return searchCollegeForFrontDto.getNatureType();
            }

            @Override
            public String getLocation(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                return searchCollegeForFrontDto.getBelong();
            }

            @Override
            public String getCollegeName(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                return searchCollegeForFrontDto.getCnName();
            }

            @Override
            public String getProvince(SearchCollegeForFrontDto searchCollegeForFrontDto) {
                return searchCollegeForFrontDto.getProvinceName();
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new CollegeGeneralAdapter<>(R.layout.item_college, null);
        // Header refresh is off, and onFinish below is empty, so pageIndex goes back to 1 only
        // through search.
        binding.springView.setEnableHeader(false);
        ListHelper.setupListWithRefresh(getContext(),
                new LinearLayoutManager(getContext()),
                binding.recycleView, binding.springView, adapter, new ErrorModeCallback() {
                    @Override
                    public void onStart() {
                        // Loads the page that pageIndex currently points at.
                        viewModel.loadColleges();
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError(ErrorMode mode) {

                    }
                });
        // The first load requests page 1, the field default.
        viewModel.loadColleges();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The provider is scoped to this fragment and returns one instance for its lifetime.
        viewModel = new ViewModelProvider(this).get(SearchCollegeFragmentViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_refresh;
    }
}
