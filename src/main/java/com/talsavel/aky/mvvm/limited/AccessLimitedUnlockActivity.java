/*
 * Unlock screen for limited access that chains a captcha step into an unlock request. Tapping the
 * unlock button starts the captcha for the stored mobile number. When the view model's failed
 * LiveData changes, the activity asks it to send the unlock request. A result then dismisses
 * loading, shows a toast and finishes, while a progress error dismisses loading and shows a toast.
 */
package com.talsavel.aky.mvvm.limited;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityAccessLimitedUnlockBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.annotation.route.authorityEnum;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import util.helper.UserInfoHelper;

@Route(authority = authorityEnum.NONE, path = "access/limited/unlock")
public class AccessLimitedUnlockActivity extends BaseActivity<ActivityAccessLimitedUnlockBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access_limited_unlock;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Assigned only in createViewModel, so the base class must call that before onLoadData and
     * initListeners use it, or they would throw on null.
     */
    private AccessLimitedUnlockActivityViewModel viewModel;

    @Override
    protected void onLoadData() {
        super.onLoadData();
        
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        binding.sbtnUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startCaptcha is inherited from OnePassViewModel; this screen supplies only the
                // mobile number from UserInfoHelper.
                viewModel.startCaptcha(UserInfoHelper.getMobile());
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                dismissLoading();
                ToastUtils.showLong(AccessLimitedUnlockActivity.this,StringDecoder.decode(""));
            }
        });

        // Any change, whatever its Boolean value, triggers requestUnlock; the parameter is never
        // read.
        viewModel.getFailed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                viewModel.requestUnlock();
            }
        });

        // The result string is ignored, so the empty value posted by the view model's
        // matched-error path ends here the same way as a normal success.
        viewModel.getResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissLoading();
                ToastUtils.showLong(AccessLimitedUnlockActivity.this,StringDecoder.decode(""));
                AccessLimitedUnlockActivity.this.finish();
            }
        });
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(AccessLimitedUnlockActivityViewModel.class);
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        viewModel.release();
        super.onDestroy();
    }
}
