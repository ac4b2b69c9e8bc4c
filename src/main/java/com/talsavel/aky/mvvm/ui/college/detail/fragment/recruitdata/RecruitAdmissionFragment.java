/*
 * Shows a college's admission records as a scrolling table, with a filter bar above it that
 * narrows the query. The ViewModel created in getViewModel holds the filter state and two LiveData
 * streams. initData requests the filter options and page 1 of the records, and the observers added
 * in lazyLoad turn the results into progress, empty, error or table states. Every filter change
 * edits the ViewModel's lists and reloads from page 1. Vertical table scrolls are passed to the
 * parent through scrollListener.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.CollegeEnter;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentRecruitAdmissionBinding;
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

public class RecruitAdmissionFragment extends BaseFragment<FragmentRecruitAdmissionBinding> {

    /**
     * Assigned only in getViewModel, so handleArguments, initData and every observer depend on
     * that call having happened first.
     */
    private RecruitAdmissionViewModel viewModel;

    /**
     * Every reload restarts at page 1, so the table always shows only the first page for the
     * current filters.
     */
    private void reloadData(){
        viewModel.pageIndex = 1;
        viewModel.loadEnterList();
    }

    @Override
    protected void initData() {
        viewModel.fetchStatus();
        reloadData();
    }

    /**
     * Set by the parent fragment before this fragment is added. It stays null if never set, and
     * scroll events are then dropped.
     */
    private CollegeSelectionListener scrollListener;

    public void setScrollListener(CollegeSelectionListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        if(arguments != null){
            // The college code is copied into the ViewModel, where loadEnterList puts it on every
            // request.
            viewModel.collegeCode = arguments.getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Compares the message against four decoded constants and maps them, in order, to showing
        // the content, a loading state (progress visible, empty view hidden), the empty view
        // (progress hidden), or the error with a retry. A message matching none of them changes
        // nothing.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if(StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showContent();
                }else if(StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.setVisibility(View.VISIBLE);
                    binding.emptyScrollView.setVisibility(View.GONE);
                    binding.progressView.showLoading();
                }else if(StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.setVisibility(View.GONE);
                    binding.emptyScrollView.setVisibility(View.VISIBLE);
                    binding.emptyView.updateContent(StringDecoder.decode(""),StringDecoder.decode(""),false);
                }else if(StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            // Retry reloads page 1 with the filters currently held in the
                            // ViewModel.
                            reloadData();
                        }

                        @Override
                        public void onHandle(ErrorMode mode) {

                        }
                    });
                }
            }
        });

        viewModel.getEnterListData().observe(this, new Observer<List<CollegeEnter>>() {
            @Override
            public void onChanged(List<CollegeEnter> enters) {

                // Both null and an empty list post an ErrorInfo back to the progress LiveData and
                // skip building the table, so the observer above chooses what is shown.
                if(enters == null || enters.size() == 0){
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    return;
                }

                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                // First-column labels: one leading header label, then one major name per record.
                // For 3 records this gives 4 labels, which matches the 4 rows left after the
                // placeholder is inserted below.
                List<String> schemes = new ArrayList<>();
                schemes.add(StringDecoder.decode(""));
                for (int i = 0; i < enters.size(); i++) {
                    schemes.add(enters.get(i).getMajorName());
                }

                //表头占位
                CollegeEnter enter = new CollegeEnter();
                // The placeholder's twenty fields are set in the same order that getRowTexts reads
                // them. Adding or moving a column means changing both places.
                enter.setMajorCode(StringDecoder.decode(""));
                enter.setDepartmentName(StringDecoder.decode(""));
                enter.setResearchDirection(StringDecoder.decode(""));
                enter.setDegree(StringDecoder.decode(""));
                enter.setExamMode(StringDecoder.decode(""));
                enter.setLearnMode(StringDecoder.decode(""));
                enter.setEnterMode(StringDecoder.decode(""));
                enter.setZyMode(StringDecoder.decode(""));
                enter.setPrimaryScoreRule(StringDecoder.decode(""));
                enter.setSecondaryScoreRule(StringDecoder.decode(""));
                enter.setEnterNum(StringDecoder.decode(""));
                enter.setPoliticsScore(StringDecoder.decode(""));
                enter.setForeignLanguageScore(StringDecoder.decode(""));
                enter.setMajor1Score(StringDecoder.decode(""));
                enter.setMajor2Score(StringDecoder.decode(""));
                enter.setIntegratedScore(StringDecoder.decode(""));
                enter.setPrimaryTotalScore(StringDecoder.decode(""));
                enter.setSecondaryTotalScore(StringDecoder.decode(""));
                enter.setComTotalScore(StringDecoder.decode(""));
                enter.setRemarks(StringDecoder.decode(""));

                // Inserted into the very list the LiveData delivered, so the header row becomes
                // row 0 of the table data.
                enters.add(0, enter);

                binding.tabView.setTableData(schemes, enters);

            }
        });

        viewModel.getStatusData().observe(this, new Observer<CollegeEnrollDataStatusBean>() {
            @Override
            public void onChanged(CollegeEnrollDataStatusBean bean) {
                binding.filterView.setScreenData(bean);
            }
        });

    }

    @Override
    protected void initObserver() {
        super.initObserver();

        binding.filterView.setOnRecruitFilterViewCallBack(new CollegeRecruitFilterView.OnRecruitFilterViewCallBack() {
            @Override
            public void onMajorSelected(List<String> majorCodes) {
                // Each callback edits the ViewModel's lists in place with clear and addAll rather
                // than swapping in new lists.
                viewModel.majorCodes.clear();
                viewModel.majorCodes.addAll(majorCodes);
                reloadData();
            }

            @Override
            public void onYearSelected(int year) {
                // A new year clears all three list filters, because degree, major and learn-mode
                // choices are not kept across years.
                viewModel.degrees.clear();
                viewModel.majorCodes.clear();
                viewModel.learnModes.clear();
                viewModel.year = year;
                reloadData();
            }

            @Override
            public void onSubjectSelected(List<String> degrees) {
                // Changing subjects also clears the major choices, while learn modes are kept.
                viewModel.majorCodes.clear();
                viewModel.degrees.clear();
                viewModel.degrees.addAll(degrees);
                reloadData();
            }

            @Override
            public void onLearnModeSelected(List<String> learnModes) {
                viewModel.learnModes.clear();
                viewModel.learnModes.addAll(learnModes);
                reloadData();
            }
        });

        binding.tabView.setOnTableViewRecyclerAndAdapterCallBack(new SimpleScrollTableView.TableViewBinder() {
            @Override
            public void onBindAdapters(RecyclerView recyclerView, TableFixAdapter adapter) {
                // The forwarding listener is attached only when both the RecyclerView and the
                // adapter are present.
                if(recyclerView != null && adapter != null){
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            if(scrollListener != null){
                                // Only dy is passed on, which the parent's moveHeader uses to
                                // slide its header.
                                scrollListener.onScrolled(dy);
                            }
                        }
                    });
                }
            }
        });

        binding.tabView.setOnSimpleScrollTableViewCallBack(new SimpleScrollTableView.TableRowDataProvider<CollegeEnter>() {
            @Override
            public List<String> getRowTexts(CollegeEnter item) {
                // Produces one cell text per column, twenty in all, for every row including the
                // placeholder header row.
                List<String> texts = new ArrayList<>();

                texts.add(item.getMajorCode());
                texts.add(item.getDepartmentName());
                texts.add(item.getResearchDirection());
                texts.add(item.getDegree());
                texts.add(item.getExamMode());
                texts.add(item.getLearnMode());
                texts.add(item.getEnterMode());
                texts.add(item.getZyMode());
                texts.add(item.getPrimaryScoreRule());
                texts.add(item.getSecondaryScoreRule());
                texts.add(item.getEnterNum());
                texts.add(item.getPoliticsScore());
                texts.add(item.getForeignLanguageScore());
                texts.add(item.getMajor1Score());
                texts.add(item.getMajor2Score());
                texts.add(item.getIntegratedScore());
                texts.add(item.getPrimaryTotalScore());
                texts.add(item.getSecondaryTotalScore());
                texts.add(item.getComTotalScore());
                texts.add(item.getRemarks());

                return texts;
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Creating the ViewModel through ViewModelProvider scoped to this fragment keeps one
        // instance for the fragment's lifetime. The same call also fills the viewModel field.
        return viewModel = new ViewModelProvider(this).get(RecruitAdmissionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_admission;
    }

}
