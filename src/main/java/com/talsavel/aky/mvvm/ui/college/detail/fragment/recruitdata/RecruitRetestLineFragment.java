/*
 * Shows one college's retest score-line table, with filters above it. getViewModel creates the
 * view model. handleArguments copies the college code from the arguments. initObserver wires the
 * filter callbacks, the scroll forwarding and the row renderer. lazyLoad subscribes to the
 * progress, lines and status LiveData. initData then requests the filter status and the first
 * page. Every filter change and the error retry go through reloadFirstPage. Results come back only
 * through the observed LiveData, which turn them into loading, empty, error or table states.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeFSLine;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentRecruitRetestLineBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.listener.CollegeSelectionListener;
import com.talsavel.aky.mvvm.ui.college.view.CollegeRecruitFilterView;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.table.SimpleScrollTableView;
import com.talsavel.aky.widget.table.TableFixAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校招生数据 - 复试分数线
 */
public class RecruitRetestLineFragment extends BaseFragment<FragmentRecruitRetestLineBinding> {
    /**
     * Assigned in getViewModel. handleArguments, initData and the callbacks all dereference it, so
     * getViewModel must have run before any of them.
     */
    private RecruitRetestLineViewModel viewModel;

    /**
     * The view model reads pageIndex when it builds the request, so resetting it here makes each
     * filter change and each retry start from page 1.
     */
    private void reloadFirstPage(){
        viewModel.pageIndex = 1;
        viewModel.loadLines();
    }

    @Override
    protected void initData() {
        // Both calls are asynchronous, and their results arrive through the LiveData observed in
        // lazyLoad.
        viewModel.loadStatus();
        reloadFirstPage();
    }

    /**
     * Optional: while it is null, scroll deltas from the table are dropped.
     */
    private CollegeSelectionListener scrollListener;

    public void setScrollListener(CollegeSelectionListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        if(bundle != null){
            // The code is only copied when arguments exist; otherwise collegeCode stays null and
            // is sent that way in the request.
            viewModel.collegeCode = bundle.getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Each branch compares the message with a different decoded string, and a message that
        // matches none of them leaves the views unchanged.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if(StringDecoder.decode("").equals(errorInfo.message)){
                binding.progress.showContent();
            } else if(StringDecoder.decode("").equals(errorInfo.message)){
                // 处于loading状态
                binding.progress.setVisibility(View.VISIBLE);
                binding.nestedScrollView.setVisibility(View.GONE);
                binding.progress.showLoading();
            } else if(StringDecoder.decode("").equals(errorInfo.message)){
                // 数据为空
                binding.progress.setVisibility(View.GONE);
                binding.nestedScrollView.setVisibility(View.VISIBLE);
                binding.emptyView.updateContent(StringDecoder.decode(""), StringDecoder.decode(""), false);
            } else if(StringDecoder.decode("").equals(errorInfo.message)){
                // 数据错误
                binding.progress.showError(errorInfo.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onConfirm() {
                        // Retrying from the error screen restarts at page 1 with the current
                        // filters, and onHandle ignores the error mode.
                        reloadFirstPage();
                    }

                    @Override
                    public void onHandle(ErrorMode mode) {

                    }
                });
            }
        });

        viewModel.getLines().observe(this, collegeFSLines -> {
            // A null or empty result is turned into the empty-state message on the progress
            // LiveData, and the observer above renders it, so the table is not touched.
            if(collegeFSLines == null || collegeFSLines.size() == 0) {
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                return;
            }

            // 数据不为空
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

            // 首列：表头加每行的专业名称
            List<String> headerList = new ArrayList<>();
            // Fixed first column: a label cell, then one major name per row. For example, three
            // lines give four entries, which line up with the four table rows built below.
            headerList.add(StringDecoder.decode(""));
            for(int i = 0; i < collegeFSLines.size(); i++) {
                headerList.add(collegeFSLines.get(i).getMajorName());
            }

            // 第一行是表头
            CollegeFSLine row1 = new CollegeFSLine();
            // The header row is a CollegeFSLine whose fields hold column labels, so getRowTexts
            // renders it like data. The setter order here must match the order in getRowTexts.
            row1.setMajorCode(StringDecoder.decode(""));
            row1.setDepartmentName(StringDecoder.decode(""));
            row1.setResearchDirection(StringDecoder.decode(""));
            row1.setDegree(StringDecoder.decode(""));
            row1.setExamMode(StringDecoder.decode(""));
            row1.setLearnMode(StringDecoder.decode(""));
            row1.setPoliticsScore(StringDecoder.decode(""));
            row1.setForeignLanguageScore(StringDecoder.decode(""));
            row1.setMajor1Score(StringDecoder.decode(""));
            row1.setMajor2Score(StringDecoder.decode(""));
            row1.setIntegratedScore(StringDecoder.decode(""));
            row1.setTotalScore(StringDecoder.decode(""));
            row1.setLineType(StringDecoder.decode(""));
            row1.setRemarks(StringDecoder.decode(""));
            // Copying into a new list keeps the insert at index 0 from changing the list held by
            // the LiveData.
            List<CollegeFSLine> rows = new ArrayList<>(collegeFSLines);
            rows.add(0, row1);

            binding.tabView.setTableData(headerList, rows);
        });

        // The status response supplies the choices shown in the filter view.
        viewModel.getStatus().observe(this, collegeEnrollDataStatusBean -> binding.filterView.setScreenData(collegeEnrollDataStatusBean));
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Each callback rewrites the view model's public filter lists and then reloads from page
        // 1.
        binding.filterView.setOnRecruitFilterViewCallBack(new CollegeRecruitFilterView.OnRecruitFilterViewCallBack() {
            @Override
            public void onMajorSelected(List<String> codes) {
                viewModel.majorCodes.clear();
                viewModel.majorCodes.addAll(codes);
                reloadFirstPage();
            }

            @Override
            public void onYearSelected(int year) {
                // A year change clears the degree, major and learn-mode selections, so the new
                // request carries only the year as a filter.
                viewModel.degrees.clear();
                viewModel.majorCodes.clear();
                viewModel.learnModes.clear();
                viewModel.year = year;
                reloadFirstPage();
            }

            @Override
            public void onSubjectSelected(List<String> subjects) {
                // A subject change replaces the degrees and clears the majors, while the learn
                // modes are kept.
                viewModel.majorCodes.clear();
                viewModel.degrees.clear();
                viewModel.degrees.addAll(subjects);
                reloadFirstPage();
            }

            @Override
            public void onLearnModeSelected(List<String> learnModes) {
                viewModel.learnModes.clear();
                viewModel.learnModes.addAll(learnModes);
                reloadFirstPage();
            }
        });

        binding.tabView.setOnTableViewRecyclerAndAdapterCallBack(new SimpleScrollTableView.TableViewBinder() {
            @Override
            public void onBindAdapters(RecyclerView recyclerView, TableFixAdapter adapter) {
                // Guards against the table handing over no list or adapter, since the listener
                // cannot be attached without them.
                if(recyclerView == null || adapter == null)
                    return;

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Only the vertical delta is passed on to the listener.
                        if(scrollListener != null)
                            scrollListener.onScrolled(dy);
                    }
                });
            }
        });

        binding.tabView.setOnSimpleScrollTableViewCallBack(new SimpleScrollTableView.TableRowDataProvider<CollegeFSLine>() {
            @Override
            public List<String> getRowTexts(CollegeFSLine data) {
                // Fourteen cells, in the same order as the header row in lines; adding or moving a
                // column means editing both places.
                List<String> rowDataList = new ArrayList<>();
                rowDataList.add(data.getMajorCode());
                rowDataList.add(data.getDepartmentName());
                rowDataList.add(data.getResearchDirection());
                rowDataList.add(data.getDegree());
                rowDataList.add(data.getExamMode());
                rowDataList.add(data.getLearnMode());
                rowDataList.add(data.getPoliticsScore());
                rowDataList.add(data.getForeignLanguageScore());
                rowDataList.add(data.getMajor1Score());
                rowDataList.add(data.getMajor2Score());
                rowDataList.add(data.getIntegratedScore());
                rowDataList.add(data.getTotalScore());
                rowDataList.add(data.getLineType());
                rowDataList.add(data.getRemarks());
                return rowDataList;
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Stores the instance in the field as a side effect while returning it to the base class.
        return viewModel = new ViewModelProvider(this).get(RecruitRetestLineViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_retest_line;
    }
}
