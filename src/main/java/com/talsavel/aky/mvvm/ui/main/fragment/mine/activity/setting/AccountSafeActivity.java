/*
 * Account security screen with three actions. The back button closes it, one tile opens the
 * reset-password flow that starts by entering a mobile number, and another opens
 * WriteOffPromptActivity. All listeners are set in onLoadData; initViews does nothing.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import android.view.View;

import com.talsavel.aky.R;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.databinding.ActivityAccountSafeBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.login.LoginAndRegisterLoginResetPasswordFillInMobileActivity;
import com.talsavel.youzy.annotation.route.Route;

@Route(path = "account/safe")
public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ivClickChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is opened through Router by class rather than by a route path.
                Router.forClass(LoginAndRegisterLoginResetPasswordFillInMobileActivity.class).navigate();
            }
        });

        this.binding.ivClickCancellationAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens only the prompt screen; nothing is changed on the account here.
                Router.forClass(WriteOffPromptActivity.class).navigate();
            }
        });
    }

}
