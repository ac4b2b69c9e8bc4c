/*
 * Shows a college's enrollment plans as a paged list that can be searched and filtered. The
 * fragment never builds queries itself: it writes the search text, year and filter lists straight
 * into RecruitEnrollCatalogViewModel, then calls reloadData, which resets to page 1 and asks the
 * view model to load. Results come back through LiveData observed in lazyLoad. Progress messages
 * switch the list between loading, content, empty and error states. Plan pages fill the adapter,
 * and status data fills the filter view. getViewModel sets the viewModel field that every other
 * method reads, and initObserver uses the adapter that initData creates.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.CollegePlan;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentRecruitEnrollCatalogBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeEnrollCatalogAdapter;
import com.talsavel.aky.mvvm.ui.college.listener.CollegeSelectionListener;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.mvvm.ui.college.view.CollegeRecruitFilterView;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class RecruitEnrollCatalogFragment extends BaseFragment<FragmentRecruitEnrollCatalogBinding> {

    /**
     * Holds every query parameter and the page counter. The fragment writes its public fields
     * directly before each reload.
     */
    private RecruitEnrollCatalogViewModel viewModel;
    /**
     * Optional listener set through setScrollCallback. While it is null, scroll deltas are
     * dropped.
     */
    private CollegeSelectionListener scrollCallback;

    /**
     * Built the first time the empty state arrives and reused after that, so repeated empty
     * results do not create new views.
     */
    private CollegeEmptyView emptyView;

    private CollegeEnrollCatalogAdapter adapter;

    // 刷新数据
    private void reloadData() {
        // Setting pageIndex to 1 before loading makes each filter, search or retry change start a
        // fresh first page instead of continuing the current one.
        viewModel.pageIndex = 1;
        viewModel.loadPlans();
    }

    @Override
    protected void initData() {
        // Starts with no data; rows arrive later through ListHelper.updateData in the plans
        // observer.
        adapter = new CollegeEnrollCatalogAdapter(R.layout.item_enroll_catalog, null);

        // Wires the layout manager, adapter and refresh view together. onStart calls loadPlans
        // with pageIndex unchanged, while onFinish goes through reloadData and so restarts at page
        // 1.
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.layoutList.recycleView,
                        binding.layoutList.refreshView, adapter, new ErrorModeCallback() {
                    @Override
                    public void onStart() {
                        viewModel.loadPlans();
                    }

                    @Override
                    public void onError(ErrorMode errorMode) {
                    }

                    @Override
                    public void onFinish() {
                        reloadData();
                    }
                });

        // 列表间距
        binding.layoutList.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils2.dp2px(15f);
                // Every item gets 15dp below it, and only adapter position 0 also gets 5dp above.
                // For example, position 0 gets top 5dp and bottom 15dp, while position 2 gets top
                // 0 and bottom 15dp.
                outRect.top = (adapter != null && parent.getChildAdapterPosition(view) == 0) ? ScreenUtils2.dp2px(5f) : 0;
            }
        });

        // Keywords passed in the arguments appear in the search box, so the box matches the query
        // being sent. A null or empty value leaves the box as it is.
        if (!StringUtils.isEmpty(viewModel.keywords))
            binding.searchView.setInputText(viewModel.keywords);

        // 加载筛选数据
        viewModel.loadStatus();

        // Filter options and the first page are requested independently, and neither request waits
        // for the other.
        reloadData();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // With a null bundle, collegeCode and keywords stay null and go into the plan query that
        // way.
        if (bundle != null) {
            viewModel.collegeCode = bundle.getString(StringDecoder.decode(""));
            viewModel.keywords = bundle.getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // 观察加载状态
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Each branch compares the message with a decoded constant. The four outcomes are:
                // hide the loading indicator; show content with pull-to-refresh enabled; show the
                // empty view with pull-to-refresh disabled; or show the error with a retry action.
                // A message that matches none of them changes nothing.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.layoutList.progressView.dismissLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.layoutList.refreshView.setEnableHeader(true);
                    binding.layoutList.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.layoutList.refreshView.setEnableHeader(false);
                    binding.layoutList.progressView.showContent();
                    if (emptyView == null) {
                        emptyView = new CollegeEmptyView(getContext(), StringDecoder.decode(""), StringDecoder.decode(""), false);
                    }
                    // Clearing first removes rows from an earlier query, so the empty view is not
                    // shown next to stale items.
                    adapter.clearData();
                    adapter.setEmptyView(emptyView);
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.layoutList.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            // Retry restarts from page 1 with whatever filters are currently set.
                            reloadData();
                        }

                        @Override
                        public void onHandle(ErrorMode errorMode) {
                        }
                    });
                }
            }
        });
        // 获取招生数据
        viewModel.getPlans().observe(this, new Observer<List<CollegePlan>>() {
            @Override
            public void onChanged(List<CollegePlan> plans) {
                // A page-1 result belongs to a new query, so the list jumps back to the top before
                // ListHelper applies it.
                if (viewModel.pageIndex == 1) {
                    binding.layoutList.recycleView.scrollToPosition(0);
                }
                // ListHelper gets the page number this result was requested with. The count it
                // reports through onCount becomes pageIndex, which the next loadPlans call sends.
                ListHelper.updateData(binding.layoutList.refreshView, binding.layoutList.progressView, adapter,
                        viewModel.pageIndex, plans, viewModel, new CountCallback() {
                            @Override
                            public void onCount(int count) {
                                viewModel.pageIndex = count;
                            }
                        });
            }
        });

        // 获取状态，用于筛选
        viewModel.getStatus().observe(this, new Observer<CollegeEnrollDataStatusBean>() {
            @Override
            public void onChanged(CollegeEnrollDataStatusBean bean) {
                // Each status result replaces the options shown in the filter view.
                binding.filterView.setScreenData(bean);
            }
        });
    }

    public void setScrollCallback(CollegeSelectionListener callback) {
        // The scroll listener reads this field on every scroll event, so setting it later takes
        // effect at once.
        this.scrollCallback = callback;
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        adapter.setListener(new Callback<CollegePlan>() {
            @Override
            public void onResult(CollegePlan result) {
                // The tapped plan is serialized to JSON and passed as an extra, so the detail
                // screen works from its own copy.
                Router.forClass(RecruitEnrollCatalogDetailActivity.class)
                        .withExtra(StringDecoder.decode(""), JsonUtils.toJson2(result))
                        .start();
            }
        });

        // 滑动监听
        binding.layoutList.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollCallback != null) scrollCallback.onScrolled(dy);
            }
        });

        // 搜索内容变化回调
        binding.searchView.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence searchText) {
                // Every text change replaces keywords and reloads from page 1.
                viewModel.keywords = String.valueOf(searchText);
                reloadData();
            }
        });

        // 筛选回调
        binding.filterView.setOnRecruitFilterViewCallBack(new CollegeRecruitFilterView.OnRecruitFilterViewCallBack() {
            @Override
            public void onMajorSelected(List<String> selected) {
                // Only the major filter changes here; degrees, learn modes and year are kept.
                viewModel.majorCodes.clear();
                viewModel.majorCodes.addAll(selected);
                reloadData();
            }

            @Override
            public void onYearSelected(int selected) {
                // A new year empties all three list filters, so the query carries only the year
                // until the user picks again. For example, degrees [A] and majors [M] both become
                // empty.
                viewModel.degrees.clear();
                viewModel.majorCodes.clear();
                viewModel.learnModes.clear();
                viewModel.year = selected;
                reloadData();
            }

            @Override
            public void onSubjectSelected(List<String> selected) {
                // Choosing subjects replaces degrees and also empties majorCodes, while learn
                // modes and year are kept.
                viewModel.majorCodes.clear();
                viewModel.degrees.clear();
                viewModel.degrees.addAll(selected);
                reloadData();
            }

            @Override
            public void onLearnModeSelected(List<String> selected) {
                // Replaces only the learn-mode filter.
                viewModel.learnModes.clear();
                viewModel.learnModes.addAll(selected);
                reloadData();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Scoped to this fragment. Assigning here is what sets the viewModel field.
        return viewModel = new ViewModelProvider(this).get(RecruitEnrollCatalogViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_enroll_catalog;
    }
}
