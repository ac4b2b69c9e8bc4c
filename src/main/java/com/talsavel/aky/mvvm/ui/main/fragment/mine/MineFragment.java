/*
 * Builds the profile screen. It has a header filled from UserInfoHelper, a row of tags that ends
 * with a profile-completion score, an unread-message badge, and a row of links that open other
 * screens. Below them is a tab strip over three child list fragments. initData fills the tab
 * labels in viewModel.labels and the pages in fragments in the same order. A one-shot layout
 * listener in initObserver then draws the tabs and selects the first one. LiveData observers set
 * up in lazyLoad update the exam-info text and the badge. Event tag -314 redraws the user info and
 * tag -618 reloads the unread count. As the app bar collapses, the toolbar fades from clear to
 * white.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine;

import app.imageloader.ImageLoader;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.talsavel.aky.bean.entity.home.Int32TypeDto;
import com.talsavel.aky.bean.entity.my.UnreadMsgCountBean;
import com.talsavel.aky.databinding.FragmentMineBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.baike.BaiKeActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.FeedBackActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo.EditInfoActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.message.MineMessageActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting.SettingActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.scrollparallax.ParallaxUtils;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.tag.TagFlowCloudView;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;
import util.helper.UserInfoHelper;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {

    //viewmodel
    private MineViewModel viewModel;

    /**
     * Holds the pages in the same index order as viewModel.labels, so tab i shows page i.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Created on the first invitation click and reused after that.
     */
    private DialogShareAndForward shareDialog;

    @Override
    protected void initView() {
        super.initView();
        initImmersionBar(binding.toolbar, true);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        viewModel.getTypeLiveData().observe(this, new Observer<Int32TypeDto>() {
            @Override
            public void onChanged(Int32TypeDto int32TypeDto) {
                // 86400000 is the number of milliseconds in one day. The elapsed value and the
                // type DTO's value fill a decoded format string.
                binding.userExamInfoText.setText(String.format(StringDecoder.decode(""), TimeUtils.elapsedSince(TimeUtils.parseAnyDate(UserInfoHelper.getCity()), 86400000), int32TypeDto.getValue()));
            }
        });
        viewModel.getUnreadCountLiveData().observe(this, new Observer<UnreadMsgCountBean>() {
            @Override
            public void onChanged(UnreadMsgCountBean unreadMsgCountBean) {
                // A null bean or a total of zero hides the badge. Totals below 100 show the
                // number, so 7 shows as "7", while 100 or more, such as 150, shows a fixed decoded
                // text instead.
                if (unreadMsgCountBean != null && unreadMsgCountBean.getTotalCount() != 0) {
                    binding.messageNumText.setVisibility(View.VISIBLE);
                    if (unreadMsgCountBean.getTotalCount() < 100) {
                        binding.messageNumText.setText(unreadMsgCountBean.getTotalCount() + "");
                    } else
                        binding.messageNumText.setText(StringDecoder.decode(""));
                } else
                    binding.messageNumText.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                Router.forClass(SettingActivity.class).start();
                break;
            case R.id.round_image_view_user:
            // The avatar, name, arrow and exam-info text all lead to the same edit screen.
            case R.id.tv_user_name:
            case R.id.iv_arrow_right:
            case R.id.tv_user_exam_info:
                Router.forClass(EditInfoActivity.class).start();
                break;
            case R.id.cl_question_back:
                Router.forClass(FeedBackActivity.class).start();
                break;
            case R.id.cl_baike:
                Router.forClass(BaiKeActivity.class).start();
                break;
            case R.id.cl_message:
                Router.forClass(MineMessageActivity.class).start();
                break;
            case R.id.cl_invitation:
                if (shareDialog == null) {
                    shareDialog = new DialogShareAndForward();
                }
                // Sharing is switched off and the item set is selected with 10. The listener
                // reacts only to item id 10: it copies a decoded text to the clipboard with a null
                // label, then shows a toast.
                shareDialog.setShareEnabled(false).setShareItems(10);
                shareDialog.setItemClickListener((int id) -> {
                    if (id == 10) {
                        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(StringDecoder.decode(""));
                        cmb.setPrimaryClip(ClipData.newPlainText(null, StringDecoder.decode("")));
                        ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                    }
                });
                shareDialog.show3(getParentFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a completion score from weighted checks: batch 20, appId 10, status not -1 10, avatar
     * URL 10, location 10, address 10, non-zero grade year 10, non-zero type 20. The score is at
     * most 100. For example, only batch and type set gives 40. It is returned between a decoded
     * prefix and suffix.
     */
    private String calculateProgress() {
        int m = 0;
        if (!StringUtils.isEmpty(UserInfoHelper.getBatch()))
            m += 20;
        if (!StringUtils.isEmpty(UserInfoHelper.getAppId()))
            m += 10;
        if (UserInfoHelper.getStatus() != -1)
            m += 10;
        if (!StringUtils.isEmpty(UserInfoHelper.getAvatarUrl()))
            m += 10;
        if (!StringUtils.isEmpty(UserInfoHelper.getLocation()))
            m += 10;
        if (!StringUtils.isEmpty(UserInfoHelper.getAddress()))
            m += 10;
        if (UserInfoHelper.getGradeYear() != 0)
            m += 10;
        if (UserInfoHelper.getType() != 0)
            m += 20;
        return StringDecoder.decode("") + m + StringDecoder.decode("");
    }

    @Override
    protected void initData() {
        // Each label is added right before its fragment, which keeps the two lists aligned by
        // index.
        refreshUserInfo();
        viewModel.labels.add(StringDecoder.decode(""));
        fragments.add(new MineMajorFocusFragment());
        viewModel.labels.add(StringDecoder.decode(""));
        fragments.add(new MineCollegeFocusFragment());
        viewModel.labels.add(StringDecoder.decode(""));
        fragments.add(new MineAiIntentionFragment());
        ListHelper.createFragmentPagerList(true, getChildFragmentManager(), binding.viewPager, null, fragments);
        // The tabs are drawn later by the global-layout listener in initObserver, which reads the
        // labels added here.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        viewModel.loadTypes();
        viewModel.loadUnreadCount();
    }

    private void refreshUserInfo() {
        binding.userNameText.setText(UserInfoHelper.getAppId());
        // With no batch value, status 0 shows the girl icon and any other status shows the boy
        // icon. Otherwise the batch value is loaded as an image into both the avatar and the
        // background.
        if (StringUtils.isEmpty(UserInfoHelper.getBatch())) {
            if (UserInfoHelper.getStatus() == 0) {
                binding.userAvatarView.setImageResource(R.mipmap.icon_girl);
                binding.topBgImage.setImageResource(R.mipmap.icon_girl);
            } else {
                binding.userAvatarView.setImageResource(R.mipmap.icon_boy);
                binding.topBgImage.setImageResource(R.mipmap.icon_boy);
            }
        } else {
            ImageLoader.loadImage(binding.userAvatarView, UserInfoHelper.getBatch());
            ImageLoader.loadImage(binding.topBgImage, UserInfoHelper.getBatch());
        }
        // The tags are location, address and the completion score, in that order. Tapping any of
        // them opens the edit screen.
        List<String> tags = new ArrayList<>();
        tags.add(UserInfoHelper.getLocation());
        tags.add(UserInfoHelper.getAddress());
        tags.add(calculateProgress());
        binding.tagView.setData(tags, new TagFlowCloudView.TagItemAdapter<String>() {
            @Override
            public String getText(String bean) {
                return bean;
            }

            @Override
            public void onItemClick(int position, String bean, TextView v) {
                Router.forClass(EditInfoActivity.class).start();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);
        // The two tag checks are independent, so each event can trigger at most one of these
        // actions.
        if (event.getTag() == -314){
            refreshUserInfo();
        }
        if (event.getTag() == -618){
            viewModel.loadUnreadCount();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        binding.settingImage.setOnClickListener(this);
        binding.userAvatarView.setOnClickListener(this);
        binding.userNameText.setOnClickListener(this);
        binding.arrowRightImage.setOnClickListener(this);
        binding.userExamInfoText.setOnClickListener(this);
        binding.messageLayout.setOnClickListener(this);
        binding.questionBackLayout.setOnClickListener(this);
        binding.baikeLayout.setOnClickListener(this);
        binding.invitationLayout.setOnClickListener(this);
        // The selected tab is drawn in the darker colour and the others in grey. Every tab title
        // is bold.
        binding.tabLayout.setOnTabLayoutStyleCallBack(new CustomTabLayout.TabStyleCallBack<String>() {
            @Override
            public void applyStyle(int position, String bean, View titleView, boolean isShow) {
                TextView textView = titleView.findViewById(R.id.tab_layout_text);
                textView.setText(bean);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                if (isShow)
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_d9000000));
                else
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }

        });
        // Runs once after the first layout. It fills the tabs from the labels, jumps to page 0
        // without animation, then removes itself so later layouts do not rebuild the tabs.
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tabLayout.populateTabs(viewModel.labels, 0);
                binding.viewPager.setCurrentItem(0, false);
                binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar counts as fully collapsed once the offset passes the top layout's height
                // minus the toolbar's height. Then the toolbar is white and the settings icon
                // black. Otherwise alpha is min(1, -offset / top height). For example, with a top
                // layout of 600 and a toolbar of 150, the cut-off is -450, and an offset of -300
                // gives alpha 0.5 with a white icon.
                if (verticalOffset <= -(binding.topLayout.getHeight() - binding.toolbar.getHeight())) {
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.settingImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                } else {
                    binding.toolbar.setBackgroundColor(
                            ParallaxUtils.getColorWithAlpha(Math.min(1,
                                    -(float) verticalOffset / binding.topLayout.getHeight()), getResources().getColor(R.color.white)));
                    binding.settingImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                }
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Assigns the field that lazyLoad, initData, onMessageEvent and the tab listener read.
        return viewModel = new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
