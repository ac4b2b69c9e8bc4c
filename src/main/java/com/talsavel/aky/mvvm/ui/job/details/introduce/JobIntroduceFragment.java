/*
 * Shows the introduction page for one job by adding four sub-views to binding.parent, asking
 * JobIntroduceViewModel to load the job, and filling those views when the result arrives. The job
 * code and name read from the fragment arguments are stored on the view model, and loadJob uses
 * the code for its request. Two LiveData streams drive the screen: the progress stream switches
 * the ProgressView state, and the job stream fills the sub-views, hides empty related sections and
 * passes level codes to the host activity. Clicks in the related lists go through relatedListener,
 * either to the host activity or to a new JobDetailsActivity.
 */
package com.talsavel.aky.mvvm.ui.job.details.introduce;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.JobBriefDto;
import com.talsavel.aky.bean.entity.job.PostJobInfo;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentJobIntroduceBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.job.callback.JobEventListener;
import com.talsavel.aky.mvvm.ui.job.callback.PostJobCallback;
import com.talsavel.aky.mvvm.ui.job.callback.StringPairListener;
import com.talsavel.aky.mvvm.ui.job.details.JobDetailsActivity;
import com.talsavel.aky.mvvm.ui.job.details.introduce.view.JobIntroduceView;
import com.talsavel.aky.mvvm.ui.job.details.introduce.view.MajorProspectsExplainView;
import com.talsavel.aky.mvvm.ui.job.details.introduce.view.RelatedJobView;
import com.talsavel.aky.mvvm.ui.job.details.introduce.view.RelatedPostView;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

@SuppressLint({"ValidFragment"})
public class JobIntroduceFragment extends BaseFragment<FragmentJobIntroduceBinding> {
    private JobIntroduceViewModel viewModel;
    private JobIntroduceView introduceView;
    private RelatedPostView relatedPostView;
    private RelatedJobView relatedJobView;
    private PostJobCallback postListener;
    private MajorProspectsExplainView majorProspectsExplainView;
    private StringPairListener levelListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_introduce;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Besides returning the view model, this assigns the viewModel field, which
        // handleArguments, loadData and lazyLoad all dereference, so it must run before any of
        // them.
        return viewModel = new ViewModelProvider(this).get(JobIntroduceViewModel.class);
    }

    private void loadData() {
        viewModel.loadJob();
    }

    @Override
    protected void initData() {
        introduceView = new JobIntroduceView(getContext());
        // 添加职业介绍View
        binding.parent.addView(introduceView.getBinding().getRoot());
        // relatedListener is set by a field initializer when the fragment is constructed, so it is
        // already non-null when handed to the list views here.
        relatedPostView = new RelatedPostView(getContext(), relatedListener);
        // 添加岗位推荐View
        binding.parent.addView(relatedPostView.getBinding().getRoot());
        relatedJobView = new RelatedJobView(getContext(), relatedListener);
        // 添加相关职业View
        binding.parent.addView(relatedJobView.getBinding().getRoot());
        majorProspectsExplainView = new MajorProspectsExplainView(getContext());
        // 添加专业前景解读view
        binding.parent.addView(majorProspectsExplainView);

        // The request starts here, but its results reach the screen only through the observers
        // registered in lazyLoad.
        loadData();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // Writing to viewModel requires getViewModel to have assigned it already; otherwise this
        // throws a NullPointerException.
        viewModel.jobCode = bundle.getString(StringDecoder.decode(""));
        viewModel.jobName = bundle.getString(StringDecoder.decode(""));
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // The ProgressView state is chosen by matching errorInfo.message against four decoded tags
        // in order, and the first match wins. A message that matches none leaves the view as it
        // is. The error branch wires the retry confirm action back to loadData.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showContent();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showEmpty(ContextCompat.getDrawable(JobIntroduceFragment.this.getContext(),
                        R.mipmap.icon_empty), StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showThrowable(errorInfo.cause,
                        new ProgressView.ErrorAction() {
                            @Override
                            public void onConfirm() {
                                loadData();
                            }

                            @Override
                            public void onHandle(ErrorMode errorMode) {

                            }
                        });
            }
        });

        viewModel.getJobLiveData().observe(this, getJobByCodeOutput -> {
            // setValue delivers synchronously to the progress observer above, so the progress
            // state changes before the sub-views are filled.
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            introduceView.setData(getJobByCodeOutput);
            // A null or empty list hides the whole section with GONE instead of showing an empty
            // list. Nothing here makes it visible again.
            if (getJobByCodeOutput.getPostJobs() != null && getJobByCodeOutput.getPostJobs().size() != 0) {
                relatedPostView.setData(getJobByCodeOutput.getPostJobs());
            } else {
                relatedPostView.getBinding().getRoot().setVisibility(View.GONE);
            }
            if (getJobByCodeOutput.getJobs() != null && getJobByCodeOutput.getJobs().size() != 0) {
                relatedJobView.setData(getJobByCodeOutput.getJobs());
            } else {
                relatedJobView.getBinding().getRoot().setVisibility(View.GONE);
            }

            // 设置专业前景解读View
            majorProspectsExplainView.setJobData("");

            // 按代码长度（4位或6位）分别回调层级
            if (getJobByCodeOutput.getLevels() != null && getJobByCodeOutput.getLevels().size() > 0) {
                // Levels are routed by code length: a four-character code goes to onFieldsChanged
                // and a six-character code goes to onFieldsSubmitted. For example, the codes
                // "0102" and "010203" produce one call each, while a five-character code is
                // skipped. Nothing is sent when the host activity does not implement
                // StringPairListener.
                if (levelListener != null) {
                    for (int i = 0; i < getJobByCodeOutput.getLevels().size(); i++) {
                        if (getJobByCodeOutput.getLevels().get(i).getCode().length() == 4) {
                            levelListener.onFieldsChanged( getJobByCodeOutput.getLevels().get(i).getCode(),  getJobByCodeOutput.getLevels().get(i).getName());
                        } else if (getJobByCodeOutput.getLevels().get(i).getCode().length() == 6) {
                            levelListener.onFieldsSubmitted( getJobByCodeOutput.getLevels().get(i).getCode(),  getJobByCodeOutput.getLevels().get(i).getName());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each callback is optional. If the activity does not implement it, the field stays null
        // and the null checks below drop the event.
        if (activity instanceof PostJobCallback) {
            postListener = (PostJobCallback) activity;
        }
        if (activity instanceof StringPairListener) {
            levelListener = (StringPairListener) activity;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapters are detached and the view references cleared so that the destroyed fragment
        // does not keep the lists alive.
        if (relatedPostView != null) {
            relatedPostView.detachAdapter();
        }
        relatedPostView = null;
        if (relatedJobView != null) {
            relatedJobView.detachAdapter();
        }
        relatedJobView = null;
    }

    private JobEventListener relatedListener = new JobEventListener() {
        @Override
        public void onPostJob(PostJobInfo jobInfo) {
            if (postListener != null) {
                postListener.onPostJobSaved(jobInfo);
            }
        }

        @Override
        public void onJobSelected(JobBriefDto jobInfo) {
            // Opens another details screen for the selected related job, passing its name and code
            // as two extras.
            Router.forClass(JobDetailsActivity.class)
                    .withExtra(StringDecoder.decode(""), jobInfo.getName())
                    .withExtra(StringDecoder.decode(""), jobInfo.getCode())
                    .start();
        }
    };
}
