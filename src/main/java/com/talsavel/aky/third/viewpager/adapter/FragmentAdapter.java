/*
 * Pager adapter that serves fragments from a list the caller fills through addFragment, with
 * optional page titles. A page-transition animation is chosen once, at construction. The page
 * count and items come straight from the list, so after addFragment, removeFragmentByClass or
 * clearFragments the caller must call notifyDataSetChanged for the pager to see the change. As a
 * FragmentStatePagerAdapter, it saves state for and destroys fragments whose pages leave the
 * pager's kept range.
 */
package com.talsavel.aky.third.viewpager.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.third.viewpager.animation.AccordionTransformer;
import com.talsavel.aky.third.viewpager.animation.BackgroundToForegroundTransformer;
import com.talsavel.aky.third.viewpager.animation.CubeInTransformer;
import com.talsavel.aky.third.viewpager.animation.CubeOutTransformer;
import com.talsavel.aky.third.viewpager.animation.DepthPageTransformer;
import com.talsavel.aky.third.viewpager.animation.FlipHorizontalTransformer;
import com.talsavel.aky.third.viewpager.animation.FlipVerticalTransformer;
import com.talsavel.aky.third.viewpager.animation.ForegroundToBackgroundTransformer;
import com.talsavel.aky.third.viewpager.animation.RotateDownTransformer;
import com.talsavel.aky.third.viewpager.animation.ScaleInOutTransformer;
import com.talsavel.aky.third.viewpager.animation.StackTransformer;
import com.talsavel.aky.third.viewpager.animation.TabletTransformer;
import com.talsavel.aky.third.viewpager.animation.ZoomInTransformer;
import com.talsavel.aky.third.viewpager.animation.ZoomOutSlideTransformer;
import com.talsavel.aky.third.viewpager.animation.ZoomOutTranformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供fragment切换的适配器
 */

public class FragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * List order is page order. getFragments hands out this same list, so edits made through it
     * change the pages too.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private String[] titles;

    /**
     * The default behavior resumes only the current page's fragment; other fragments that are
     * still alive are held at STARTED.
     */
    public FragmentAdapter(@NonNull FragmentManager fm, String[] titles, ViewPager viewPager, ViewPagerAnimationType type) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        applyPageTransformer(viewPager, type);
    }

    /**
     * Lets the caller pick the lifecycle behavior, such as BEHAVIOR_SET_USER_VISIBLE_HINT, instead
     * of the default.
     */
    public FragmentAdapter(@NonNull FragmentManager fm, String[] titles, ViewPager viewPager, ViewPagerAnimationType type, int behavior) {
        super(fm, behavior);
        this.titles = titles;
        applyPageTransformer(viewPager, type);
    }

    private void applyPageTransformer(ViewPager viewPager, ViewPagerAnimationType type) {
        // A null type leaves the pager's transformer as it was; for any non-null type, viewPager
        // must be non-null.
        if (type == null) {
            return;
        }
        switch (type) {
            //1:左右粘滞放大
            case type_left_and_right_adhesive_slip:
                // The first argument, true, makes ViewPager draw pages in reverse order. Every
                // case here passes it, so later pages are drawn beneath earlier ones while the
                // transformer moves them.
                viewPager.setPageTransformer(true, new AccordionTransformer());
                break;
            //2:快速断开截取
            case type_quick_disconnect_cut:
                viewPager.setPageTransformer(true, new BackgroundToForegroundTransformer());
                break;
            //3:3D飞出屏幕
            case type_3D_flies_out_of_the_screen:
                viewPager.setPageTransformer(true, new CubeInTransformer());
                break;
            //4:3D盒子旋转
            case type_3D_case_rotation:
                viewPager.setPageTransformer(true, new CubeOutTransformer());
                break;
            //5:平移
            case type_translation:
                viewPager.setPageTransformer(true, new DepthPageTransformer());
                break;
            //6:翻转卡片
            case type_flip_the_card_around:
                viewPager.setPageTransformer(true, new FlipHorizontalTransformer());
                break;
            //7:上下翻转卡片
            case type_flip_up_and_down_cards:
                viewPager.setPageTransformer(true, new FlipVerticalTransformer());
                break;
            //8:等比放大
            case type_isometric_magnification:
                viewPager.setPageTransformer(true, new ForegroundToBackgroundTransformer());
                break;
            //9:旋转式放下
            case type_rotate_down:
                viewPager.setPageTransformer(true, new RotateDownTransformer());
                break;
            //10:缩放式上下页
            case type_scale_in_out:
                viewPager.setPageTransformer(true, new ScaleInOutTransformer());
                break;
            //11:堆叠式切换
            case type_stack:
                viewPager.setPageTransformer(true, new StackTransformer());
                break;
            //12:内部立体旋转页卡
            case type_internally_rotating_3D_page:
                viewPager.setPageTransformer(true, new TabletTransformer());
                break;
            //13:无页面中心缩小，内容区域放大
            case type_no_page_center_reduction_in:
                viewPager.setPageTransformer(true, new ZoomInTransformer());
                break;
            //14:无页面中心放大，内容部分缩小
            case type_no_page_center_reduction_out:
                viewPager.setPageTransformer(true, new ZoomOutTranformer());
                break;
            //15:滑出
            case type_slide_out:
                viewPager.setPageTransformer(true, new ZoomOutSlideTransformer());
                break;
        }
    }

    public Fragment getFragment(int position) {
        // Unlike getItem, this checks bounds: position 3 in a three-element list, or position -1,
        // yields null instead of throwing.
        if (position >= 0 && fragments.size() > position) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    public String[] getTitles() {
        return titles;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * 移除第一个与给定类型同名的fragment
     *
     * @param toRemoveFragmentClass 要移除的fragment类型
     */
    public void removeFragmentByClass(Class<?> toRemoveFragmentClass) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment currentFragment = fragments.get(i);
            // Matching is by simple name only. Classes with the same simple name in different
            // packages therefore match, while a subclass does not match its parent.
            String currentFragmentName = currentFragment.getClass().getSimpleName();
            String toRemoveFragmentName = toRemoveFragmentClass.getSimpleName();
            if (currentFragmentName.equals(toRemoveFragmentName)) {
                // The break ends the loop right after the removal, so the shifted indexes are
                // never read. Any later fragments of the same class stay in the list.
                fragments.remove(i);
                break;
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only delegates; the superclass saves the fragment's state and removes it.
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list; getFragment is the
        // checked variant.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles give an empty title: with a titles array of length 2, position 2 returns
        // "", and a null array returns "" for every position.
        return titles != null && (position < titles.length) ? titles[position] : "";
    }

    /**
     * 添加fragment，已添加到界面的fragment不再加入
     */
    public void addFragment(Fragment fragment) {
        // isAdded is true once the fragment is attached to a FragmentManager, so a fragment
        // already shown elsewhere is skipped silently. The same unattached instance can still be
        // added twice.
        if (fragment.isAdded()) {
            //fragment已经添加！
            return;
        }
        fragments.add(fragment);
    }

    /**
     * 清除所有添加的Fragment
     */
    public void clearFragments() {
        if (fragments == null) return;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            // Arguments are cleared on each fragment before the list is emptied, so a fragment
            // instance reused later carries no earlier arguments.
            f.setArguments(null);
        }
        fragments.clear();
    }

    public void setTitles(String[] titles) {
        // Replaces the array outright. The count still comes from the fragment list, so the two
        // lengths may differ, and positions without a title get "".
        this.titles = titles;
    }
}
