/*
 * First profile step: it collects a nickname and passes it to PerfectGenderActivity. The next
 * button is enabled only while the box holds non-empty text.
 */
package com.talsavel.aky.mvvm.login.perfect;

import android.view.View;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.databinding.ActivityNickNameBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.widget.view.EditTextBoxView;
import com.talsavel.youzy.annotation.route.Route;

/**
 * 完善昵称
 */
@Route(path = "prefect/nick/name")
public class PerfectNickNameActivity extends BaseActivity<ActivityNickNameBinding> {
    /**
     * Not cleared when the box is emptied, but the button is disabled then, so a stale value
     * cannot be sent.
     */
    public String nickName = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nick_name;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.editNick.setOnEditTextBoxViewCallBack(new EditTextBoxView.OnTextEditedListener() {
            @Override
            public void onTextEdited(String text) {
                // Empty text only disables the button; any text, even whitespace, enables it.
                if("".equals(text)){
                    binding.sbNext.setEnabled(false);
                }else{
                    nickName = text;
                    binding.sbNext.setEnabled(true);
                }
            }
        });
        binding.sbNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the last non-empty nickName as an extra to the gender step.
                Router.forClass(PerfectGenderActivity.class)
                        .putExtra(StringDecoder.decode(""), nickName)
                        .navigate();
            }
        });
    }
}
