/*
 * Builds the home screen: a collapsing app bar over a two-page pager holding a focus list and a
 * recommend list, with a search box and a count readout. initData creates both child fragments,
 * registers them with the pager and starts the three view-model loads. lazyLoad then subscribes to
 * the view model's live data, which delivers the latest value once observation begins, so results
 * that arrive early are still shown. initObserver wires the search box, the app-bar scroll
 * styling, a one-shot layout pass that hands tab titles to the tab layout, and the tab styling.
 * The fragment fills the view model's tabTitles list, and the tab layout reads it.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeGroupOutput;
import com.talsavel.aky.bean.entity.home.Int32TypeDto;
import com.talsavel.aky.databinding.FragmentHomeBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.main.fragment.home.focus.HomeFocusFragment;
import com.talsavel.aky.mvvm.ui.main.fragment.home.recommend.HomeRecommendFragment;
import com.talsavel.aky.mvvm.ui.search.SearchPublicRefactorActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.scrollparallax.ParallaxUtils;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.view.SearchBoxView;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Assigned only in getViewModel, and every other method dereferences it, so getViewModel must
     * have run first.
     */
    private HomeViewModel viewModel;

    /**
     * Pages in tab order: index 0 is focus and index 1 is recommend, matching both tabTitles and
     * the type codes of refreshTab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as fields so refreshTab can reach the pages directly; they stay null until initData
     * runs, which refreshTab checks.
     */
    private HomeRecommendFragment recommendFragment;
    private HomeFocusFragment focusFragment;

    @Override
    protected void initData() {
        focusFragment = new HomeFocusFragment();
        // Each title is added right before its fragment, so tabTitles and fragments stay
        // index-aligned.
        viewModel.tabTitles.add(StringDecoder.decode(""));
        fragments.add(focusFragment);

        recommendFragment = new HomeRecommendFragment();
        viewModel.tabTitles.add(StringDecoder.decode(""));
        fragments.add(recommendFragment);

        // The pager must hold its pages before setupWithViewPager links the tab layout to it.
        ListHelper.createFragmentPagerList(true, getChildFragmentManager(), binding.viewPager, null, fragments);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Results land in the view model's live data and reach the views only through the
        // observers registered in lazyLoad.
        viewModel.loadRecommend();
        viewModel.loadCount();
        viewModel.loadSearchKeyword();
    }

    @Override
    protected void initView() {
        super.initView();
        initImmersionBar(binding.toolbar, true);
    }

    // type -1 refreshes every tab, 0 the focus tab, 1 the recommend tab
    public void refreshTab(int type, boolean isUserClick) {
        // Only a full refresh (-1) also re-expands the app bar, with animation; for example, type
        // 1 scrolls only the recommend page and leaves the bar where it is.
        if (type == -1) binding.appBarLayout.setExpanded(true, true);
        if (type == -1 || type == 0)
            if (focusFragment != null) focusFragment.scrollToTop(isUserClick);
        if (type == -1 || type == 1)
            if (recommendFragment != null) recommendFragment.scrollToTop(isUserClick);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The fragment is the lifecycle owner, so each observer is removed when the fragment is
        // destroyed.
        viewModel.getCountLiveData().observe(this, new Observer<Int32TypeDto>() {
            @Override
            public void onChanged(Int32TypeDto value) {
                // Shows the numeric field as plain text; for example, a value of 120 becomes
                // "120".
                binding.tvDay.setText(String.valueOf(value.getValue()));
            }
        });
        viewModel.getKeywordLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // A null or empty keyword falls back to a fixed decoded string instead of clearing
                // the box.
                binding.searchBox.setText(StringUtils.isEmpty(value) ? StringDecoder.decode("") : value);
            }
        });
        viewModel.getGroupLiveData().observe(this, new Observer<DoRecommendCollegeGroupOutput>() {
            @Override
            public void onChanged(DoRecommendCollegeGroupOutput value) {
                // Only the group's total drives the top view's progress animation.
                binding.topView.animateProgress(value.getTotal());
            }
        });
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);
        // Each tag is checked on its own, so a matching message updates exactly one counter on the
        // top view.
        if (event.getTag() == -58) binding.topView.updateUnreadCount();
        if (event.getTag() == -74) binding.topView.updateTotalCount();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        binding.searchBox.setOnSearchBoxViewCallBack(new SearchBoxView.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                // The keyword is read at click time, so the search screen receives whatever
                // loadSearchKeyword last set, or null if it has not answered yet.
                Router.forClass(SearchPublicRefactorActivity.class).withString(StringDecoder.decode(""), StringDecoder.decode("")).withString(StringDecoder.decode(""), viewModel.getKeywordLiveData().getValue()).navigate();
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Once the top view is scrolled under the toolbar, switch to the solid light style
                if (verticalOffset <= -(binding.topView.getHeight() - binding.toolbar.getHeight())) {
                    // For example, a 600px top view and a 150px toolbar give a threshold of -450,
                    // so any offset of -450 or lower takes this solid branch.
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tvKy.setTextColor(Color.BLACK);
                    binding.tvDay.setTextColor(Color.BLACK);
                    binding.tvKyRemark.setTextColor(Color.BLACK);

                } else {
                    // Alpha grows with scroll relative to the full top-view height: an offset of
                    // -300 on a 600px view gives 0.5. This branch is left at top height minus
                    // toolbar height, so with a 150px toolbar alpha peaks just under 0.75 here.
                    float offSetAlpha = Math.min(1f, -(float) verticalOffset / binding.topView.getHeight());
                    binding.toolbar.setBackgroundColor(ParallaxUtils.applyAlpha(offSetAlpha, getResources().getColor(R.color.white)));
                    binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
                    binding.tvKy.setTextColor(Color.WHITE);
                    binding.tvDay.setTextColor(Color.WHITE);
                    binding.tvKyRemark.setTextColor(Color.WHITE);
                }
            }
        });

        // Deferred to the first layout pass, so the tab layout gets its titles once views are laid
        // out. Removing the listener inside the callback makes it run only once, and selecting
        // item 0 without animation shows the focus page first.
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tabLayout.setData(viewModel.tabTitles);
                binding.viewPager.setCurrentItem(0, false);
                binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.tabLayout.setOnTabLayoutStyleCallBack(new CustomTabLayout.TabStyleCallBack<String>() {
            @Override
            public void applyStyle(int position, String data, View itemView, boolean isSelected) {
                // Returns early if the callback fires while the fragment is detached, when there
                // is no context to resolve colours from.
                if (getContext() == null) return;
                TextView tabLayoutText = itemView.findViewById(R.id.tab_layout_text);
                tabLayoutText.setText(data);
                // Every call sets both colour and typeface, so a reused item view never keeps the
                // state from its previous selection.
                if (isSelected) {
                    tabLayoutText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    tabLayoutText.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tabLayoutText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    tabLayoutText.setTypeface(Typeface.DEFAULT);
                }
            }
        });
    }


    @Override
    protected BaseViewModel getViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), so the same instance survives
        // configuration changes and the field is refreshed each time the base class asks.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

}
