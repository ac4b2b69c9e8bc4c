/*
 * A routed screen that shows the third-prompt layout and sets up no views. BaseActivity handles
 * binding, the status bar and lifecycle events.
 */
package com.talsavel.aky.mvvm.third;

import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityThirdPromptBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.youzy.annotation.route.Route;

/**
 * 无法识别的链接：提示当前版本不支持打开
 */
@Route(path = "third/prompt")
public class ThirdPromptActivity extends BaseActivity<ActivityThirdPromptBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_prompt;
    }

    @Override
    protected void initViews() {
    }
}
