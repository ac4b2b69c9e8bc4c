package com.talsavel.aky.mvvm.ui.major;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityMajorBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.major.fragment.MajorAllFragment;
import com.talsavel.aky.mvvm.ui.major.fragment.MajorFocusFragment;
import com.talsavel.aky.mvvm.ui.search.SearchPublicRefactorActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.view.SearchBoxView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

@Route(path = "major/home")
public class MajorHomeActivity extends BaseActivity<ActivityMajorBinding> {
    private MajorHomeViewModel viewModel;
    private List<Fragment> fragments = new ArrayList<>();

    private MajorFilterListener filterListener;

    public interface MajorFilterListener {
        void onFilterChanged(String category);
    }

    public void setFilterListener(MajorFilterListener listener) {
        this.filterListener = listener;
    }

    @Override
    protected void initViews() {
        Fragment fragment = new MajorAllFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), viewModel.selectedCategory);
        fragment.setArguments(args);
        viewModel.tabTitles.add(StringDecoder.decode(""));
        fragments.add(fragment);

        fragments.add(new MajorFocusFragment());
        viewModel.tabTitles.add(StringDecoder.decode(""));

        ListHelper.createFragmentPagerList(true, getSupportFragmentManager(), binding.viewPager, pageChangeListener, fragments);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        refreshTabStyle();
    }

    // Raises and highlights the selected category tab, lowers and dims the other one
    public void refreshTabStyle() {
        boolean xueSelected = StringDecoder.decode("").equals(viewModel.selectedCategory);

        if (xueSelected) {
            binding.tvXue.setSolidColor(Color.WHITE)
                    .setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvXue.setTextColor(Color.BLACK);
            binding.tvXue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils2.sp2px(16.0F));
            binding.tvXue.setTranslationZ(1);
            binding.tvXue.invalidate();
            binding.tvXue.setPadding(0, 0, 0, 0);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvXue.getLayoutParams();
            params.topMargin = 0;
            params.height = ScreenUtils2.dp2px(42.0F);
            binding.tvXue.setLayoutParams(params);

            binding.tvZhuan.setSolidColor(Color.parseColor(StringDecoder.decode("")))
                    .setTypeface(Typeface.DEFAULT);
            binding.tvZhuan.setTextColor(Color.WHITE);
            binding.tvZhuan.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils2.sp2px(16.0F));
            binding.tvZhuan.setTranslationZ(0);
            binding.tvZhuan.invalidate();
            binding.tvZhuan.setPadding(0, 0, 0, 0);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.tvZhuan.getLayoutParams();
            params2.topMargin = ScreenUtils2.dp2px(4.0F);
            params2.height = ScreenUtils2.dp2px(38.0F);
            binding.tvZhuan.setLayoutParams(params2);
        } else {
            binding.tvXue.setSolidColor(Color.parseColor(StringDecoder.decode("")))
                    .setTypeface(Typeface.DEFAULT);
            binding.tvXue.setTextColor(Color.WHITE);
            binding.tvXue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils2.sp2px(16.0F));
            binding.tvXue.setTranslationZ(0);
            binding.tvXue.invalidate();
            binding.tvXue.setPadding(0, 0, ScreenUtils2.dp2px(8.0F), 0);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvXue.getLayoutParams();
            params.topMargin = ScreenUtils2.dp2px(4.0F);
            params.height = ScreenUtils2.dp2px(38.0F);
            binding.tvXue.setLayoutParams(params);

            binding.tvZhuan.setSolidColor(Color.WHITE)
                    .setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvZhuan.setTextColor(Color.BLACK);
            binding.tvZhuan.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils2.sp2px(16.0F));
            binding.tvZhuan.setTranslationZ(1);
            binding.tvZhuan.invalidate();
            binding.tvZhuan.setPadding(0, 0, 0, 0);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.tvZhuan.getLayoutParams();
            params2.topMargin = 0;
            params2.height = ScreenUtils2.dp2px(42.0F);
            binding.tvZhuan.setLayoutParams(params2);
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setFirstPageSelected(position == 0);
            binding.ivTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.tagParent.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.searchBox.setOnSearchBoxViewCallBack(new SearchBoxView.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                Router.forClass(SearchPublicRefactorActivity.class).withString(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                ).navigate();
            }
        });

        binding.tvXue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.selectedCategory = StringDecoder.decode("");
                if (filterListener != null) {
                    filterListener.onFilterChanged(viewModel.selectedCategory);
                }
                refreshTabStyle();
            }
        });

        binding.tvZhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.selectedCategory = StringDecoder.decode("");
                if (filterListener != null) {
                    filterListener.onFilterChanged(viewModel.selectedCategory);
                }
                refreshTabStyle();
            }
        });

        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tabLayout.populateTabs(viewModel.tabTitles, getIntent().getIntExtra(StringDecoder.decode(""), 0));
                binding.viewPager.setCurrentItem(getIntent().getIntExtra(StringDecoder.decode(""), 0));
                binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.tabLayout.setOnTabLayoutStyleCallBack(new CustomTabLayout.TabStyleCallBack<String>() {
            @Override
            public void onStyleTab(int position, String item, View root, boolean isCheck) {
                TextView view = (TextView) root.findViewById(R.id.tab_layout_text);
                view.setText(item);
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setTextColor(ContextCompat.getColor(getContext(), isCheck ? R.color.white : R.color.color_CCFFFFFF));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major;
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(MajorHomeViewModel.class);
        return viewModel;
    }
}
