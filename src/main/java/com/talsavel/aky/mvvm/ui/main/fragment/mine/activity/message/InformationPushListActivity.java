/*
 * Shows the paged list of pushed news items. Intent extras set the model's list type and pending
 * count; initViews sets up the refreshable list, starts the first load and calls markRead when the
 * pending count is nonzero. Model progress drives the progress view, each loaded page is merged
 * through ListHelper, and tapping an item with a link hands that link to the URL router.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.message;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.databinding.ActivityMessageListBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter.InformationPushAdapter;
import com.talsavel.aky.route.UrlRouter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import app.ListHelper;

/**
 * 资讯推送列表，点开一条按其链接路由
 */
public class InformationPushListActivity extends BaseActivity<ActivityMessageListBinding> {

    private InformationPushListViewModel viewModel;

    private InformationPushAdapter adapter;

    /**
     * Retry from the error view calls onFinish, which in the model resets pageIndex to 1 and loads
     * again.
     */
    private final ProgressView.ErrorAction retry = new ProgressView.ErrorAction() {
        @Override
        public void onConfirm() {
            viewModel.onFinish();
        }
    };

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Type falls back to 2 and the pending count to 0 when their keys are missing; with no
            // extras at all the model keeps whatever values it already holds.
            viewModel.type = extras.getInt(StringDecoder.decode(""), 2);
            viewModel.pendingRefresh = extras.getInt(StringDecoder.decode(""), 0);
        }
    }

    private void showProgress(ErrorInfo info) {
        // A progress item without a cause means loading; one with a cause shows that error
        // together with the retry action.
        if (info.cause == null) {
            binding.layoutList.progressView.showLoading();
        } else {
            binding.layoutList.progressView.showThrowable(info.cause, retry);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.getProgressLiveData().observe(this, this::showProgress);
        viewModel.getPushLiveData().observe(this, list -> {
            binding.layoutList.progressView.showContent();
            // ListHelper gets the current pageIndex and the new items; the last callback stores
            // whatever index it hands back in the model, which the next load then requests.
            ListHelper.updateData(binding.layoutList.refreshView, binding.layoutList.progressView, adapter,
                    viewModel.pageIndex, list, viewModel, count -> viewModel.pageIndex = count);
        });
        binding.titleBar.setBackListener(view -> finish());
        adapter.setOnPushClickListener(item -> {
            // Items with an empty link do nothing when tapped.
            if (!StringUtils.isEmpty(item.getUrl())) {
                UrlRouter.with(item.getUrl()).start();
            }
        });
    }

    @Override
    protected void initViews() {
        binding.titleBar.setTitleStr(getIntent().getStringExtra(StringDecoder.decode("")));
        adapter = new InformationPushAdapter(R.layout.item_information_push, null);
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()),
                binding.layoutList.recycleView, binding.layoutList.refreshView, adapter, viewModel);
        viewModel.loadMessages();
        // pendingRefresh comes from an extra that falls back to 0, so markRead runs only when a
        // nonzero value was passed in, after the first load has been started.
        if (viewModel.pendingRefresh != 0) {
            viewModel.markRead();
        }
    }

    @Override
    protected BaseViewModel createViewModel() {
        return viewModel = new ViewModelProvider(this).get(InformationPushListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }
}
