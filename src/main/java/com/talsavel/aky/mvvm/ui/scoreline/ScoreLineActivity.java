/*
 * Shows a score-line screen whose single fragment container swaps between a history list and a
 * major-search list. initData reads an intent extra into argument. initViews and onSearch pass
 * that value to the header and to both fragments. onLoadData wires the back, query, search and
 * text-change listeners, plus a toolbar color fade driven by the app bar scroll. Both the search
 * action and non-empty text changes end in onSearch, which adds the search fragment once and
 * reuses it afterwards.
 */
package com.talsavel.aky.mvvm.ui.scoreline;

import android.os.Bundle;
import android.view.View;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.databinding.ActivityScoreLineBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.ui.college.CollegeHomeActivity;
import com.talsavel.aky.mvvm.ui.scoreline.callback.SearchListener;
import com.talsavel.aky.mvvm.ui.scoreline.fragment.HistoryFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.major.SearchMajorFragment;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.scrollparallax.ParallaxUtils;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.FragmentUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 分数线
 */
@Route(path = "score/line")
public class ScoreLineActivity  extends BaseActivity<ActivityScoreLineBinding> implements SearchListener {

    /**
     * Starts from a decoded default and is replaced in initData by the intent extra, which is null
     * when the extra is absent.
     */
    private String argument = StringDecoder.decode("");

    private HistoryFragment historyFragment;

    private SearchMajorFragment searchMajorFragment;

    @Override
    public void onSearch(String text) {
        // Fills the input only while it is empty, so text the user already typed is never
        // overwritten by the searched term.
        if(StringUtils.isEmpty(binding.inputView.getTexts())) {
            binding.inputView.setInputText(text);
        }
        // Checks the fragment manager rather than the field, so only one search fragment is added;
        // the first search hands its text over through arguments, and later searches call search
        // directly.
        if(FragmentUtils.findFragment(getSupportFragmentManager(), SearchMajorFragment.class) == null) {
            searchMajorFragment = new SearchMajorFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), argument);
            bundle.putString(StringDecoder.decode(""), text);
            searchMajorFragment.setArguments(bundle);
            FragmentUtils.addFragment(true, getSupportFragmentManager(), searchMajorFragment, R.id.fragment);
        }else {
            searchMajorFragment.search(text);
        }

        // Runs in both branches, so a search made while the history list is showing brings the
        // search fragment back to the front.
        FragmentUtils.showFragment(true, searchMajorFragment, getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        super.initData();
        argument = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.queryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.forClass(CollegeHomeActivity.class).navigate();
            }
        });
        binding.inputView.setOnSearchActionCallBack(new SearchDynamicView.OnSearchActionListener() {
            @Override
            public void onSearch(String text) {
                ScoreLineActivity.this.onSearch(text);
            }
        });
        binding.inputView.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence text) {
                // Clearing the input switches back to history, and every non-empty change searches
                // at once, so each keystroke triggers a search.
                if(StringUtils.isEmpty(text.toString())) {
                    FragmentUtils.showFragment(true, historyFragment, getSupportFragmentManager());
                }else {
                    ScoreLineActivity.this.onSearch(text.toString());
                }
            }
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Turns solid white once the header has scrolled up to the toolbar; with a header
                // of 600 and a toolbar of 150, any offset of -450 or less gives white.
                if(verticalOffset <= -(binding.headerView.getHeight() - binding.toolbar.getHeight())) {
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                }else {
                    // Otherwise blends by the scrolled fraction of the header, capped at 1; an
                    // offset of -300 on a 600 header gives 0.5.
                    float sta = Math.min(1.f, -((float) verticalOffset) / ((float) binding.headerView.getHeight()));
                    binding.toolbar.setBackgroundColor(ParallaxUtils.blendColor(sta, getResources().getColor(R.color.white)));
                }
            }
        });
    }

    @Override
    protected void initViews() {
        binding.headerView.setHeaderType(argument);
        historyFragment = new HistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), argument);
        historyFragment.setArguments(bundle);
        // The history fragment is the container's initial content, which the text-change listener
        // shows again when the input is cleared.
        FragmentUtils.addFragment(true, getSupportFragmentManager(), historyFragment, R.id.fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_line;
    }
}
