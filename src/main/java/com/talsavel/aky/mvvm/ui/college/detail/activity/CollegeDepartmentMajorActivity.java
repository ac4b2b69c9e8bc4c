/*
 * Shows a college's departments as an expandable list with their majors, and opens
 * MajorCollegeListActivity when a major that has a code is tapped. The college code, the group to
 * expand and the title come from intent extras. createViewModel must run before the other methods,
 * which all use viewModel. initData must run before initViews, because initViews starts the first
 * load with viewModel.collegeCode. initViews must also run before onLoadData and before any
 * department data arrives, because those paths use the adapter it creates. Each page of
 * departments goes through ListHelper, which merges it into the list and hands back the page index
 * for the next load.
 */
package com.talsavel.aky.mvvm.ui.college.detail.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentMajorBriefDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityCollegeDepartmentsMajorBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeDepartmentMajorListAdapter;
import com.talsavel.aky.mvvm.ui.major.MajorCollegeListActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

@Route(path = "college/department")
public class CollegeDepartmentMajorActivity extends BaseActivity<ActivityCollegeDepartmentsMajorBinding> {
    /**
     * Assigned in createViewModel; every other method dereferences it.
     */
    private CollegeDepartmentMajorViewModel viewModel;
    /**
     * Created in initViews with no data. onLoadData and the departments observer assume it already
     * exists.
     */
    public CollegeDepartmentMajorListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_departments_major;
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.collegeCode = getIntent().getStringExtra(StringDecoder.decode(""));
        // Defaults to -1 when the extra is missing, which the departments observer treats as
        // expand nothing.
        viewModel.expandPosition = getIntent().getIntExtra(StringDecoder.decode(""), -1);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //多种状态的展示
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo ErrorInfo) {
                // The message is compared against decoded strings in turn to choose a loading,
                // content, empty or error display. A message that matches none of them, including
                // null, leaves the progress view unchanged.
                if (StringDecoder.decode("").equals(ErrorInfo.message)) {
                    binding.listLayout.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(ErrorInfo.message)) {
                    binding.listLayout.progressView.showContent();
                } else if (StringDecoder.decode("").equals(ErrorInfo.message)) {
                    binding.listLayout.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(ErrorInfo.message)) {
                    binding.listLayout.progressView.showThrowable(ErrorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode mode) {

                        }

                        @Override
                        public void onConfirm() {
                            // Retrying from the error view reloads with whatever pageIndex is
                            // stored at that moment.
                            viewModel.loadDepartments();
                        }
                    });
                }
            }
        });
        //专业学院
        viewModel.getDepartmentsLiveData().observe(this, new Observer<List<CollegeDepartmentBriefDto>>() {
            @Override
            public void onChanged(List<CollegeDepartmentBriefDto> list) {
                // The adapter turns the raw department list into expandable items. ListHelper
                // places them using the current pageIndex and reports a page index back through
                // CountCallback, which is saved for the next load.
                ListHelper.updateData(binding.listLayout.refreshView,
                        binding.listLayout.progressView,
                        adapter,
                        viewModel.pageIndex,
                        adapter.buildExpandableItems(list),
                        viewModel,
                        new CountCallback() {
                            @Override
                            public void onCount(int pageIndex) {
                                viewModel.pageIndex = pageIndex;
                            }
                        }
                );


                // expand the group requested by the caller
                if (viewModel.expandPosition != -1) {
                    adapter.expand(viewModel.expandPosition, true);
                }

            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setClickListener(new Callback<CollegeDepartmentMajorBriefDto>() {
            @Override
            public void onResult(CollegeDepartmentMajorBriefDto model) {
                // Only majors with a non-empty code open the major's college list; taps on the
                // others do nothing.
                if (!StringUtils.isEmpty(model.getCode()))
                    Router.forClass(MajorCollegeListActivity.class).withString(StringDecoder.decode(""), model.getCode()).navigate();
            }
        });
    }

    @Override
    protected void initViews() {
        adapter = new CollegeDepartmentMajorListAdapter(null);

        binding.titleBar.setTitleStr(getIntent().getStringExtra(StringDecoder.decode("")));
        // Both callbacks load departments. onFinish first resets pageIndex to 1 so it starts again
        // from the first page, while onStart uses the pageIndex last stored by CountCallback.
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()),
                binding.listLayout.recycleView, binding.listLayout.refreshView, adapter, new ErrorModeCallback() {
                    @Override
                    public void onStart() {
                        viewModel.loadDepartments();
                    }

                    @Override
                    public void onFinish() {
                        viewModel.pageIndex = 1;
                        viewModel.loadDepartments();
                    }

                    @Override
                    public void onError(ErrorMode mode) {

                    }
                });
        // First load. Because pageIndex is still 1, this also posts the loading state if the
        // dismiss flag is false.
        viewModel.loadDepartments();
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(CollegeDepartmentMajorViewModel.class);
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListHelper.clearRecycler(binding.listLayout.recycleView, adapter);
    }
}
