/*
 * Full-screen image viewer. It reads a URL list, a start index and the on-screen bounds of the
 * tapped thumbnail from the launching intent. The images are shown in a ViewPager through
 * PhotoPageAdapter, and a current/total indicator follows page changes. If the bounds are
 * non-empty, the pager scales up from them on open. Tapping an image or outside it finishes the
 * activity with a fade and slide-down transition. A long press hands the image path to
 * DialogManager's launcher, if one is set.
 */
package com.talsavel.youzy.album;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.OnViewTapListener;
import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.album.adapter.PhotoPageAdapter;
import com.talsavel.youzy.album.dialog2.DialogManager;

import java.util.ArrayList;

/**
 * 大图预览：从点击的位置放大展开，左右翻看，单击退出，长按弹出菜单
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Intent extra keys for callers. All six are computed once by StringDecoder at class load.
     */
    public final static String EXTRA_URLS = StringDecoder.decode("");
    public final static String EXTRA_POSITION = StringDecoder.decode("");
    public final static String EXTRA_LEFT = StringDecoder.decode("");
    public final static String EXTRA_TOP = StringDecoder.decode("");
    public final static String EXTRA_RIGHT = StringDecoder.decode("");
    public final static String EXTRA_BOTTOM = StringDecoder.decode("");

    private ViewPager viewPager;
    private TextView indicatorText;
    private ArrayList<String> urls;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        viewPager = findViewById(R.id.vp_image_preview);
        indicatorText = findViewById(R.id.tv_image_preview_indicator);

        Intent intent = getIntent();
        urls = intent.getStringArrayListExtra(EXTRA_URLS);
        // A missing list becomes empty, so the adapter and the indicator still work and show 0/0.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        PhotoPageAdapter adapter = new PhotoPageAdapter(new OnViewTapListener() {
            @Override
            public void onViewTap(android.view.View view, float x, float y) {
                finishPreview();
            }
        }, urls);
        adapter.setListener(new PhotoPageAdapter.PhotoActionListener() {
            @Override
            public void onLongPress(String path) {
                // With no launcher registered, a long press does nothing.
                if (DialogManager.getInstance().launcher != null) {
                    DialogManager.getInstance().launcher.show(getSupportFragmentManager(), path);
                }
            }

            @Override
            public void onOutsideTap() {
                finishPreview();
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        int position = intent.getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range index is ignored and the pager stays on page 0.
        if (position >= 0 && position < urls.size()) {
            viewPager.setCurrentItem(position, false);
        }
        // onPageSelected does not fire when the pager stays on page 0, so the indicator is set
        // directly here.
        updateIndicator(viewPager.getCurrentItem());

        Rect from = new Rect(intent.getIntExtra(EXTRA_LEFT, 0), intent.getIntExtra(EXTRA_TOP, 0),
                intent.getIntExtra(EXTRA_RIGHT, 0), intent.getIntExtra(EXTRA_BOTTOM, 0));
        // Missing bounds default to 0,0,0,0, an empty Rect, so the activity opens without the
        // zoom.
        if (!from.isEmpty()) {
            zoomFrom(from);
        }
    }

    /**
     * 从点击的图片区域放大到全屏
     */
    private void zoomFrom(Rect from) {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Scale starts at the thumbnail-to-screen ratio on each axis and pivots on the rect's
        // centre; e.g. a 270x480 rect on a 1080x1920 screen starts at 0.25 in both directions and
        // grows to 1.
        ScaleAnimation animation = new ScaleAnimation((float) from.width() / width, 1f,
                (float) from.height() / height, 1f, from.exactCenterX(), from.exactCenterY());
        animation.setDuration(250);
        viewPager.startAnimation(animation);
    }

    private void updateIndicator(int position) {
        // The position is shown 1-based; an empty list shows 0/0 rather than 1/0.
        indicatorText.setText((urls.isEmpty() ? 0 : position + 1) + "/" + urls.size());
    }

    private void finishPreview() {
        finish();
        // Called right after finish() so these animations replace the default exit transition.
        overridePendingTransition(R.anim.enter_fade, R.anim.exit_up_to_down);
    }
}
