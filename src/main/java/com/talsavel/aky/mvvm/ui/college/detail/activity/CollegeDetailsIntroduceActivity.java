/*
 * Shows a title and one block of text, both taken from intent extras, and closes the screen when
 * the title bar's back button is pressed.
 */
package com.talsavel.aky.mvvm.ui.college.detail.activity;

import android.view.View;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityCollegeDetailsIntroduceBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.youzy.annotation.route.Route;

@Route(path = "college/introduce")
public class CollegeDetailsIntroduceActivity extends BaseActivity<ActivityCollegeDetailsIntroduceBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_details_introduce;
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
    }

    @Override
    protected void initViews() {
        binding.titleBar.setTitleStr(getIntent().getStringExtra(StringDecoder.decode("")));
        // When this extra is missing, the text view keeps whatever content the layout gives it.
        String string = getIntent().getStringExtra(StringDecoder.decode(""));
        if (string != null) {
            // replaceAll reads each decoded pattern as a regular expression. The matches of the
            // first pattern are removed, and then the matches of the second are removed from what
            // remains.
            binding.txt.setText(string.replaceAll(StringDecoder.decode(""), "")
                    .replaceAll(StringDecoder.decode(""), ""));
        }
    }
}
