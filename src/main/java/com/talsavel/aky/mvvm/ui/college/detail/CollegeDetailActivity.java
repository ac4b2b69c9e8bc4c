/*
 * Shows a college's detail screen: a collapsing header filled from loaded details, a toolbar that
 * fades in as the header scrolls away, a share dialog, a follow toggle and a six-page tab pager.
 * The intent extras read in initData give the view model its college code and wanted tab name, and
 * fill one argument bundle that every page fragment receives. initViews builds the tab titles and
 * fragments in matching order, then starts both loads. Results come back through the view model's
 * LiveData, which initListeners observes to switch the progress view and bind the header.
 * onLoadData wires the clicks, the scroll styling and the first tab selection.
 */
package com.talsavel.aky.mvvm.ui.college.detail;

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
import androidx.viewpager.widget.ViewPager;

import app.ListHelper;
import app.focus.FocusCache;
import app.focus.FocusSync;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.bean.entity.college.CollegeTabModel;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityCollegeDetailBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.detail.fragment.jobreport.CollegeJobReportFragment;
import com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata.CollegeRecruitDataFragment;
import com.talsavel.aky.mvvm.ui.college.detail.fragment.reportratio.CollegeReportRatioFragment;
import com.talsavel.aky.mvvm.ui.college.detail.fragment.rule.CollegeRuleFragment;
import com.talsavel.aky.mvvm.ui.college.detail.fragment.situation.CollegeSituationFragment;
import com.talsavel.aky.mvvm.ui.college.detail.fragment.teacher.CollegeTeacherFragment;
import com.talsavel.aky.mvvm.ui.countryline.CountryLineActivity;
import com.talsavel.aky.mvvm.ui.webview.WebViewActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.third.viewpager.adapter.FragmentAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.scrollparallax.ParallaxUtils;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youshare.bean.ShareContentWebpage;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import share.sdk.platform.ShareManager;
import share.sdk.platform.base.SocialShare;

/**
 * 院校详情
 */
@Route(path = "college/detail")
public class CollegeDetailActivity extends BaseActivity<ActivityCollegeDetailBinding> {

    /**
     * Created on the first share tap and reused for later taps; onDestroy dismisses it if it
     * exists.
     */
    private DialogShareAndForward shareDialog;

    /**
     * Assigned in createViewModel; every other method reads collegeCode, tabName, collegeName and
     * tabs through this field.
     */
    private CollegeDetailViewModel viewModel;

    /**
     * viewPager相关
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One Bundle instance is handed to all six page fragments through setArguments, so each page
     * sees the same college code and extras.
     */
    private Bundle fragmentArgs = new Bundle();
    /**
     * Kept so onDestroy can detach pageChangeListener from the same adapter and pager.
     */
    private FragmentAdapter pagerAdapter;

    @Override
    protected void initData() {
        super.initData();
        // Without an intent, collegeCode and tabName stay unset and the bundle stays empty.
        if (getIntent() != null) {
            viewModel.collegeCode = getIntent().getStringExtra(StringDecoder.decode(""));
            viewModel.tabName = getIntent().getStringExtra(StringDecoder.decode(""));
            fragmentArgs.putString(StringDecoder.decode(""), viewModel.collegeCode);
            // When the extra is missing, getIntExtra stores 0.
            fragmentArgs.putInt(StringDecoder.decode(""), getIntent().getIntExtra(StringDecoder.decode(""), 0));
            fragmentArgs.putString(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The message is matched against four decoded strings to pick loading, content, empty or
        // error. A message that matches none leaves the progress view as it is.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showEmpty(ContextCompat.getDrawable(CollegeDetailActivity.this.getContext(), R.mipmap.icon_empty), StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Retrying from the error view reloads only the details; onHandle ignores the
                    // error mode.
                    binding.progressView.showError(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {
                        }

                        @Override
                        public void onConfirm() {
                            viewModel.loadDetails();
                        }
                    });
                }
            }
        });

        viewModel.getDetailsLiveData().observe(this, new Observer<CollegeDetails>() {
            @Override
            public void onChanged(CollegeDetails collegeDetails) {
                // A null value skips all header binding, so the previous state stays.
                if (collegeDetails == null) {
                    return;
                }

                // getLineType() is dereferenced directly, so it must be non-null here. The
                // self-line entry shows when the type contains either of two decoded markers.
                if (collegeDetails.getLineType().contains(StringDecoder.decode("")) || collegeDetails.getLineType().contains(StringDecoder.decode(""))) {
                    binding.clSelfLine.setVisibility(View.VISIBLE);
                } else {
                    binding.clSelfLine.setVisibility(View.GONE);
                }

                // The VR button and its background become visible only for a non-empty VR URL. The
                // click listener captures this details object.
                if (!StringUtils.isEmpty(collegeDetails.getVrUrl())) {
                    binding.ivVr.setVisibility(View.VISIBLE);
                    binding.ivBgVr.setVisibility(View.VISIBLE);
                    binding.ivVr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(StringDecoder.decode(""), true);
                            bundle.putString(StringDecoder.decode(""), collegeDetails.getCnName() + StringDecoder.decode(""));
                            bundle.putString(StringDecoder.decode(""), collegeDetails.getLogoUrl());
                            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                            // The URL is kept as is when it starts with the decoded prefix.
                            // Otherwise a decoded string is prepended before the web view opens.
                            bundle.putString(StringDecoder.decode(""), collegeDetails.getVrUrl().startsWith(StringDecoder.decode("")) ? collegeDetails.getVrUrl() : StringDecoder.decode("") + collegeDetails.getVrUrl());
                            Router.forClass(WebViewActivity.class).withBundle(bundle).navigate();
                        }
                    });
                }

                // Cached so the share titles can be built without reading the LiveData again.
                viewModel.collegeName = collegeDetails.getCnName();
                binding.headerView.setFragmentManager(getSupportFragmentManager());
                binding.headerView.bindCollege(CollegeDetailActivity.this, collegeDetails);
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share taps do nothing until details are loaded, because the logo URL is read
                // from them below.
                if (viewModel.getDetailsLiveData() == null || viewModel.getDetailsLiveData().getValue() == null) {
                    return;
                }

                if (shareDialog == null) {
                    shareDialog = new DialogShareAndForward();
                }
                // The dialog is reused, so this setup and the listener below are applied again on
                // every tap.
                shareDialog.setShareEnabled(false).setShareItems(10);
                shareDialog.setItemClickListener(new DialogShareAndForward.OnItemClickListener() {
                    @Override
                    public void onItemClick(int itemDataId) {
                        // Ids 0 and 1 are passed unchanged to shareToWeChat as its target
                        // argument. Id 10 copies a decoded text to the clipboard and shows a
                        // toast. Any other id does nothing.
                        if (itemDataId == 0 || itemDataId == 1) {
                            SocialShare shareInstance = ShareManager.getInstance();
                            // The page link is built from a decoded prefix plus collegeCode. An
                            // empty logo URL falls back to a decoded default image string.
                            ShareContentWebpage webpage = new ShareContentWebpage(StringDecoder.decode("") + viewModel.collegeName + StringDecoder.decode(""),
                                    StringDecoder.decode("") + viewModel.collegeName + StringDecoder.decode(""),
                                    StringDecoder.decode("") + viewModel.collegeCode,
                                    StringUtils.isEmpty(viewModel.getDetailsLiveData().getValue().getLogoUrl()) ? StringDecoder.decode("") : viewModel.getDetailsLiveData().getValue().getLogoUrl(), R.mipmap.ic_launcher);
                            shareInstance.shareToWeChat(CollegeDetailActivity.this, webpage, itemDataId, shareDialog);
                        } else if (itemDataId == 10) {
                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(StringDecoder.decode(""));
                            cmb.setPrimaryClip(ClipData.newPlainText(null, StringDecoder.decode("")));
                            ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                        }
                    }
                });

                shareDialog.show3(getSupportFragmentManager());
            }
        });

        binding.clSelfLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.forClass(CountryLineActivity.class).navigate();
            }
        });

        binding.tvBtnFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is flipped first from the cached focus state. The sync call runs only
                // once details exist, so before loading only the label changes.
                updateCollectText(!FocusCache.getInstance().isCollegeFocused(viewModel.collegeCode));
                if (viewModel.getDetailsLiveData().getValue() != null) {
                    FocusSync.toggleCollegeFocus(null, FocusCache.getInstance().toCollegeFocus(viewModel.getDetailsLiveData().getValue()));
                }
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse threshold: header height minus toolbar height. With a 600px header and
                // a 150px toolbar this is 450, so offsets of -450 or lower get the solid white
                // toolbar, dark icons and the title.
                int toolbarHeight = binding.headerView.getHeight() - binding.toolbar.getHeight();
                if (verticalOffset <= -toolbarHeight) {
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.ivBack.setImageResource(R.mipmap.icon_back);
                    binding.ivShare.setImageResource(R.mipmap.icon_share);
                    binding.ivVr.setImageResource(R.mipmap.icon_vr_black);

                    if (viewModel.getDetailsLiveData() != null && viewModel.getDetailsLiveData().getValue() != null) {
                        binding.tvCollegeTitle.setText(viewModel.getDetailsLiveData().getValue().getCnName());
                    }
                    binding.ivBgBack.setVisibility(View.GONE);
                    binding.ivBgShare.setVisibility(View.GONE);
                    binding.ivBgVr.setVisibility(View.GONE);
                } else {
                    // Alpha is -offset / header height, capped at 1. With a 600px header, offset
                    // -300 gives 0.5. Because the divisor is the full header height, the tint
                    // reaches only about 0.75 at offset -449 before the threshold above switches
                    // to solid white.
                    binding.toolbar.setBackgroundColor(ParallaxUtils.getColorWithAlpha(Math.min(1f, -(float) verticalOffset / binding.headerView.getHeight()), getResources().getColor(R.color.white)));
                    binding.ivBack.setImageResource(R.mipmap.icon_back_white);
                    binding.ivShare.setImageResource(R.mipmap.icon_share_white);
                    binding.ivVr.setImageResource(R.mipmap.icon_vr_white);
                    binding.ivBgBack.setVisibility(View.VISIBLE);
                    binding.ivBgShare.setVisibility(View.VISIBLE);
                    // The VR background follows the VR button, so it stays hidden when no VR URL
                    // was bound.
                    binding.ivBgVr.setVisibility(binding.ivVr.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    // The title is cleared while expanded, so it appears only in the collapsed
                    // toolbar.
                    binding.tvCollegeTitle.setText("");
                }
            }
        });

        binding.tabLayout.setOnTabLayoutStyleCallBack(new CustomTabLayout.TabStyleCallBack<CollegeTabModel>() {
            @Override
            public void applyStyle(int position, CollegeTabModel tabModel, View customTabView, boolean isSelected) {
                TextView mTabTextView = customTabView.findViewById(R.id.tab_layout_text);
                View viewToast = customTabView.findViewById(R.id.view_toast);
                mTabTextView.setText(tabModel.getTitle());
                mTabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                mTabTextView.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.color_d9000000 : R.color.color_666666));
                // The dot shows only on an unselected tab whose flag is set. The flag is then
                // cleared, so the next time the tab is styled the dot is hidden.
                viewToast.setVisibility(!isSelected && tabModel.isShowPoint() ? View.VISIBLE : View.GONE);
                tabModel.setShowPoint(false);
            }
        });

        // Runs after the pager's first layout so the tabs and current item are set on a laid-out
        // view. The listener removes itself, so this selection happens once.
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int position = 0;
                // tabName must equal a title exactly. No match, or an empty name, leaves position
                // 0, the first tab.
                if (!StringUtils.isEmpty(viewModel.tabName)) {
                    for (int idx = 0; idx < viewModel.tabs.size(); idx++) {
                        if (viewModel.tabs.get(idx).getTitle().equals(viewModel.tabName)) {
                            position = idx;
                            break;
                        }
                    }
                }
                binding.tabLayout.populateTabs(viewModel.tabs, position);
                binding.viewPager.setCurrentItem(position, false);
                binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void initViews() {
        // The initial label comes from the local focus cache, before any details load.
        updateCollectText(FocusCache.getInstance().isCollegeFocused(viewModel.collegeCode));

        // Starts with a fully transparent tint and white icons, matching the expanded header at
        // offset 0.
        binding
                .toolbar
                .setBackgroundColor(ParallaxUtils.getColorWithAlpha(0, getResources().getColor(R.color.white)));
        binding.ivBack.setImageResource(R.mipmap.icon_back_white);
        binding.ivShare.setImageResource(R.mipmap.icon_share_white);

        Fragment collegeSituationFragment = new CollegeSituationFragment();
        collegeSituationFragment.setArguments(fragmentArgs);
        // A ViewModel obtained from ViewModelProvider survives configuration changes. Clearing
        // stops the retained tabs list from gaining duplicates when the activity is recreated,
        // while fragments is a new list for each instance.
        viewModel.tabs.clear();
        // Tab i titles fragment i. Each title is added next to its fragment, and the tabName
        // lookup in onLoadData depends on this pairing.
        viewModel.tabs.add(new CollegeTabModel(StringDecoder.decode("")));
        fragments.add(collegeSituationFragment);

        Fragment collegeRuleFragment = new CollegeRuleFragment();
        collegeRuleFragment.setArguments(fragmentArgs);
        viewModel.tabs.add(new CollegeTabModel(StringDecoder.decode("")));
        fragments.add(collegeRuleFragment);

        Fragment collegeRecruitDataFragment = new CollegeRecruitDataFragment();
        collegeRecruitDataFragment.setArguments(fragmentArgs);
        viewModel.tabs.add(new CollegeTabModel(StringDecoder.decode("")));
        fragments.add(collegeRecruitDataFragment);

        Fragment collegeTeacherFragment = new CollegeTeacherFragment();
        collegeTeacherFragment.setArguments(fragmentArgs);
        viewModel.tabs.add(new CollegeTabModel(StringDecoder.decode("")));
        fragments.add(collegeTeacherFragment);

        Fragment collegeJobReportFragment = new CollegeJobReportFragment();
        collegeJobReportFragment.setArguments(fragmentArgs);
        viewModel.tabs.add(new CollegeTabModel(StringDecoder.decode("")));
        fragments.add(collegeJobReportFragment);

        Fragment collegeReportRatioFragment = new CollegeReportRatioFragment();
        collegeReportRatioFragment.setArguments(fragmentArgs);
        viewModel.tabs.add(new CollegeTabModel(StringDecoder.decode("")));
        fragments.add(collegeReportRatioFragment);

        // The same pageChangeListener instance goes to removePageListener in onDestroy, so the
        // field must not be replaced.
        pagerAdapter = ListHelper.createFragmentPagerList(true, getSupportFragmentManager(), binding.viewPager, pageChangeListener, fragments);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Both loads start after the pages and tabs exist; their results reach the screen through
        // the LiveData observers set in initListeners.
        viewModel.loadNews();
        viewModel.loadDetails();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Swipe-back is enabled only while the first page (index 0) is selected.
            setSwipeBackEnable(i == 0);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    @Override
    protected BaseViewModel createViewModel() {
        // Scoped to this activity. The field is set before returning because the other lifecycle
        // methods read it rather than the returned value.
        viewModel = new ViewModelProvider(this).get(CollegeDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener handed over when the adapter was created. dismissAllowingStateLoss
        // avoids the IllegalStateException a plain dismiss can throw after state is saved.
        ListHelper.removePageListener(pagerAdapter, binding.viewPager, pageChangeListener);
        if (shareDialog != null) {
            shareDialog.dismissAllowingStateLoss();
        }
    }

    private void updateCollectText(boolean isCollect) {
        // Both branches decode a literal, and isCollect picks which label text is shown.
        binding.tvBtnFocus.setText(StringDecoder.decode(isCollect ? "" : ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_detail;
    }

}
