/*
 * Collects feedback text and hands it to its model. submit trims the input, stops with a toast on
 * empty text, and otherwise calls submitFeedback. The model's progress and result data then drive
 * the loading dialog, error toasts and closing the screen. The viewModel field is set only in
 * createViewModel, so initListeners and submit rely on that having run first.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.databinding.ActivityFeedBackBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {

    private FeedBackViewModel viewModel;

    private EditText contentEdit;

    @Override
    protected void initViews() {
        contentEdit = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(view -> submit());
    }

    private void submit() {
        // The trimmed text is stored on the model before the check, so input of only spaces counts
        // as empty and is stored as an empty string.
        viewModel.content = contentEdit.getText().toString().trim();
        if (StringUtils.isEmpty(viewModel.content)) {
            ToastUtils.showShort(getContext(), getString(R.string.feed_back_content_empty));
            return;
        }
        viewModel.submitFeedback();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            // A progress item whose message equals the decoded string and has no cause starts
            // loading; any other item ends loading and toasts its cause's message when there is
            // one.
            if (StringDecoder.decode("").equals(errorInfo.message) && errorInfo.cause == null) {
                showLoading();
            } else {
                dismissLoading();
                if (errorInfo.cause != null) {
                    ToastUtils.showShort(getContext(), errorInfo.cause.getMessage());
                }
            }
        });
        viewModel.getResultLiveData().observe(this, result -> {
            dismissLoading();
            // Only a non-null result whose value is true shows the success toast and closes the
            // screen; any other result just ends loading.
            if (result != null && result.isValue()) {
                ToastUtils.showShort(getContext(), getString(R.string.feed_back_success));
                finish();
            }
        });
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(FeedBackViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }
}
