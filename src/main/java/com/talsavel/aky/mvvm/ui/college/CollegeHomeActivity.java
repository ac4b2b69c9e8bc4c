/*
 * Shows the college home screen: a back button, a search box that opens
 * SearchPublicRefactorActivity, and a two-page ViewPager with a custom tab strip. initViews fills
 * the view model's tab titles and the fragment list in matching order, so it needs the viewModel
 * field that createViewModel assigns. The tabs are populated, and the starting page is selected,
 * only once, after the pager's first global layout. That starting index comes from an int intent
 * extra and defaults to the first page. Swipe-back is enabled only while the first page is
 * selected.
 */
package com.talsavel.aky.mvvm.ui.college;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.databinding.ActivityCollegeBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.fragment.CollegeFindFragment;
import com.talsavel.aky.mvvm.ui.college.fragment.CollegeFocusFragment;
import com.talsavel.aky.mvvm.ui.search.SearchPublicRefactorActivity;
import com.talsavel.aky.third.viewpager.adapter.FragmentAdapter;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.view.SearchBoxView;
import com.talsavel.youzy.annotation.route.Route;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

@Route(path = "college/home")
public class CollegeHomeActivity extends BaseActivity<ActivityCollegeBinding> {

    private List<Fragment> fragments = new ArrayList<>();
    private CollegeHomeViewModel viewModel;
    private FragmentAdapter fragmentAdapter;
    /**
     * Turns swipe-back on only when position 0 is selected and off for the other page; the other
     * two callbacks do nothing.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSwipeBackEnable(position == 0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        // Closes this screen when the back icon is tapped.
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.searchBox.setOnSearchBoxViewCallBack(new SearchBoxView.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                // Opens the search screen with one decoded string extra.
                Router.forClass(SearchPublicRefactorActivity.class).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigate();
            }
        });

        // Styles every tab's text in bold, using text_333333 for the selected tab and color_999999
        // for the others.
        binding.tabLayout.setOnTabLayoutStyleCallBack(new CustomTabLayout.TabStyleCallBack<String>() {
            @Override
            public void applyStyle(int position, String title, View tab, boolean isSelected) {
                TextView textView = tab.findViewById(R.id.tab_layout_text);
                textView.setText(title);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.text_333333 : R.color.color_999999));
            }
        });

        // Deferred to the first global layout of the pager. The listener removes itself, so tabs
        // are populated and the current item set exactly once. With no extra, the index is 0 and
        // the first page is shown.
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tabLayout.populateTabs(viewModel.tabTitles, getIntent().getIntExtra(StringDecoder.decode(""), 0));
                binding.viewPager.setCurrentItem(getIntent().getIntExtra(StringDecoder.decode(""), 0));
                binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void initViews() {
        // Title index i labels fragment index i, so these two adds and the two fragment adds below
        // must stay in the same order.
        viewModel.tabTitles.add(StringDecoder.decode(""));
        viewModel.tabTitles.add(StringDecoder.decode(""));

        fragments.add(new CollegeFindFragment());
        fragments.add(new CollegeFocusFragment());

        // The returned adapter is kept so that onDestroy can hand it back to ListHelper when
        // detaching the page listener.
        fragmentAdapter = ListHelper.createFragmentPagerList(true, getSupportFragmentManager(),
                this.binding.viewPager, pageChangeListener, fragments);

        //关联viewPage
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Stores the instance in the field before returning it; initViews and the layout callback
        // read tabTitles from it.
        return viewModel = new ViewModelProvider(this).get(CollegeHomeViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the page listener registered through ListHelper in initViews.
        ListHelper.removePageListener(fragmentAdapter, binding.viewPager, pageChangeListener);
    }
}
