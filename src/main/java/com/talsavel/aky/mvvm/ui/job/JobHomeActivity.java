/*
 * Shows the job home screen, reached by route "job/home": two fragment pages in a ViewPager with a
 * tab strip, plus back and search buttons. initViews creates the two fragments if they don't exist
 * yet, hands one string from the launching intent to the first, and builds the pager through
 * ListHelper with this activity's page listener attached. On each page change the listener calls
 * setFirstPageSelected with whether page 0 is showing. onLoadData wires the two buttons, and
 * onDestroy detaches the listener.
 */
package com.talsavel.aky.mvvm.ui.job;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityJobHomeBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.ui.job.look.LookJobFragment;
import com.talsavel.aky.mvvm.ui.job.want.WantJobToBeFragment;
import com.talsavel.aky.mvvm.ui.search.SearchPublicRefactorActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.third.viewpager.adapter.FragmentAdapter;
import com.talsavel.youzy.annotation.route.Route;

import app.ListHelper;

@Route(path = "job/home")
public class JobHomeActivity extends BaseActivity<ActivityJobHomeBinding> {

    /**
     * Kept as fields so a repeated initViews reuses existing fragments instead of creating new
     * ones.
     */
    private WantJobToBeFragment wantJobFragment;
    private LookJobFragment lookJobFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_home;
    }


    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.clickBack.setOnClickListener(v -> finish());
        // Search opens SearchPublicRefactorActivity with one string extra.
        binding.clickSearch.setOnClickListener(v -> Router.forClass(SearchPublicRefactorActivity.class)
                .withString(StringDecoder.decode(""), StringDecoder.decode("")).start());
    }

    private FragmentAdapter pagerAdapter;
    /**
     * Only onPageSelected acts; the scroll callbacks are left empty.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setFirstPageSelected(position == 0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initViews() {
        if (null == wantJobFragment) {
            wantJobFragment = new WantJobToBeFragment();

            // Copies one string extra from the launching intent into the fragment's arguments. If
            // that extra is missing, getStringExtra returns null and null is stored.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""),
                    getIntent().getStringExtra(StringDecoder.decode("")));
            wantJobFragment.setArguments(bundle);
        }
        if (null == lookJobFragment) {
            lookJobFragment = new LookJobFragment();
        }
        pagerAdapter = ListHelper.createFragmentPager(true, getSupportFragmentManager(),
                binding.viewpager, pageChangeListener,
                wantJobFragment, lookJobFragment);
        // With two pages the limit is 2, so neither fragment is destroyed when the user switches
        // tabs.
        binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Titles follow the fragment order passed to the pager: the first is for
        // WantJobToBeFragment, the second for LookJobFragment.
        pagerAdapter.setTitles(new String[]{StringDecoder.decode(""), StringDecoder.decode("")});
        // The tabs read their labels from the pager adapter, using the titles set on the line
        // above.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the pager from calling setFirstPageSelected on this activity after it is
        // destroyed.
        if (null != pageChangeListener) {
            binding.viewpager.removeOnPageChangeListener(pageChangeListener);
        }
    }
}
