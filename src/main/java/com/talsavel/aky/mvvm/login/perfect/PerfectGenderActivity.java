/*
 * Gender step of the profile flow. The label shows the nickname passed from the previous screen.
 * Two selectable layouts share one highlight style. Tapping either highlights it, resets the
 * other, and opens PerfectCollegeActivity with the nickname and an int: 1 for boyLayout, 0 for
 * girlLayout.
 */
package com.talsavel.aky.mvvm.login.perfect;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.databinding.ActivityGenderBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

@Route(path = "prefect/gender")
public class PerfectGenderActivity extends BaseActivity<ActivityGenderBinding> {
    /**
     * Read from the intent in initData; getStringExtra gives null when the extra is missing.
     */
    private String nickName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gender;
    }

    @Override
    protected void initViews() {
        // Uses whatever nickName holds when initViews runs. Java string concatenation turns a null
        // into the text "null".
        binding.remarkLabel.setText(
                nickName
                        + StringDecoder.decode("")
        );
    }

    @Override
    protected void initData() {
        super.initData();
        nickName = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.boyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped layout gets a 1dp accent stroke and the tinted fill. apply() is
                // needed for the new stroke and fill to take effect.
                binding.boyLayout
                        .setStroke(ScreenUtils2.dp2px(1.0F),
                                ContextCompat.getColor(getContext(),R.color.color_E26767))
                        .setSolidColor(ContextCompat.getColor(getContext(),R.color.color_0CE26767))
                        .apply();
                // The other layout gets a 0dp stroke and the plain grey fill, so only one choice
                // looks selected.
                binding.girlLayout
                        .setStroke(ScreenUtils2.dp2px(0.0F),
                                ContextCompat.getColor(getContext(),R.color.color_E26767))
                        .setSolidColor(ContextCompat.getColor(getContext(),R.color.color_F7F7F7))
                        .apply();
                // Navigates right after the highlight, passing the value 1 for this layout.
                Router.forClass(PerfectCollegeActivity.class)
                        .putExtra(StringDecoder.decode(""),nickName)
                        .putExtra(StringDecoder.decode(""),1)
                        .navigate();
            }
        });

        binding.girlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same highlight as the boy branch, with the roles swapped.
                binding.girlLayout
                        .setStroke(ScreenUtils2.dp2px(1.0F),
                                ContextCompat.getColor(getContext(),R.color.color_E26767))
                        .setSolidColor(ContextCompat.getColor(getContext(),R.color.color_0CE26767))
                        .apply();
                // Resets boyLayout so a choice made earlier no longer looks selected.
                binding.boyLayout
                        .setStroke(ScreenUtils2.dp2px(0.0F),
                                ContextCompat.getColor(getContext(),R.color.color_E26767))
                        .setSolidColor(ContextCompat.getColor(getContext(),R.color.color_F7F7F7))
                        .apply();
                // Passes the value 0 to mark the girl choice; apart from this value, the request
                // matches the boy branch.
                Router.forClass(PerfectCollegeActivity.class)
                        .putExtra(StringDecoder.decode(""),nickName)
                        .putExtra(StringDecoder.decode(""),0)
                        .navigate();
            }
        });
    }
}
