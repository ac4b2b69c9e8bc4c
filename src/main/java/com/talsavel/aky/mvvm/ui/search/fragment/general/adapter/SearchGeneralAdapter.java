/*
 * Binds a mixed list of search results to row layouts and picks each row's layout from the item's
 * getItemType value. convert casts the item to the model class for its type, then fills in text,
 * images and spans. Clickable rows forward to the single ItemActionListener, which the hosting
 * fragment supplies. College rows render feature labels plus a location and category summary.
 * Major rows render their category path and a level badge.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.general.adapter;

import io.reactivex.Observable;
import app.imageloader.ImageLoader;
import app.span.LabelSpan;
import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.bean.entity.search.MoreSearchModel;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.bean.entity.search.TitleSearchModel;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchGeneralAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type codes: an item's getItemType must match its class, because convert casts without
     * checking and a mismatch throws ClassCastException.
     */
    public static final int TYPE_TITLE = 0;

    public static final int TYPE_COLLEGE = 1;

    public static final int TYPE_MAJOR = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    public static final int TYPE_5 = 5;

    public static final int TYPE_MORE = 6;

    /**
     * Only types registered here get a layout; the data list goes straight to the base adapter.
     */
    public SearchGeneralAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_TITLE, R.layout.item_search_title);
        addItemType(TYPE_COLLEGE, R.layout.item_college);
        addItemType(TYPE_MAJOR, R.layout.item_major);
        addItemType(TYPE_MORE, R.layout.item_search_more);
    }

    /**
     * One listener serves every row; it stays null until set, and each click handler checks it.
     */
    private ItemActionListener listener;

    public void setOnItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        /**
         * Receives the position stored in the MoreSearchModel, not the adapter position.
         */
        void onMoreClick(int position);

        void onMajorClick(SearchTargetMajor major);

        void onCollegeClick(SearchCollegeForFrontDto dto);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Types with no case here get nothing bound.
        switch (item.getItemType()) {
            case TYPE_TITLE:
                TitleSearchModel titleModel = (TitleSearchModel) item;
                holder.setText(R.id.tv_name, titleModel.getName());
                break;
            case TYPE_COLLEGE:
                SearchCollegeForFrontDto collegeDto = (SearchCollegeForFrontDto) item;
                // The mipmap badge is passed along with the logo URL as the image to show by
                // default.
                ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_logo),
                        R.mipmap.icon_no_colege_badge,
                        collegeDto.getLogoUrl());
                holder.setText(R.id.tv_college_name, collegeDto.getCnName());

                // Each feature becomes an outlined label span
                StringBuilder features = new StringBuilder();
                List<SpanOptions> featureWords = new ArrayList<>();
                // fromIterable with no scheduler emits on the calling thread, so every feature is
                // appended before the text is built below.
                Observable.fromIterable(collegeDto.getFeatures())
                        .subscribe(s -> {
                            SpanOptions options = new SpanOptions();
                            options.underline = true;
                            options.text = s;
                            // The label builder rides in clickListenerType; STROKE paint draws the
                            // label as an outline rather than a filled box.
                            options.clickListenerType = new LabelSpan.LabelSpanBuilder()
                                    .setMargin(4)
                                    .setPadding(4)
                                    .setCornerRadius(4)
                                    .setTextSize(10.0F)
                                    .setStyle(4)
                                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_666666))
                                    .setHasBackground(true)
                                    .setPaintStyle(Paint.Style.STROKE);
                            // Features are concatenated with no separator; for ["A","B"] the text
                            // becomes "AB", and featureWords keeps the two options in the same
                            // order.
                            features.append(options.text);
                            featureWords.add(options);
                        });

                // The text always ends with one space, so an empty feature list yields " " with no
                // spans.
                features.append(" ");
                holder.setText(R.id.tv_features, SpanBuilder.getInstance()
                        .buildSpannable(features.toString(), featureWords));

                StringBuilder fls = new StringBuilder();

                // Categories are joined with the decoded separator between entries; [x,y,z] gives
                // "x sep y sep z". A null or empty list uses a decoded fallback text instead.
                if (collegeDto.getCategories() != null && collegeDto.getCategories().size() != 0) {
                    for (int i = 0; i < collegeDto.getCategories().size(); i++) {
                        if (i == 0) {
                            fls.append(NumberUtils.valueOrEmpty(collegeDto.getCategories().get(i)));
                        } else {
                            fls.append(StringDecoder.decode("Vg=="));
                            fls.append(NumberUtils.valueOrEmpty(collegeDto.getCategories().get(i)));
                        }
                    }
                } else {
                    fls.append(StringDecoder.decode("VA=="));
                }

                String nature = NumberUtils.valueOrEmpty(collegeDto.getNatureType());

                // Summary order: province, a space, city, then categories, belong and nature, each
                // preceded by the same decoded separator.
                holder.setText(R.id.tv_location_nature, collegeDto.getProvinceName() +
                        " " + collegeDto.getCityName() +
                        StringDecoder.decode("Vg==") + fls.toString() +
                        StringDecoder.decode("Vg==") + NumberUtils.valueOrEmpty(collegeDto.getBelong()) +
                        StringDecoder.decode("Vg==") + nature
                );

                // The listener is set again on every bind, so a reused holder reports the college
                // it currently shows.
                holder.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCollegeClick(collegeDto);
                        }
                    }
                });
                break;
            case TYPE_MAJOR:
                SearchTargetMajor major = (SearchTargetMajor) item;

                holder.setText(R.id.tv_name, major.getName());

                StringBuilder builder = new StringBuilder();

                // The decoded suffix follows the large name only when that name is non-empty; if
                // both names are empty, tv_type shows an empty string.
                if (!StringUtils.isEmpty(major.getLargeName())) {
                    builder.append(major.getLargeName()).append(StringDecoder.decode("u9g="));
                }

                if (!StringUtils.isEmpty(major.getMiddleName())) {
                    builder.append(major.getMiddleName());
                }

                holder.setText(R.id.tv_type, builder.toString());

                // If eduLevel is empty, tv_level's text and background are left unchanged.
                if (!StringUtils.isEmpty(major.getEduLevel())) {
                    // If eduLevel contains the decoded marker, the badge shows that marker on
                    // bg_circle_ff9b52; otherwise it shows a different decoded label on
                    // bg_circle_5aa3f7.
                    holder.setText(R.id.tv_level, major.getEduLevel().contains(StringDecoder.decode("ndfm")) ? StringDecoder.decode("ndfm") : StringDecoder.decode("nMLT"));
                    holder.setBackgroundRes(R.id.tv_level, major.getEduLevel().contains(StringDecoder.decode("ndfm")) ? R.drawable.bg_circle_ff9b52 : R.drawable.bg_circle_5aa3f7);
                }

                holder.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onMajorClick(major);
                        }
                    }
                });
                break;
            case TYPE_MORE:
                MoreSearchModel moreModel = (MoreSearchModel) item;
                holder.setText(R.id.tv_title, moreModel.getName());

                holder.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Reports the position the model carries, which the fragment passes on
                            // to its PositionClickListener.
                            listener.onMoreClick(moreModel.getPosition());
                        }
                    }
                });
                break;
        }
    }
}
