/*
 * Shows a college's subject evaluations in a list, using the type id, college code and title
 * passed in the launching intent. The view model's progress LiveData drives which state the
 * progress view shows, and its evaluate LiveData fills the adapter. initData copies the intent
 * values into the view model before initViews calls loadData. A failed load shows an error view
 * whose confirm action repeats the load.
 */
package com.talsavel.aky.mvvm.ui.college.detail.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateByExTypeIdOutput;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.databinding.ActivityCollegeSubjectEvaluateBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeSubjectEvaluateAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import app.ListHelper;

@Route(path = "college/subject/evaluate")
public class CollegeSubjectEvaluateActivity extends BaseActivity<ActivityCollegeSubjectEvaluateBinding> {


    private CollegeSubjectEvaluateViewModel viewModel;
    private CollegeSubjectEvaluateAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        // viewModel must already be assigned by createViewModel when this runs, or this line
        // throws a NullPointerException.
        viewModel.extTypeId = getIntent().getStringExtra(StringDecoder.decrypt(""));
        viewModel.collegeCode = getIntent().getStringExtra(StringDecoder.decrypt(""));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each progress message selects one of four views: loading, content, empty with the empty
        // icon and two texts, or the error view for errorInfo.cause.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decrypt("").equals(errorInfo.message)) {
                    binding.process.showLoading();
                } else if (StringDecoder.decrypt("").equals(errorInfo.message)) {
                    binding.process.showContent();
                } else if (StringDecoder.decrypt("").equals(errorInfo.message)) {
                    binding.process.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                } else if (StringDecoder.decrypt("").equals(errorInfo.message)) {
                    // onHandle does nothing, so the confirm action is the only way to recover from
                    // here, and it repeats the same query.
                    binding.process.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode mode) {

                        }

                        @Override
                        public void onConfirm() {
                            viewModel.loadData();
                        }
                    });
                }
            }
        });

        viewModel.getEvaluateLiveData().observe(this, new Observer<CollegeSubjectEvaluateByExTypeIdOutput>() {
            @Override
            public void onChanged(CollegeSubjectEvaluateByExTypeIdOutput collegeSubjectEvaluateByExTypeIdOutput) {
                // A progress state is posted before the data is checked, so a following empty
                // result can replace it.
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decrypt("")));

                // A null output or an empty subject list is shown as an error whose cause is an
                // ApiException with ErrorMode.SERVER_NULL, not as an empty adapter.
                if (collegeSubjectEvaluateByExTypeIdOutput != null && collegeSubjectEvaluateByExTypeIdOutput.getSubjectEvaluates().size() > 0) {
                    adapter.setNewData(collegeSubjectEvaluateByExTypeIdOutput.getSubjectEvaluates());
                } else {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decrypt(""), new ApiException(ErrorMode.SERVER_NULL)));
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Pressing the title bar's back action closes the activity.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        binding.titleBar.setTitleStr(getIntent().getStringExtra(StringDecoder.decrypt("")));

        // The adapter starts without data and is filled only by the evaluate observer.
        adapter = new CollegeSubjectEvaluateAdapter(R.layout.item_college_subject_evaluate, null);
        // Draws a 1dp divider between rows in the F5F5F5 colour.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1.0F), ContextCompat.getColor(getContext(), R.color.color_F5F5F5)));

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recyclerView, adapter);

        // The load starts here, after the adapter and RecyclerView are wired, so delivered data
        // has somewhere to go.
        viewModel.loadData();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Scoped to this activity, so the same instance and its LiveData survive configuration
        // changes.
        return viewModel = new ViewModelProvider(this).get(CollegeSubjectEvaluateViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so ListHelper releases the RecyclerView and adapter only
        // once the base teardown is finished.
        ListHelper.clearRecycler(binding.recyclerView, adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_subject_evaluate;
    }
}
