/*
 * Pager adapter over a caller-supplied list of ready-made views, with optional titles and an
 * optional page transition set at construction. instantiateItem adds the view at a position to the
 * pager's container and returns that view as the page key. isViewFromObject matches keys by
 * identity, and destroyItem removes the view again. The list is shared with the caller, so any
 * change needs notifyDataSetChanged before the pager sees it.
 */
package com.talsavel.aky.third.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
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

import java.util.List;

/**
 * 提供view滑动切换的适配器
 */

public class ViewPagerAdpter extends PagerAdapter {

    /**
     * Holds the caller's list itself. A view can have only one parent, so no view may appear twice
     * or already be attached elsewhere.
     */
    private List<View> views;
    /**
     * Null until setTitles is called; until then, getPageTitle returns "" for every position.
     */
    private List<String> titles;

    /**
     * Leaves the pager's page transformer as it was.
     */
    public ViewPagerAdpter(List<View> views) {
        this.views = views;
    }

    public ViewPagerAdpter(List<View> views, ViewPager viewPager, ViewPagerAnimationType type) {
        this.views = views;
        applyPageTransformer(viewPager, type);
    }

    private void applyPageTransformer(ViewPager viewPager, ViewPagerAnimationType type) {
        // Both type and viewPager must be non-null here, since a switch on a null enum throws
        // NullPointerException.
        switch (type) {
            //1:左右粘滞放大
            case type_left_and_right_adhesive_slip:
                // true draws pages in reverse order, the same setting that every case in this
                // switch uses.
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

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is taken from object, so the list may change between instantiateItem and this
        // call.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the live list size. ViewPager compares this against its own count, so it needs
        // notifyDataSetChanged after the list changes.
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With two titles, position 2 gives "", and a null title list also gives "".
        return titles != null && (position < titles.size()) ? titles.get(position) : "";
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // An identity match is enough because instantiateItem returns the page view itself as the
        // key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same instance that is added here is returned as the key, and that key is what
        // destroyItem and isViewFromObject later receive.
        container.addView(views.get(position));
        return views.get(position);
    }

    public void clearViews() {
        if (views != null) views.clear();
        // Clearing also empties the caller's shared list; afterwards getCount throws, so no pager
        // may use this adapter again.
        views = null;
    }

    public List<String> getTitles() {
        // Returns the list passed to setTitles, or null if none was set.
        return titles;
    }
}
