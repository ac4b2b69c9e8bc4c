/*
 * First write-off screen, at route mine/prompt. It shows a tip text with a styled span and a
 * button that moves the user on to WriteOffWhyActivity, while the title bar's back action closes
 * the screen. It keeps no state of its own.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityWriteOffPromptBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.annotation.route.Route;

@Route(path = "mine/prompt")
public class WriteOffPromptActivity extends BaseActivity<ActivityWriteOffPromptBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_prompt;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Navigates without finishing this screen, so backing out of the reason screen returns the
        // user here.
        binding.sbWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.forClass(WriteOffWhyActivity.class).navigate();
            }
        });
    }

    @Override
    protected void initViews() {
        String tips = StringDecoder.decode("");
        // The tip string and these span options go to SpanBuilder, and the resulting spannable
        // replaces the info text. The options take a value resolved from the text_E9302D color
        // resource.
        SpanOptions options = new SpanOptions();
        options.text = StringDecoder.decode("");
        options.size = ContextCompat.getColor(getContext(), R.color.text_E9302D);

        binding.tvInfo.setText(SpanBuilder.getInstance().buildSpannable(tips, options));
    }
}
