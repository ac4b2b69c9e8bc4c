/*
 * Final write-off screen, at route mine/result. A boolean intent extra, false when missing,
 * decides between success and failure. On success it clears stored lookup data, then after one
 * second clears the session and finishes all tracked activities. On failure it shows the result
 * text and a button that starts a dial intent. Swipe-back and every key, the back key included,
 * are disabled.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.core.common.lib.base.LookupKeys;
import app.SessionHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityWriteOffResultBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ActivityManagerUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

@Route(path = "mine/result")
public class WriteOffResultActivity extends BaseActivity<ActivityWriteOffResultBinding> {

    private WriteOffResultActivityViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_result;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Kept in a field because initData and initViews read success from it, so createViewModel
        // must run before both.
        viewModel = new ViewModelProvider(this).get(WriteOffResultActivityViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing extra reads as false, which shows the failure layout.
        viewModel.success = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.sbCompletePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception while building or starting the intent is caught and shown as a
                    // short toast rather than ending the activity.
                    Intent dialIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
                    startActivity(dialIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    protected void initViews() {
        setSwipeBackEnable(false);

        // Branches on the flag set in initData, so initData must run before this method.
        if (viewModel.success){
            binding.ivResult.setImageResource(R.mipmap.icon_success);
            binding.tvResult.setVisibility(View.GONE);
            binding.tvPhone.setText(StringDecoder.decode(""));
            binding.sbCompletePhone.setVisibility(View.GONE);
            binding.sbCompletePhone.setText(StringDecoder.decode(""));

            // Cleared at once, so the entries are already gone during the one-second wait before
            // the delayed step.
            LookupKeys.getHelper().clearAll();

            // Runs on the button's view after 1000 ms, so the success layout is shown first. It
            // then clears the session and finishes every activity known to ActivityManagerUtils.
            binding.sbCompletePhone.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SessionHelper.clearSession();
                    ActivityManagerUtils.getInstance().finishAll();
                }
            }, 1000);
        }else {
            binding.ivResult.setImageResource(R.mipmap.icon_error);
            binding.tvResult.setVisibility(View.VISIBLE);
            binding.tvPhone.setText(StringDecoder.decode(""));
            binding.sbCompletePhone.setVisibility(View.VISIBLE);
            binding.sbCompletePhone.setText(StringDecoder.decode(""));
        }
    }

    /**
     * Returning true without calling super consumes every key event, the back key included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
