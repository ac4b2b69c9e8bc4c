package com.talsavel.aky.mvvm.ui.search.fragment;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ListHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.search.MoreSearchModel;
import com.talsavel.aky.bean.entity.search.TitleSearchModel;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentSearchPublicBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchTab;
import com.talsavel.aky.mvvm.ui.search.callback.SearchEventListener;
import com.talsavel.aky.mvvm.ui.search.fragment.college.SearchCollegeFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.general.SearchGeneralFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.general.listener.PositionClickListener;
import com.talsavel.aky.mvvm.ui.search.fragment.major.SearchMajorFragment;
import com.talsavel.aky.third.viewpager.adapter.FragmentAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索首页
 **/
@SearchTab(searchenum = SearchEnum.COMPREHENSIVE)
public class SearchPublicFragment extends BaseSearchFragment<FragmentSearchPublicBinding> {
    public SearchGeneralFragment generalFragment;

    private SearchEventListener listener;
    private FragmentAdapter pagerAdapter;
    private SearchPublicFragmentViewModel viewModel;
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_public;
    }

    @Override
    protected void initData() {
        viewModel.search();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        if (getArguments() != null){
            viewModel.keyword = getArguments().getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progress.showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progress.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progress.showError(errorInfo.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onHandle(ErrorMode error) {
                    }

                    @Override
                    public void onConfirm() {
                        viewModel.search();
                    }
                });
            }
        });

        viewModel.getResults().observe(this,results->{
            fragments.clear();
            List<String> titles = new ArrayList<>();
            titles.add(SearchEnum.COMPREHENSIVE.tabName);
            List<MultiItemEntity> list = new ArrayList<>();
            // 已添加的分类页数量，综合页占第 0 页
            int position = 0;

            if (results.getColleges() != null &&
            results.getColleges().size() > 0) {
                TitleSearchModel model = new TitleSearchModel();
                model.setName(SearchEnum.COLLEGE.tabName);
                list.add(model);
                list.addAll(Stream.of(results.getColleges()).limit(Math.min(2, results.getColleges().size())).collect(Collectors.toList()));
                if (results.getColleges().size() > 2) {
                    MoreSearchModel moreModel = new MoreSearchModel();
                    moreModel.setName(StringDecoder.decode(""));
                    moreModel.setPosition(position + 1);
                    list.add(moreModel);
                }

                // 添加 Tab
                titles.add(SearchEnum.COLLEGE.tabName);
                // 创建院校搜索页
                SearchCollegeFragment fragment = new SearchCollegeFragment();
                fragment.setArguments(getArguments());
                fragments.add(fragment);
                position++;
            }

            if (results.getMajors() != null && results.getMajors().size() > 0) {
                TitleSearchModel titleSearchModel1 = new TitleSearchModel();
                titleSearchModel1.setName(SearchEnum.MAJOR.tabName);
                list.add(titleSearchModel1);
                list.addAll(Stream.of(results.getMajors()).limit(Math.min(2, results.getMajors().size())).collect(Collectors.toList()));

                if (results.getMajors().size() > 2) {
                    MoreSearchModel moreModel = new MoreSearchModel();
                    moreModel.setName(StringDecoder.decode(""));
                    moreModel.setPosition(position + 1);
                    list.add(moreModel);
                }

                // 添加 Tab
                titles.add(SearchEnum.MAJOR.tabName);
                SearchMajorFragment fragment = new SearchMajorFragment();
                fragment.setArguments(getArguments());
                fragments.add(fragment);
            }

            // 如果没有任何数据
            if (list.size() == 0) {
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                return;
            }
            // 添加第一个综合搜索
            generalFragment = new SearchGeneralFragment(list);
            initObserver();
            generalFragment.setArguments(this.getArguments());
            fragments.add(0, generalFragment);


            pagerAdapter = ListHelper.createFragmentPagerList(true, getChildFragmentManager(),
                    binding.viewPager,
                    null, fragments);

            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.tabLayout.populateTabs(titles, 0);
                    binding.viewPager.setCurrentItem(0);
                    binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            binding.progress.showContent();
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.progress.showLoading();
    }

    @Override
    public void search(String key) {
        super.search(key);
        viewModel.keyword = key;
        viewModel.search();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SearchEventListener) {
            listener = (SearchEventListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragments.clear();
        fragments = null;
        ListHelper.removePageListener(pagerAdapter, binding.viewPager, null);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        if (generalFragment != null) {
            generalFragment.setPositionListener(new PositionClickListener() {
                @Override
                public void onPositionClick(int position) {
                    binding.viewPager.setCurrentItem(position);
                }
            });
        }

        binding.tabLayout.setOnTabLayoutStyleCallBack(new CustomTabLayout.TabStyleCallBack<String>() {
            @Override
            public void onStyleTab(int position, String s, View view, boolean check) {
                TextView textView = view.findViewById(R.id.tab_layout_text);
                textView.setText(s);

                if (getContext() != null) {
                    textView.setTextColor(ContextCompat.getColor(getContext(),
                            check ? R.color.black : R.color.color_999999));
                }
                textView.setTypeface(check ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(SearchPublicFragmentViewModel.class);
        return viewModel;
    }
}
