/*
 * Shows the details of one career, named and coded by the launching intent, in a two-page pager
 * that holds an introduce fragment and a posts fragment fed the same arguments. The view model
 * keeps the career identifiers and the big and medium categories reported through the two callback
 * interfaces. The attention icon follows whether the local store holds the career code: it is
 * checked at setup and on a matching event-bus message, and it also follows the view model's live
 * data. The share button builds one dialog, reuses it on later clicks and dismisses it when the
 * activity is destroyed.
 */
package com.talsavel.aky.mvvm.ui.job.details;

import share.sdk.platform.ShareManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.job.PostJobInfo;
import com.talsavel.aky.database.objectbox.BriefDataDao;
import com.talsavel.aky.databinding.ActivityJobDetailsBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.job.callback.PostJobCallback;
import com.talsavel.aky.mvvm.ui.job.callback.StringPairListener;
import com.talsavel.aky.mvvm.ui.job.details.introduce.JobIntroduceFragment;
import com.talsavel.aky.mvvm.ui.job.details.posts.JobPostsFragment;
import com.talsavel.aky.third.viewpager.adapter.FragmentAdapter;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youshare.bean.ShareContentWebpage;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import app.ListHelper;

@Route(path = "job/details")
public class JobDetailsActivity extends BaseActivity<ActivityJobDetailsBinding> implements PostJobCallback, StringPairListener {
    /**
     * Set in createViewModel; initListeners, initViews and the callbacks all dereference it, so it
     * must exist before they run.
     */
    private JobDetailsViewModel viewModel;
    /**
     * Created on the first share click, reused afterwards and dismissed in onDestroy.
     */
    private DialogShareAndForward shareDialog;
    private JobIntroduceFragment introduceFragment;
    private JobPostsFragment postsFragment;
    private FragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_details;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // A provider scoped to this activity returns the same view model instance across
        // configuration changes, so the fields it holds survive a rotation.
        viewModel = new ViewModelProvider(this).get(JobDetailsViewModel.class);
        return viewModel;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Values come from postAttentionState in the view model: true gives the blue icon, false
        // the black one. The observer is bound to this activity's lifecycle.
        viewModel.getAttentionLiveData().observe(this, aBoolean -> {
            binding.picAttention.setImageResource(aBoolean ? R.mipmap.icon_attention_blue : R.mipmap.icon_attention_black);
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.titleBar.setBackListener(v -> finish());

        binding.clickShare.setOnClickListener(v -> {
            if (shareDialog == null) {
                shareDialog = new DialogShareAndForward();
            }

            // Settings and listener are applied again on every click because the dialog instance
            // is reused.
            shareDialog.setShareEnabled(false).setShareItems(10);
            shareDialog.setItemClickListener(position -> {
                // 0 and 1 share to a platform, 10 copies the link
                switch (position) {
                    case 0:
                    case 1:
                        // Positions 0 and 1 fall through to the same call, and the position is
                        // passed on to tell the two targets apart; the text is built from the view
                        // model's career name and code at click time.
                        ShareManager.getInstance().shareToWeChat(JobDetailsActivity.this, new ShareContentWebpage(
                                StringDecoder.decode("") + viewModel.careerName + StringDecoder.decode(""),
                                StringDecoder.decode("") + viewModel.careerName + StringDecoder.decode(""),
                                StringDecoder.decode("") + viewModel.careerCode + StringDecoder.decode("") + viewModel.careerName,
                                StringDecoder.decode(""),
                                R.mipmap.ic_launcher), position, shareDialog);
                        break;
                    case 10:
                        // Copies text to the system clipboard, then confirms with a toast.
                        ClipboardManager manager = (ClipboardManager) getContext().getSystemService(StringDecoder.decode(""));
                        manager.setPrimaryClip(ClipData.newPlainText(null, StringDecoder.decode("")));
                        ToastUtils.show(getContext(), StringDecoder.decode(""));
                        break;
                }
            });
            shareDialog.show3(getSupportFragmentManager());
        });
        binding.clickAttention.setOnClickListener(v -> {
            ToastUtils.show(getContext(), StringDecoder.decode(""));
        });
    }

    @Override
    protected void initViews() {
        // Name and code are read from intent extras; a missing extra gives null, which then
        // reaches the title and both fragments.
        viewModel.careerName = getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.careerCode = getIntent().getStringExtra(StringDecoder.decode(""));
        binding.titleBar.setTitleStr(viewModel.careerName);

        // One bundle is shared by both fragments, so both load the same career.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), viewModel.careerName);
        bundle.putString(StringDecoder.decode(""), viewModel.careerCode);

        // Existing fragment instances are kept, but their arguments are set again.
        if (introduceFragment == null) {
            introduceFragment = new JobIntroduceFragment();
        }
        introduceFragment.setArguments(bundle);

        if (postsFragment == null) {
            postsFragment = new JobPostsFragment();
        }
        postsFragment.setArguments(bundle);

        // pageChangeListener is an instance field initialised at construction, so it is already
        // set when passed here.
        pagerAdapter = ListHelper.createFragmentPager(true, getSupportFragmentManager(), binding.viewpager,
                pageChangeListener, introduceFragment, postsFragment);
        pagerAdapter.setTitles(new String[]{StringDecoder.decode(""), StringDecoder.decode("")});
        binding.viewpager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count (2), so neither fragment is destroyed when the
        // user switches tabs.
        binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount());

        binding.tabLayout.setupWithViewPager(binding.viewpager);

        // The initial icon state is read from the local store, not from the live data.
        binding.picAttention.setImageResource(BriefDataDao.getInstance().hasJobCareerCode(viewModel.careerCode) ? R.mipmap.icon_attention_blue:R.mipmap.icon_attention_black);
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swipe-back is on only for page 0; on the posts page (1) it is off, leaving
            // horizontal swipes to the pager.
            setSwipeBackEnable(position == 0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters the pager listener and dismisses an open share dialog, allowing state loss
        // because the activity's state may already be saved.
        super.onDestroy();
        if (pageChangeListener != null) {
            binding.viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        if (shareDialog != null) {
            shareDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFieldsChanged(String bigCareerCode, String bigCareerName) {
        // Stored for the collection request that the view model's getCareer builds.
        viewModel.bigCareerCode = bigCareerCode;
        viewModel.bigCareerName = bigCareerName;
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);
        // Only messages with this tag re-query the store; the icon then follows whatever the store
        // holds.
        if (event.getTag() == -0x1a) {
            binding.picAttention.setImageResource(BriefDataDao.getInstance().hasJobCareerCode(viewModel.careerCode) ? R.mipmap.icon_attention_blue:R.mipmap.icon_attention_black);
        }
    }

    @Override
    public void onFieldsSubmitted(String mediumCareerCode, String mediumCareerName) {
        viewModel.mediumCareerCode = mediumCareerCode;
        viewModel.mediumCareerName = mediumCareerName;
    }

    @Override
    public void onPostJobSaved(PostJobInfo postJobInfo) {
        // Switches to index 1, the posts page, then selects the saved job by name; postsFragment
        // was created in initViews.
        binding.viewpager.setCurrentItem(1);
        postsFragment.selectJob(postJobInfo.getName());
    }
}
