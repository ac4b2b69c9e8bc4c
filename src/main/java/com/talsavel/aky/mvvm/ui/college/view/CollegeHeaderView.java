/*
 * Renders the header of a college detail page by inflating a data-bound layout into this view and
 * filling it from a CollegeDetails object. bindCollege stores the details and fills the banner,
 * logo, name, tag cloud, the nature, area and dependent items, the Bo points item and a horizontal
 * list of Shuo points. The stored details are read again by bindBoPoints and by showCollegeTip,
 * which both the type label and the arrow open. The tip does nothing until setFragmentManager has
 * been called and a college has been bound. The popup and the tip dialog are created lazily,
 * reused, and dismissed when the view leaves the window.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import app.imageloader.ImageLoader;
import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.bean.entity.college.ShuoOrBoPointView;
import com.talsavel.aky.databinding.LayoutCollegeHeaderViewBinding;
import com.talsavel.aky.dialog.college.DialogCollegeTip;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeMasterPointAdapter;
import com.talsavel.aky.widget.popup.ActionPopup;
import com.talsavel.aky.widget.tag.TagFlowCloudView;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;

/**
 * @Describe 高校详情页头部
 */
public class CollegeHeaderView extends ConstraintLayout {
    /**
     * Created in the constructor with attachToRoot set, so the layout's children become children
     * of this view.
     */
    private LayoutCollegeHeaderViewBinding headerBinding;
    /**
     * Created on the first showPopup call with that call's anchor; later calls reuse it and only
     * move the anchor.
     */
    private ActionPopup popup;
    /**
     * Set by bindCollege and read later by bindBoPoints and showCollegeTip; until the first bind
     * it is null and tip clicks show nothing.
     */
    private CollegeDetails collegeDetails;
    /**
     * Built only the first time a bind has Shuo points, so the layout manager and item decoration
     * are added to the list once, not on every rebind.
     */
    private CollegeMasterPointAdapter masterPointAdapter;
    private DialogCollegeTip collegeTipDialog;
    /**
     * Null until setFragmentManager is called; while null, showCollegeTip returns without showing
     * anything.
     */
    private FragmentManager fragmentManager;

    public CollegeHeaderView(Context context) {
        this(context, null);
    }

    public CollegeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_college_header_view,
                this, true);

        // The type label and the arrow share one action, opening the college tip dialog.
        headerBinding.collegeType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCollegeTip();
            }
        });

        headerBinding.collegeArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCollegeTip();
            }
        });
    }

    /**
     * Expects collegeDetails to be bound with a non-null Bo list; bindCollege only calls it when
     * that list is non-empty. sb joins the point numbers, and tip joins type, number and a suffix
     * for each point. The separator is added after every point but the last, so for two points sb
     * is number0, separator, number1.
     */
    private void bindBoPoints(Activity activity, UniversityHeaderItem item) {
        StringBuilder sb = new StringBuilder();
        StringBuilder tip = new StringBuilder();

        for (int i = 0; i < collegeDetails.getPointsOfBo().size(); i++) {
            ShuoOrBoPointView point = collegeDetails.getPointsOfBo().get(i);
            // The index test leaves the separator off after the last point, so there is no
            // trailing separator.
            sb.append(point.getNumber()).append(i == collegeDetails.getPointsOfBo().size() - 1 ? "" : StringDecoder.decode(""));
            tip.append(point.getType()).append(point.getNumber())
                    .append(StringDecoder.decode("")).append(i == collegeDetails.getPointsOfBo().size() - 1 ? "" : StringDecoder.decode(""));
        }

        // The combined texts go to the item as action slot 4; the plain numbers are shown, and the
        // tip text is passed back later on click.
        item.setupActionItem(4, NumberUtils.valueOrEmpty(sb.toString()), NumberUtils.valueOrEmpty(tip.toString()));
        // On click, the tip text is shown in the popup anchored to the item. The arrow icon shows
        // up while the popup is open and goes back down when it is dismissed.
        item.setOnUniversityHeaderViewCallBack(new UniversityHeaderItem.OnEntryClickListener() {
            @Override
            public void onEntryClick(String tip, ImageView view) {
                showPopup(activity, item, tip, new ActionPopup.StateCallback() {
                    @Override
                    public void dismiss() {
                        view.setImageResource(R.drawable.arrow_down);
                    }

                    @Override
                    public void show() {
                        view.setImageResource(R.drawable.arrow_up);
                    }
                });
            }
        });
    }

    /**
     * Can be called again on the same view: images, texts and visibilities are reset, and the Shuo
     * adapter is reused with new data.
     */
    public void bindCollege(Activity activity, CollegeDetails collegeDetails) {
        this.collegeDetails = collegeDetails;

        // The banner URL is used unless it ends with a given suffix, in which case a fixed
        // replacement URL is loaded; a null URL is passed to the loader as is.
        ImageLoader.loadImage(headerBinding.backgroundImage, com.talsavel.aky.R.mipmap.holder_pic
                , collegeDetails.getBannerUrl() == null || !collegeDetails.getBannerUrl().endsWith(StringDecoder.decode(""))
                        ? collegeDetails.getBannerUrl()
                        : StringDecoder.decode(""));

        ImageLoader.loadImage(headerBinding.collegeLogo,
                com.talsavel.aky.R.mipmap.icon_no_colege_badge,
                collegeDetails.getLogoUrl());

        headerBinding.collegeName.setText(collegeDetails.getCnName());

        // Line types are added to the features list before the tag cloud receives it, so both
        // appear as tags.
        List<String> features = collegeDetails.getFeatures();
        if (collegeDetails.getLineType() != null && collegeDetails.getLineType().size() > 0)
            features.addAll(collegeDetails.getLineType());

        headerBinding.tagView.setData(features, new TagFlowCloudView.TagItemAdapter<String>() {
            @Override
            public String getText(String s) {
                return s;
            }

            @Override
            public void onItemClick(int position, String s, TextView tv) {

            }
        });

        // The type label text and the right arrow are fixed values and do not depend on the
        // college.
        headerBinding.collegeType.setText(StringDecoder.decode(""));

        headerBinding.collegeArrow.setImageResource(R.drawable.arrow_right_1);

        headerBinding.clickNature.setTitle(1, collegeDetails.getNatureType());

        String area;

        // Province and city both present give "province city". A null city gives a fixed text.
        // Otherwise the city alone is used, which covers a null province. For example, province P
        // and city C give "P C".
        if (collegeDetails.getProvinceName() != null && collegeDetails.getCityName() != null)
            area = collegeDetails.getProvinceName() + " " + collegeDetails.getCityName();
        else if (collegeDetails.getCityName() == null)
            area = StringDecoder.decode("");
        else
            area = collegeDetails.getCityName();

        // The options carry the city name as their text, or an empty string when it is null, at
        // 0.9 relative size, and are used to style the area title.
        SpanOptions tipSpanBuilder = new SpanOptions();
        tipSpanBuilder.text = collegeDetails.getCityName() == null ? "" : collegeDetails.getCityName();
        tipSpanBuilder.relativeSize = 0.9f;

        headerBinding.clickArea.setSpannableTitle(2, SpanBuilder.getInstance().buildSpannable(area, tipSpanBuilder, tipSpanBuilder));

        headerBinding.clickDependent.setTitle(3, NumberUtils.valueOrEmpty(collegeDetails.getBelong()));

        // INVISIBLE rather than GONE, so the Bo item still takes up its space when there are no
        // points.
        if (collegeDetails.getPointsOfBo() == null || collegeDetails.getPointsOfBo().size() <= 0) {
            headerBinding.clickBs.setVisibility(INVISIBLE);
        } else {
            headerBinding.clickBs.setVisibility(VISIBLE);
            bindBoPoints(activity, headerBinding.clickBs);
        }


        // GONE here, so the Shuo list takes no space when the list is null or empty.
        if (collegeDetails.getPointsOfShuo() == null || collegeDetails.getPointsOfShuo().size() <= 0) {
            headerBinding.recyclePoint.setVisibility(GONE);
        } else {
            headerBinding.recyclePoint.setVisibility(VISIBLE);

            if (masterPointAdapter == null) {
                masterPointAdapter = new CollegeMasterPointAdapter(R.layout.item_college_header_marter_point, null);

                // Scrolls horizontally only, so the row never takes vertical scroll gestures from
                // the page.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return true;
                    }

                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ListHelper.initRecycledPool(layoutManager, headerBinding.recyclePoint, masterPointAdapter);

                // Adds a 10dp right gap after each item except the one at the adapter's last data
                // position; with a null adapter every item gets the gap.
                headerBinding.recyclePoint.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // spacing after every item except the last one
                        outRect.right = (masterPointAdapter == null ||
                                parent.getChildAdapterPosition(view) != masterPointAdapter.getData().size() - 1)
                                ? ScreenUtils2.dp2px(10f)
                                : 0;
                    }
                });
            }

            // Replaces the adapter's items on every bind, whether the adapter is new or reused.
            masterPointAdapter.setNewData(collegeDetails.getPointsOfShuo());
        }
    }

    /**
     * Title, state callback and anchor are set again before each show, so one reused popup can
     * serve different anchors and texts.
     */
    public void showPopup(Activity activity, View anchor, String content, ActionPopup.StateCallback callback) {
        if (popup == null)
            popup = new ActionPopup(activity, anchor);

        popup.setTitle(content);
        popup.setCallback(callback);
        popup.setAnchor(anchor);
        popup.show();
    }

    /**
     * Needs both a fragment manager and bound details. The address is the first entry's address,
     * or an empty string when the list is null or empty; website and the two other Shuo values are
     * passed as they are.
     */
    private void showCollegeTip() {
        if (fragmentManager != null) {
            if (collegeTipDialog == null)
                collegeTipDialog = new DialogCollegeTip();
            if (collegeDetails != null)
                collegeTipDialog.showTips(fragmentManager,
                        collegeDetails.getAddress() == null || collegeDetails.getAddress().size() == 0
                                ? ""
                                : collegeDetails.getAddress().get(0).getAddress(),
                        collegeDetails.getShuoShiWebSite(),
                        collegeDetails.getShuoShiZBWZ(),
                        collegeDetails.getShuoShiZBDH());
        }
    }

    /**
     * Closes any open popup and tip dialog when the view is detached, so they do not outlive the
     * header.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (popup != null) popup.dismiss();

        if (collegeTipDialog != null) collegeTipDialog.dismissAllowingStateLoss();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
