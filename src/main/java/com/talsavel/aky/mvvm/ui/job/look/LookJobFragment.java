/*
 * Shows the job tree as one grouped, expandable recycler list, with a ProgressView over it for
 * loading, content, empty and error states. getViewModel creates the view model, initData builds
 * the adapter and starts the request, and lazyLoad connects two observers: the job list feeds the
 * adapter, and the shared progress LiveData drives the ProgressView. Tapping a job row opens
 * JobDetailsActivity with the job's name and code as string extras. The view model and adapter
 * fields are shared by these callbacks, so each callback needs the fields it touches to be set
 * already.
 */
package com.talsavel.aky.mvvm.ui.job.look;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.JobBriefDto;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentJobLookBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.job.details.JobDetailsActivity;
import com.talsavel.aky.mvvm.ui.job.look.adapter.LookJobAdapter;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

import java.util.List;

import app.ListHelper;

public class LookJobFragment extends BaseFragment<FragmentJobLookBinding> {

    private LookJobViewModel viewModel;
    private LookJobAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_look;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Scoped to this fragment, so the same instance comes back across configuration changes,
        // and every later callback uses this field.
        viewModel = new ViewModelProvider(this).get(LookJobViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        // Starts with no data; rows arrive only through setNewData when the list LiveData emits.
        adapter = new LookJobAdapter(null);

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleView, adapter);
        loadJobs();
    }

    private void loadJobs() {
        // Needs viewModel to be set by getViewModel first, or this throws a NullPointerException.
        viewModel.loadJobs();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Observers are tied to this fragment's lifecycle, so they stop getting values once it is
        // destroyed.
        viewModel.getJobList().observe(this, new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> multiItemEntities) {
                // Pushes a decoded state key to the progress LiveData before the rows are handed
                // over; the observer below maps that key to a ProgressView state.
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                adapter.setNewData(multiItemEntities);
            }
        });

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // States are told apart only by comparing message with decoded keys, and a message
                // that matches no branch leaves the view as it is.
                if (StringDecoder.decode("").equals(errorInfo.message))
                    binding.progressView.showLoading();

                else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Empty state shows the empty icon, a decoded text and an empty second string.
                    binding.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                            StringDecoder.decode(""), "");
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Error state shows errorInfo.cause, and confirming reruns loadJobs so the
                    // user can retry from the error screen.
                    binding.progressView.showError(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            loadJobs();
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
    public void onDestroy() {
        super.onDestroy();
        // Clears the recycler and adapter that initRecycledPool set up, so views are not kept
        // after the fragment is gone.
        ListHelper.clearRecycler(binding.recycleView, adapter);
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // The listener is set once here, and the adapter calls it on each job-row tap; a tap
        // before this runs is ignored because the adapter checks for null.
        adapter.setOnJobClickListener(new LookJobAdapter.OnJobClickListener() {
            @Override
            public void onJobClick(JobBriefDto job) {
                // Both extras use decoded keys, which the details screen must read with the same
                // keys.
                Router.forClass(JobDetailsActivity.class)
                        .withString(StringDecoder.decode(""), job.getName())
                        .withString(StringDecoder.decode(""), job.getCode())
                        .navigate();
            }
        });
    }
}
