/*
 * Shows a paged, filterable list of colleges. It wires a refreshable RecyclerView to
 * CollegeFindViewModel, feeds filter selections from CollegeFilterView back into the view model's
 * public fields, and renders results, filter options and progress states from the view model's
 * LiveData. Every filter change resets the page to 1 and runs the search again, while the list
 * callbacks either continue from the current page or restart at page 1. Tapping a college opens
 * its detail screen with the college code. initData must run before initObserver, because
 * initObserver uses the adapter created there, and every method needs viewModel, which
 * getViewModel assigns.
 */
package com.talsavel.aky.mvvm.ui.college.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.ConditionsBean;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentCollegeFindBinding;
import com.talsavel.aky.dialog.option.OptionItem;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeGeneralAdapter;
import com.talsavel.aky.mvvm.ui.college.detail.CollegeDetailActivity;
import com.talsavel.aky.mvvm.ui.college.view.CollegeFilterView;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class CollegeFindFragment extends BaseFragment<FragmentCollegeFindBinding> {
    private CollegeFindViewModel viewModel;
    private CollegeGeneralAdapter<SearchCollegeForFrontDto> adapter;

    @Override
    protected void initData() {

        // The adapter starts with no data; rows arrive only through ListHelper.updateData in the
        // results observer.
        adapter = new CollegeGeneralAdapter<>(R.layout.item_college, null);

        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()),
                binding.recycler, binding.refreshView,
                adapter, new ErrorModeCallback() {

                    @Override
                    public void onError(ErrorMode errorMode) {

                    }

                    // This requests the current pageIndex, so the value last reported through
                    // onCount decides which page is loaded.
                    @Override
                    public void onStart() {

                        viewModel.searchColleges();
                    }

                    @Override
                    public void onFinish() {

                        // Resetting to page 1 first makes the request start over from the top.
                        viewModel.pageIndex = 1;
                        viewModel.searchColleges();
                    }

                });

        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // The last row gets no bottom gap and every other row gets 10dp. With five items,
                // positions 0 to 3 get 10dp and position 4 gets 0.
                outRect.bottom = adapter != null &&
                        parent.getChildAdapterPosition(view) == adapter.getData().size() - 1 ?
                        0 : ScreenUtils2.dp2px(10.0f);
            }
        });

        // Both requests start here, before lazyLoad registers the observers. LiveData still
        // delivers its latest value to an observer when it starts observing, so an early result is
        // not lost.
        viewModel.searchColleges();
        viewModel.loadConditions();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        viewModel.getSearchResults().observe(this, new Observer<List<SearchCollegeForFrontDto>>() {

            @Override
            public void onChanged(List<SearchCollegeForFrontDto> collegeForFrontDtos) {

                // A fresh first page scrolls back to the top, so the new result is not shown at
                // the old scroll offset.
                if(viewModel.pageIndex == 1){
                    binding.recycler.scrollToPosition(0);
                }

                ListHelper.updateData(binding.refreshView,
                        binding.progress,
                        adapter, viewModel.pageIndex, collegeForFrontDtos,
                        viewModel, new CountCallback() {
                            @Override
                            public void onCount(int count) {

                                // Whatever count ListHelper reports becomes pageIndex, and the
                                // next search reads that value.
                                viewModel.pageIndex = count;
                            }

                        });
            }
        });

        viewModel.getConditions().observe(this, new Observer<GetCollegeConditionsOutput>() {

            @Override
            public void onChanged(GetCollegeConditionsOutput output) {

                // Filter options reach the filter view only after loadConditions succeeds.
                binding.collegeFilterView.setFilterData(output);
            }
        });

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {

            @Override
            public void onChanged(ErrorInfo errorInfo) {

                // The progress message selects the ProgressView state: loading, content, empty
                // with an icon and text, or error. A message that matches none of the branches
                // changes nothing.
                if(StringDecoder.decode("").equals(errorInfo.message)){

                    binding.progress.showLoading();
                }

                else if(StringDecoder.decode("").equals(errorInfo.message)){

                    binding.progress.showContent();
                }

                else if(StringDecoder.decode("").equals(errorInfo.message)){

                    binding.progress.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }

                else if(StringDecoder.decode("").equals(errorInfo.message) ||
                        StringDecoder.decode("").equals(errorInfo.message)){

                    binding.progress.showError(errorInfo.cause, new ProgressView.ErrorAction() {

                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }

                        @Override
                        public void onConfirm() {

                            // Retry repeats the search with the current pageIndex rather than
                            // resetting it.
                            viewModel.searchColleges();
                        }

                    });
                }
            }
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        adapter.setProvider(new CollegeGeneralAdapter.CollegeItemProvider<SearchCollegeForFrontDto>() {

            @Override
            public void onItemClick(SearchCollegeForFrontDto entity) {

                // The detail screen receives only the college code, under a decoded key.
                Router.forClass(CollegeDetailActivity.class)
                        .withString(StringDecoder.decode(""), entity.getCode())
                        .navigate();
            }

            @Override
            public String getLogoUrl(SearchCollegeForFrontDto entity) {
                return entity.getLogoUrl();
            }

            @Override
            public String getCollegeName(SearchCollegeForFrontDto entity) {
                return entity.getCnName();
            }

            @Override
            public String getRemark(SearchCollegeForFrontDto entity) {
                return entity.getNatureType();
            }

            @Override
            public List<String> getTagList(SearchCollegeForFrontDto entity) {
                return entity.getCategories();
            }

            // The level slot shows the city name, and the location slot below shows the belong
            // value; the adapter displays whatever these getters return.
            @Override
            public String getLevel(SearchCollegeForFrontDto entity) {
                return entity.getCityName();
            }

            @Override
            public String getProvince(SearchCollegeForFrontDto entity) {
                return entity.getProvinceName();
            }

            @Override
            public String getLocation(SearchCollegeForFrontDto entity) {
                return entity.getBelong();
            }

            @Override
            public List<String> getFeatureList(SearchCollegeForFrontDto entity) {
                return entity.getFeatures();
            }
        });

        binding.collegeFilterView.setOnCollegeFilterViewCallBack(new CollegeFilterView.OnCollegeFilterViewCallBack() {

            @Override
            public void onProvincesSelected(List<ConditionsBean> filters) {

                // Names and values are collected in the same order, so index i of each list refers
                // to the same selected province. An empty selection sends empty lists.
                List<String> provinces = new ArrayList<>();
                List<String> provinceCodes = new ArrayList<>();

                for(ConditionsBean province : filters){

                    provinces.add(province.getName());
                    provinceCodes.add(province.getValue());
                }

                viewModel.provinceNames = provinces;
                viewModel.provinceCodes = provinceCodes;
                // Each filter change restarts at page 1 so the search does not continue paging
                // results from the old filter.
                viewModel.pageIndex = 1;
                viewModel.searchColleges();
            }

            @Override
            public void onOptionsSelected(List<OptionItem> filters) {

                List<String> categories = new ArrayList<>();
                List<String> natureTypes = new ArrayList<>();
                List<String> features = new ArrayList<>();

                // option groups 2, 3 and 4 go to features, nature types and line types
                for(OptionItem category : filters){

                    // An option at any other position is left out of the search.
                    if(category.getPosition() == 2){

                        categories.add(category.getName());
                    }

                    else if(category.getPosition() == 3){

                        natureTypes.add(category.getName());
                    }

                    else if(category.getPosition() == 4){

                        features.add(category.getName());
                    }
                }

                viewModel.features = categories;
                viewModel.natureTypes = natureTypes;
                viewModel.lineTypes = features;
                viewModel.pageIndex = 1;
                viewModel.searchColleges();
            }

            @Override
            public void onCategoriesSelected(List<ConditionsBean> items) {

                List<String> belongs = new ArrayList<>();

                for(ConditionsBean belong : items){

                    // Only the names are sent as categories; the condition values are not used
                    // here.
                    belongs.add(belong.getName());
                }

                viewModel.categories = belongs;
                viewModel.pageIndex = 1;
                viewModel.searchColleges();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes while the fragment lives. The assignment also fills the viewModel field that the
        // other methods use.
        return viewModel = new ViewModelProvider(this).get(CollegeFindViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college_find;
    }
}
