/*
 * Builds four Lottie animation views for a welcome screen and lets the user continue. Pressing the
 * start button and any animation load failure take the same path: store a boolean flag in
 * LookupKeys as true, navigate with ActivityLauncher.navigateAfterLogin(true, true, false), and
 * finish. Entry and exit use zoom slide transitions.
 */
package com.talsavel.aky.mvvm.ui.launch;

import app.core.common.lib.base.LookupKeys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityWelcomeBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.route.ActivityLauncher;
import com.talsavel.youzy.annotation.route.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "launch/Welcome")
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> implements LottieListener<Throwable> {

    /**
     * Holds the four animation views created in initViews, in order of their asset numbers.
     */
    private List<LottieAnimationView> lottieViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onResult(Throwable result) {
        // Registered as the failure listener on each animation view, so a failed load skips the
        // welcome flow just as the start button does.
        LookupKeys.getHelper().putBoolean(StringDecoder.decode(""), true);
        ActivityLauncher.navigateAfterLogin(true,true,false);
        finish();
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookupKeys.getHelper().putBoolean(StringDecoder.decode(""), true);
                ActivityLauncher.navigateAfterLogin(true,true,false);
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        setSwipeBackEnable(false);

        // One LayoutParams instance filling the parent in both directions is shared by all four
        // views.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < 4; i++) {
            LottieAnimationView lottieAnimationView = new LottieAnimationView(this);
            lottieAnimationView.setFailureListener(this);
            lottieAnimationView.setLayoutParams(lp);
            lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(""));
            // The asset name is a decoded prefix, the number i + 1 and a decoded suffix, so the
            // loop loads assets numbered 1 to 4; for i = 0 the number is 1.
            lottieAnimationView.setAnimation(StringDecoder.decode("") + (i + 1)+ StringDecoder.decode(""));
            lottieAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each animation starts playing as soon as it is created.
            lottieAnimationView.playAnimation();
            lottieViews.add(lottieAnimationView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entering uses slide_in_zoom and the screen being left uses slide_out_zoom.
        overridePendingTransition(R.anim.slide_in_zoom, R.anim.slide_out_zoom);

    }
}
