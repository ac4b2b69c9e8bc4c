/*
 * Binds each MajorCollegeBriefDto to one row, showing a logo, the college name, a level line and
 * one text view of outlined tag labels. The labels come from the item's features followed by its
 * line types, and SpanBuilder turns their concatenated text plus one SpanOptions per label into a
 * styled spannable. A click on the row's parent forwards the bound item to the callback given to
 * setItemClickListener; with no callback set, clicks do nothing.
 */
package com.talsavel.aky.mvvm.ui.major.adapter;

import app.imageloader.ImageLoader;
import app.span.LabelSpan;
import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.major.MajorCollegeBriefDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MajorDetailCollegeAdapter extends BaseListenerEventAdapter<MajorCollegeBriefDto, BaseViewHolder> {
    /**
     * Null until setItemClickListener is called; it is read at click time, so it may be set or
     * replaced after rows are bound.
     */
    private Callback<MajorCollegeBriefDto> itemClickListener;

    public MajorDetailCollegeAdapter(int layoutResId, @Nullable List<MajorCollegeBriefDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorCollegeBriefDto item) {
        // The default badge resource is passed alongside the logo URL for ImageLoader to use.
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_logo), R.mipmap.icon_no_colege_badge, item.getLogoUrl());
        helper.setText(R.id.tv_college_name, item.getCollegeName());
        // An empty level clears tv_grade so a recycled row does not keep the previous item's
        // level.
        if (!StringUtils.isEmpty(item.getLevel())) {
            helper.setText(R.id.tv_grade, StringDecoder.decode("") + item.getLevel());
        } else {
            helper.setText(R.id.tv_grade, "");
        }

        // Copies the features into a new list so that appending line types below never alters the
        // item's own list.
        List<String> labels = new ArrayList<>(item.getFeatures());

        // A null or empty line-type list adds nothing.
        if (item.getLineType() != null && item.getLineType().size() > 0) {
            labels.addAll(item.getLineType());
        }

        // Features and line types are shown as outlined labels in one text view
        StringBuilder labelString = new StringBuilder();
        List<SpanOptions> labelOptions = new ArrayList<>();
        // Each label's text is appended in the same order its SpanOptions is added, so each span's
        // text appears in labelString in order.
        if (labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                SpanOptions spanOptions = new SpanOptions();
                spanOptions.underline = true;
                spanOptions.text = labels.get(i);
                spanOptions.clickListenerType = new LabelSpan.LabelSpanBuilder()
                        .setMargin(4)
                        .setPadding(4)
                        .setCornerRadius(4)
                        .setTextSize(10.0F)
                        .setStyle(4)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_666666))
                        .setHasBackground(true)
                        .setPaintStyle(Paint.Style.STROKE);
                labelString.append(spanOptions.text);
                labelOptions.add(spanOptions);
            }
        }

        // The trailing space is appended even when there are no labels, so an empty label list
        // still yields the one-character text " ".
        labelString.append(" ");
        helper.setText(R.id.tv_features, SpanBuilder.getInstance().buildSpannable(labelString.toString(), labelOptions));

        // The listener is set again on every bind, replacing the one a recycled view held, so a
        // click always reports the item currently shown.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onResult(item);
                }
            }
        });
    }

    public void setItemClickListener(Callback<MajorCollegeBriefDto> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
