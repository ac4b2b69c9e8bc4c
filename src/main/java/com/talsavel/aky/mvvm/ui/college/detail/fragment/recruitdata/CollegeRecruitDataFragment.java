/*
 * Shows one of three recruitment-data child fragments under a tab header, and slides that header
 * out of the way as the child's list scrolls. handleArguments picks the starting tab and the
 * Bundle that every child receives, and initData then shows that tab. Tabs chosen later in the
 * header call showTab again. Each child reports its scroll distance back through a
 * CollegeSelectionListener, and moveHeader turns that distance into a header translation and a
 * matching top margin on the fragment container.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.FragmentCollegeRecruitDataBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.ui.college.listener.CollegeSelectionListener;
import com.talsavel.aky.mvvm.ui.college.view.SelectHeaderView;
import com.talsavel.youzy.youzy.youlib.utils.FragmentUtils;

public class CollegeRecruitDataFragment extends BaseFragment<FragmentCollegeRecruitDataBinding> {

    /**
     * Bundle handed unchanged to whichever child is created, and never null once handleArguments
     * has run.
     */
    private Bundle arguments;

    /**
     * Tab index used by initData: 0 is the enroll catalog, 1 is the retest line, and any other
     * value shows the admission table.
     */
    private int selectedTab = 0;

    /**
     * The container's own layout params, taken in initData, so moveHeader is only usable after
     * initData and always edits this one object.
     */
    private ConstraintLayout.LayoutParams headerLayoutParams;

    /**
     * Clearing both timestamps lets the first scroll on the new tab move the header at once,
     * instead of waiting out the 50 ms window.
     */
    private void showTab(int showType){
        lastDownScrollTime = 0L;
        lastUpScrollTime = 0L;
        Fragment currentFragment;
        if(showType == 0){
            // A child is looked up by class so that each tab is created and wired only once, and
            // switching back reuses the existing instance.
            currentFragment = FragmentUtils.findFragment(getChildFragmentManager(), RecruitEnrollCatalogFragment.class);
            if(currentFragment == null){
                RecruitEnrollCatalogFragment fragment = new RecruitEnrollCatalogFragment();
                currentFragment = fragment;
                currentFragment.setArguments(arguments);
                // This child registers through setScrollCallback, while the other two use
                // setScrollListener, and all three forward to the same two actions.
                fragment.setScrollCallback(new CollegeSelectionListener() {
                    @Override
                    public void onScrolled(int dy) {
                        moveHeader(dy);
                    }

                    @Override
                    public void onReset() {
                        binding.headerView.resetTranslation();
                    }
                });
                FragmentUtils.addFragment(true, getChildFragmentManager(), currentFragment, R.id.fragment);
            }
        }else if(showType == 1){
            currentFragment = FragmentUtils.findFragment(getChildFragmentManager(), RecruitRetestLineFragment.class);
            if(currentFragment == null){
                RecruitRetestLineFragment fragment = new RecruitRetestLineFragment();
                currentFragment = fragment;
                currentFragment.setArguments(arguments);
                fragment.setScrollListener(new CollegeSelectionListener() {
                    @Override
                    public void onScrolled(int dy) {
                        moveHeader(dy);
                    }

                    @Override
                    public void onReset() {
                        binding.headerView.resetTranslation();
                    }
                });
                FragmentUtils.addFragment(true, getChildFragmentManager(), currentFragment, R.id.fragment);
            }
        }else{
            currentFragment = FragmentUtils.findFragment(getChildFragmentManager(), RecruitAdmissionFragment.class);
            if(currentFragment == null){
                RecruitAdmissionFragment fragment = new RecruitAdmissionFragment();
                currentFragment = fragment;
                currentFragment.setArguments(arguments);
                fragment.setScrollListener(new CollegeSelectionListener() {
                    @Override
                    public void onScrolled(int dy) {
                        moveHeader(dy);
                    }

                    @Override
                    public void onReset() {
                        binding.headerView.resetTranslation();
                    }
                });
                FragmentUtils.addFragment(true, getChildFragmentManager(), currentFragment, R.id.fragment);
            }
        }

        // Runs for both new and reused children, so the chosen tab ends up shown whether or not it
        // was just added.
        FragmentUtils.showFragment(true, currentFragment, getChildFragmentManager());
    }

    /**
     * 上一次向下滑动的事件
     */
    private long lastDownScrollTime;
    /**
     * 上一次向上滑动的事件
     */
    private long lastUpScrollTime;

    /**
     * Moves the header by y and clamps it between fully hidden (-height) and fully shown (0).
     * Example: height 200, translation -50, y 30 gives tempY -80 and a top margin of 120. With y
     * 300, tempY is clamped to -200 and the margin is 0. The margin is written to the params
     * object before the direction checks, but it only takes effect when setLayoutParams runs.
     */
    private void moveHeader(int y) {
        if (y == 0) return;
        float tempY = binding.headerView.getTranslationY() - y;
        if (tempY < -binding.headerView.getHeight())
            tempY = -binding.headerView.getHeight();
        else if (tempY > 0) tempY = 0;
        headerLayoutParams.topMargin = (int) (binding.headerView.getHeight() + tempY);
        // A scroll in one direction is applied only if more than 50 ms have passed since a move in
        // the other direction. This keeps small back-and-forth jitter from shaking the header.
        // Each applied move stamps its own direction's time.
        if (y < 0 && System.currentTimeMillis() - lastDownScrollTime > 50) {
            binding.headerView.setTranslationY(tempY);
            binding.fragmentContainer.setLayoutParams(headerLayoutParams);
            lastUpScrollTime = System.currentTimeMillis();
        } else if (y > 0 && System.currentTimeMillis() - lastUpScrollTime > 50) {
            binding.headerView.setTranslationY(tempY);
            binding.fragmentContainer.setLayoutParams(headerLayoutParams);
            lastDownScrollTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void initData() {
        binding.headerView.setShowType(selectedTab);

        // The same params object goes to the header view, so the header and moveHeader both adjust
        // one shared layout target.
        headerLayoutParams = (ConstraintLayout.LayoutParams) binding.fragmentContainer.getLayoutParams();
        binding.headerView.setLayoutTarget(headerLayoutParams, binding.fragmentContainer);

        showTab(selectedTab);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        if(arguments != null){
            // Reads the starting tab with a default of 0. The whole Bundle is kept so that the
            // children get the same extras.
            selectedTab = arguments.getInt(StringDecoder.decode(""),0);
            this.arguments = arguments;
        }else{
            // An empty Bundle keeps setArguments in showTab from ever receiving null.
            this.arguments = new Bundle();
        }

    }

    @Override
    protected void initObserver() {
        super.initObserver();
        binding.headerView.setOnHeaderViewCallBack(new SelectHeaderView.OnTabSelectListener() {
            @Override
            public void onTabSelected(int type) {
                showTab(type);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college_recruit_data;
    }

}
