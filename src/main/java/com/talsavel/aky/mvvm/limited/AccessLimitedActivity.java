/*
 * Screen shown when access is limited, reachable by route without authority. It loads an image
 * from a decoded URL. It also wires the title bar's back button to finish and a service-phone text
 * to an external intent.
 */
package com.talsavel.aky.mvvm.limited;

import app.imageloader.ImageLoader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityAccessLimitedBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.annotation.route.authorityEnum;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

@Route(authority = authorityEnum.NONE, path = "access/limited")
public class AccessLimitedActivity extends BaseActivity<ActivityAccessLimitedBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access_limited;
    }

    @Override
    protected void initViews() {
        String unlockGifUrl = StringDecoder.decode("");
        ImageLoader.loadImage(binding.ivUnlock, unlockGifUrl);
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

        binding.tvClickServicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent action and data URI both come from decoded strings. If no activity
                // can handle the intent, startActivity throws, and the catch prints the trace and
                // shows a decoded toast instead of crashing the screen.
                try {
                    startActivity(new Intent(StringDecoder.decode("")
                            , Uri.parse(StringDecoder.decode(""))));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                }
            }
        });
    }
}
