/*
 * Job search tab. getViewModel creates the view model and stores it in the field. handleArguments
 * copies keywords and source from the fragment arguments into it. initData builds the list, adds a
 * level filter and starts the first load. lazyLoad observes two streams: progress messages, which
 * switch the progress view between content, empty, load-more failure and error-with-retry, and job
 * lists, which are pushed into the adapter. search reloads with new text. Tapping a job opens its
 * details, posts an EventBus message and, depending on source, finishes the host activity. Every
 * method here dereferences viewModel, so getViewModel must run before them, and the adapter must
 * exist before initObserver and the lazyLoad callbacks use it.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.job;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.search.SearchJobDto;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentSearchProgressBinding;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.job.details.JobDetailsActivity;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchTab;
import com.talsavel.aky.mvvm.ui.search.fragment.job.adapter.SearchJobAdapter;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.ListHelper;

/**
 * Tags this fragment as the handler for the job search type.
 */
@SearchTab(searchenum = SearchEnum.JOB)
public class SearchJobFragment extends BaseSearchFragment<FragmentSearchProgressBinding> {

    /**
     * Set as a side effect of getViewModel, not in a constructor.
     */
    private SearchJobFragmentViewModel viewModel;
    private SearchJobAdapter adapter;

    @Override
    protected void initData() {
        // Level 4 goes into the list that loadJobs sends with every request.
        viewModel.levels.add(4);

        // Starts with no data; ListHelper.setListData fills it when jobs arrive.
        adapter = new SearchJobAdapter(R.layout.item_search_job, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleView, adapter);

        viewModel.loadJobs();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        // Without arguments, keywords stays null and source keeps the view model's default.
        if (getArguments() != null) {
            viewModel.keywords = getArguments().getString(StringDecoder.decode(""));
            viewModel.source = getArguments().getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Each progress message is compared against known messages; a message that matches no
        // branch leaves the view unchanged.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if(StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showContent();
                } else if(StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progress.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                            StringDecoder.decode(""), StringDecoder.decode(""));
                } else if(StringDecoder.decode("").equals(errorInfo.message)) {
                    // Marks the adapter's load-more footer as failed instead of replacing the
                    // whole view.
                    AdapterHelper.getInstance().applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
                } else if(StringDecoder.decode("").equals(errorInfo.message)) {
                    // The retry action reloads with the current keywords and levels; onHandle does
                    // nothing.
                    binding.progress.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            viewModel.loadJobs();
                        }

                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }
                    });
                }
            }
        });

        viewModel.getJobs().observe(this, new Observer<List<SearchJobDto>>() {
            @Override
            public void onChanged(List<SearchJobDto> data) {
                // setValue updates the progress state synchronously before the list is applied.
                SearchJobFragment.this.viewModel.getProgressLiveData()
                        .setValue(new ErrorInfo(StringDecoder.decode("")));

                // Hands the new list, the progress view and the view model to ListHelper, which
                // fills the adapter.
                ListHelper.setListData(null, binding.progress, SearchJobFragment.this.viewModel, adapter, data);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Shows content straight away, so the empty tab does not start in a loading or error
        // state.
        binding.progress.showContent();
    }

    @Override
    public void search(String text) {
        super.search(text);

        // Only the keywords change; the levels and source stay as they were before the reload.
        viewModel.keywords = text;
        viewModel.loadJobs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the recycler and adapter once the fragment is destroyed.
        ListHelper.clearRecycler(binding.recycleView, adapter);
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        adapter.setListener(new Callback<SearchJobDto>() {
            @Override
            public void onResult(SearchJobDto data) {
                // Opens the job details screen, passing the job name and code as extras.
                Router.forClass(JobDetailsActivity.class)
                        .putExtra(StringDecoder.decode(""), data.getName())
                        .putExtra(StringDecoder.decode(""), data.getCode())
                        .start();

                // Posts a message carrying -27 and the job name on the default bus.
                EventBus.getDefault().post(new EventBusMessage(-27, data.getName()));

                // When source differs from the decoded constant, the host activity is closed after
                // navigating.
                if (!viewModel.source.equals(StringDecoder.decode(""))) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returns the ViewModelProvider instance and caches it in the field for the other methods.
        return viewModel = new ViewModelProvider(this).get(SearchJobFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_progress;
    }
}
