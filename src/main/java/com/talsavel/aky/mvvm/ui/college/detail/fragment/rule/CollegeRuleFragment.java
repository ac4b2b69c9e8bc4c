/*
 * Shows a paged list of news items for one college, using the shared list helper with
 * pull-to-refresh. The view model holds pageIndex and collegeCode. handleArguments copies the
 * college code from the arguments, initData builds the adapter and starts the first load, and
 * lazyLoad attaches the observers that switch the progress view and feed each page into the
 * adapter. Tapping an item opens CollegeRuleDetailsActivity with that item's id.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.rule;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.college.CollegeNewsBriefDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.LayoutListBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeRuleAdapter;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

public class CollegeRuleFragment extends BaseFragment<LayoutListBinding> {
    private CollegeRuleViewModel viewModel;

    private CollegeRuleAdapter adapter;
    private CollegeEmptyView emptyView;

    @Override
    protected BaseViewModel getViewModel() {
        // Also stores the instance in viewModel, which handleArguments and initData both
        // dereference, so this has to run before them.
        return viewModel = new ViewModelProvider(this).get(CollegeRuleViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void initData() {
        // The adapter starts with no data, and rows arrive only through the news list observer in
        // lazyLoad.
        adapter = new CollegeRuleAdapter(R.layout.item_college_rule, null);
        // Draws a 1 dp divider in the F5F5F5 colour between rows.
        binding.recycleView.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1.0F), ContextCompat.getColor(getContext(), R.color.color_F5F5F5)));

        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.recycleView, binding.refreshView, adapter, new ErrorModeCallback() {
            @Override
            public void onStart() {
                // Loads whatever page pageIndex currently holds, as last set by the CountCallback
                // in lazyLoad, and does not reset it.
                viewModel.loadNews();
            }

            @Override
            public void onFinish() {
                // Resetting to 1 before loading makes this path always fetch the first page.
                viewModel.pageIndex = 1;
                viewModel.loadNews();
            }

            @Override
            public void onError(ErrorMode errorMode) {

            }
        });

        viewModel.loadNews();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // The code must be set before loadNews runs, because it goes into every query body.
        viewModel.collegeCode = bundle.getString(StringDecoder.decode(""));
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // This uses the adapter created in initData, so initData must have run first or the
        // adapter is still null here.
        adapter.setListener(new Callback<CollegeNewsBriefDto>() {
            @Override
            public void onResult(CollegeNewsBriefDto collegeNewsBriefDto) {
                // Only the clicked item's id is passed, under a decoded key.
                Router.forClass(CollegeRuleDetailsActivity.class)
                        .putExtra(StringDecoder.decode(""), collegeNewsBriefDto.getId())
                        .navigate();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Each message is compared with a decoded key, and a message that matches none of them
        // changes nothing.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Header refresh is switched back on here because the empty branch below turns
                    // it off.
                    binding.refreshView.setEnableHeader(true);
                    binding.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showContent();
                    binding.refreshView.setEnableHeader(false);

                    // The empty view is built once and reused on later empty results.
                    if (emptyView == null) {
                        emptyView = new CollegeEmptyView(getContext(), StringDecoder.decode(""), StringDecoder.decode(""), true);
                    }

                    // Clearing first makes the empty view show even when earlier pages had already
                    // added rows.
                    adapter.clearData();
                    adapter.setEmptyView(emptyView);
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode mode) {

                        }

                        @Override
                        public void onConfirm() {
                            // Retry reloads at the current pageIndex without resetting it.
                            viewModel.loadNews();
                        }
                    });
                }
            }
        });

        viewModel.getNewsList().observe(this, new Observer<List<CollegeNewsBriefDto>>() {
            @Override
            public void onChanged(List<CollegeNewsBriefDto> collegeNewsBriefDto) {
                // ListHelper gets the page that was requested plus the new items, and reports a
                // number back through onCount, which becomes pageIndex for the next loadNews call.
                ListHelper.updateData(binding.refreshView, binding.progressView, adapter, viewModel.pageIndex, collegeNewsBriefDto, viewModel, new CountCallback() {
                    @Override
                    public void onCount(int i) {
                        viewModel.pageIndex = i;
                    }
                });
            }
        });
    }
}
