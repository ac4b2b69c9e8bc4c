/*
 * Shows a tabbed screen with one page per question category, a share menu, a search entry point
 * and a title bar that fades in as the header collapses. Once the view model is created, the
 * categories it loads arrive through an observer that builds a fragment and a tab title per
 * category. The pager and tab layout are then linked, and the titles are applied after the next
 * layout pass. The listeners registered in onLoadData are independent of the category data and
 * only react to user input or scrolling.
 */
package com.talsavel.aky.mvvm.ui.baike;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.baike.QuestionCategoryDto;
import com.talsavel.aky.databinding.ActivityBaikeBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.baike.fragment.BaiKeFragment;
import com.talsavel.aky.mvvm.ui.search.SearchPublicRefactorActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.scrollparallax.ParallaxUtils;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.view.SearchBoxView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

@Route(path = "bai/ke")
public class BaiKeActivity extends BaseActivity<ActivityBaikeBinding> {
    /**
     * Set by createViewModel and used by initListeners and initViews, so createViewModel must have
     * run before either of them.
     */
    private BaiKeActivityViewModel viewModel;
    /**
     * Filled in step with categoryTitles, so the fragment at index i belongs to the title at index
     * i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> categoryTitles = new ArrayList<>();

    /**
     * Created on the first menu click and reused on later clicks.
     */
    private DialogShareAndForward shareDialog;

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.getCategories().observe(this, new Observer<List<QuestionCategoryDto>>() {
            @Override
            public void onChanged(List<QuestionCategoryDto> questionCategoryDtos) {
                // A null or empty list leaves the pager and tabs unbuilt.
                if (questionCategoryDtos == null || questionCategoryDtos.size() == 0) {
                    return;
                }

                // Each category adds its name to the titles and a BaiKeFragment to the pages, in
                // server order.
                for (int i = 0; i < questionCategoryDtos.size(); i++) {
                    categoryTitles.add(questionCategoryDtos.get(i).getName());

                    Fragment fragment = new BaiKeFragment();
                    Bundle bundle = new Bundle();
                    // The category id is the only argument the page receives, under a decoded key.
                    bundle.putString(StringDecoder.decode(""), questionCategoryDtos.get(i).getId());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }

                // The pager is built from the full fragment list, so it is set up only after the
                // loop finishes.
                ListHelper.createFragmentPagerList(true, getSupportFragmentManager(), binding.viewPager, null, fragments);
                binding.tabLayout.setupWithViewPager(binding.viewPager);

                // Tab titles are applied once the pager has been laid out
                binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs after the pager's first layout, once the tab layout has been
                        // linked, then selects page 0 without animation.
                        binding.tabLayout.setData(categoryTitles);
                        binding.viewPager.setCurrentItem(0, false);
                        // Removing itself makes this a one-shot setup; otherwise every later
                        // layout pass would reset the titles and jump back to page 0.
                        binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });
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

        binding.titleBar.setMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog == null) {
                    shareDialog = new DialogShareAndForward();
                }

                // Options and listener are re-applied on every click, so the reused dialog always
                // has the same configuration.
                shareDialog.setShareEnabled(false).setShareItems(10);
                shareDialog.setItemClickListener(new DialogShareAndForward.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Only position 10 is handled; it copies a decoded plain-text string to
                        // the clipboard and shows a toast.
                        if (position == 10) {
                            ClipboardManager clipboard = (ClipboardManager) getContext()
                                    .getSystemService(StringDecoder.decode(""));
                            ClipData clip = ClipData.newPlainText(null, StringDecoder.decode(""));
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                        }
                    }
                });
                shareDialog.show3(getSupportFragmentManager());
            }
        });

        binding.searchBox.setOnSearchBoxViewCallBack(new SearchBoxView.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                // Opens the search screen with a single string extra.
                Router.forClass(SearchPublicRefactorActivity.class)
                        .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .navigate();
            }
        });

        // The title bar becomes opaque as the header collapses
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The AppBarLayout offset is 0 when fully expanded and grows more negative as the
                // header collapses.
                int top = binding.clTop.getHeight();

                // The bar is fully opaque once the header has scrolled up by its height minus the
                // title bar's height. For example, with clTop 600 and titleBar 150, any offset at
                // or below -450 is opaque.
                if (offset <= -(top - binding.titleBar.getHeight())) {
                    binding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_6665EB));
                } else {
                    // Below that point the alpha fraction is the scrolled distance over the header
                    // height. Offset -300 with clTop 600 gives 0.5, and the color is computed from
                    // that fraction.
                    float scale = Math.min(1f, -((float) offset) / binding.clTop.getHeight());
                    int color = ParallaxUtils.getColorWithAlpha(scale, getResources().getColor(R.color.color_6665EB));
                    binding.titleBar.setBackgroundColor(color);
                }
            }
        });

        binding.tabLayout.setOnTabLayoutStyleCallBack(new CustomTabLayout.TabStyleCallBack<String>() {
            @Override
            public void applyStyle(int i, String o, View tab, boolean select) {
                // Styling is skipped when no context is available, since colors are resolved
                // through it.
                if (getContext() == null) {
                    return;
                }
                TextView textView = tab.findViewById(R.id.tab_layout_text);
                textView.setText(o);
                // The selected tab is black and bold, and the others are gray with the default
                // typeface.
                if (select) {
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        });


    }

    @Override
    protected void initViews() {
        // Starts the category request whose result reaches the observer registered in
        // initListeners.
        viewModel.loadCategories();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Also stores the view model in the field that the other lifecycle methods read.
        return viewModel = new ViewModelProvider(this).get(BaiKeActivityViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baike;
    }
}
