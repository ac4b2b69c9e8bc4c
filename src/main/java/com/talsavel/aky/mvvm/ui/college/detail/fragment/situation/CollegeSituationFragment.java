/*
 * Builds the college overview screen as a vertical stack of section views, each created only when
 * its data first arrives. initData requests the college details. When they come back, the details
 * observer fills the introduction, records the college's cnName as subjectFilter, and starts the
 * ranking, subject group, subject evaluation and department loads, each handled by its own
 * observer. Every section view is created once, added to llParent through
 * ViewInserter.insertSorted, and refreshed on later results. Progress messages from the view model
 * switch the progress view between loading, content, empty and error.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.situation;

import app.adapter.header.ViewInserter;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.bean.entity.college.CollegeRankingItemDto;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateOutputBean;
import com.talsavel.aky.bean.entity.college.SubjectGroupOutput;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentCollegeSituationBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.view.CollegeClassicSubjectView;
import com.talsavel.aky.mvvm.ui.college.view.CollegeDepartmentSetView;
import com.talsavel.aky.mvvm.ui.college.view.CollegeIntroduceView;
import com.talsavel.aky.mvvm.ui.college.view.CollegeRankView;
import com.talsavel.aky.mvvm.ui.college.view.CollegeSubjectEvaluateView;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

import java.util.List;

public class CollegeSituationFragment extends BaseFragment<FragmentCollegeSituationBinding> {
    private CollegeSituationViewModel viewModel;

    private CollegeIntroduceView introduceView;
    private CollegeRankView rankView;
    private CollegeClassicSubjectView classicSubjectView;
    private CollegeSubjectEvaluateView subjectEvaluateView;
    private CollegeDepartmentSetView departmentSetView;

    @Override
    protected BaseViewModel getViewModel() {
        // Also assigns the field, which handleArguments and initData rely on.
        return viewModel = new ViewModelProvider(this).get(CollegeSituationViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college_situation;
    }

    @Override
    protected void initData() {
        viewModel.loadDetails();
    }


    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // With a null bundle, collegeCode stays null.
        if (bundle != null) {
            viewModel.collegeCode = bundle.getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Messages are matched against decoded keys, and a message that matches none is
                // ignored.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode mode) {

                        }

                        @Override
                        public void onConfirm() {
                            // Retry restarts from the details load, which then triggers every
                            // section load again.
                            viewModel.loadDetails();
                        }
                    });
                }
            }
        });

        viewModel.getDetails().observe(this, new Observer<CollegeDetails>() {
            @Override
            public void onChanged(CollegeDetails collegeDetails) {
                // A null value leaves all sections as they are and starts none of the follow-up
                // loads.
                if (collegeDetails == null) {
                    return;
                }

                // The introduction view is created once; later details values only refresh its
                // data.
                if(introduceView == null){
                    introduceView = new CollegeIntroduceView(getContext());
                    ViewInserter.insertSorted(introduceView,binding.llParent);
                }

                // This is set before the follow-up loads because the evaluation and department
                // views read subjectFilter when their results arrive.
                viewModel.subjectFilter = collegeDetails.getCnName();
                introduceView.setCollegeData(collegeDetails);

                // Each new details value starts all four section loads again.
                viewModel.loadRankings();
                viewModel.loadSubjectGroups();
                // An empty school id with false marks this as the first evaluation load, so its
                // result goes to setExtTypeData.
                viewModel.loadSubjectEvaluate("", false);
                viewModel.loadDepartments();
            }
        });

        viewModel.getRankings().observe(this, new Observer<List<CollegeRankingItemDto>>() {
            @Override
            public void onChanged(List<CollegeRankingItemDto> collegeRankingItemDtos) {
                // A null or empty list creates no rank view, and an existing one keeps its old
                // data.
                if (collegeRankingItemDtos != null && collegeRankingItemDtos.size() > 0) {
                    if(rankView == null){
                        rankView = new CollegeRankView(getContext());
                        ViewInserter.insertSorted(rankView,binding.llParent);
                    }

                    rankView.setData(collegeRankingItemDtos);
                }
            }
        });

        viewModel.getSubjectGroups().observe(this, new Observer<SubjectGroupOutput>() {
            @Override
            public void onChanged(SubjectGroupOutput subjectGroupOutput) {
                if (subjectGroupOutput == null) {
                    return;
                }

                if (classicSubjectView == null) {
                    classicSubjectView = new CollegeClassicSubjectView(getContext());
                    ViewInserter.insertSorted(classicSubjectView, binding.llParent);
                }

                classicSubjectView.setData(subjectGroupOutput);
            }
        });

        viewModel.getSubjectEvaluates().observe(this, new Observer<CollegeSubjectEvaluateOutputBean>() {
            @Override
            public void onChanged(CollegeSubjectEvaluateOutputBean collegeSubjectEvaluateOutputBean) {
                if (collegeSubjectEvaluateOutputBean == null) {
                    return;
                }

                if(subjectEvaluateView == null){
                    subjectEvaluateView = new CollegeSubjectEvaluateView(getContext());
                    // The listener is attached only once, when the view is first created.
                    subjectEvaluateView.setOnCollegeXkpgViewCallBack(new CollegeSubjectEvaluateView.OnCollegeSelectListener() {
                        @Override
                        public void onCollegeSelected(String schoolId, boolean isFromUser) {
                            if(isFromUser){
                                // Only selections made by the user show the loader; dismissLoading
                                // below hides it when the result arrives.
                                showLoading();
                            }
                            // Passing true tags the request so that its result is routed to
                            // setChildData.
                            viewModel.loadSubjectEvaluate(schoolId, true);
                        }
                    });
                    ViewInserter.insertSorted(subjectEvaluateView,binding.llParent);
                }

                // This runs on every result, including the first one, where no loader was shown.
                dismissLoading();
                if (subjectEvaluateView != null) {
                    // For example, a user picking a school sends (schoolId, true), and a result
                    // flagged isFromUser replaces only the child data. The first ("", false)
                    // result instead goes to setExtTypeData together with collegeCode and
                    // subjectFilter.
                    if (collegeSubjectEvaluateOutputBean.isFromUser()) {
                        subjectEvaluateView.setChildData(collegeSubjectEvaluateOutputBean.getCollegeSubjectEvaluateOutputs());
                    } else {
                        subjectEvaluateView.setExtTypeData(viewModel.collegeCode, viewModel.subjectFilter, collegeSubjectEvaluateOutputBean.getCollegeSubjectEvaluateOutputs());
                    }

                }
            }
        });

        viewModel.getDepartments().observe(this, new Observer<List<CollegeDepartmentBriefDto>>() {
            @Override
            public void onChanged(List<CollegeDepartmentBriefDto> list) {
                // A null or empty list adds no department view, and an existing one keeps its old
                // data.
                if(list != null && list.size() > 0){

                    if(departmentSetView == null){
                        // collegeCode and subjectFilter are passed only when the view is created;
                        // later updates pass just the list.
                        departmentSetView = new CollegeDepartmentSetView(getContext(),viewModel.collegeCode,viewModel.subjectFilter);
                        ViewInserter.insertSorted(departmentSetView,binding.llParent);
                    }

                    departmentSetView.setData(list);
                }
            }
        });
    }
}
