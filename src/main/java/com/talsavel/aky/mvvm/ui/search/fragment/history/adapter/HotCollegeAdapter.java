/*
 * Binds each hot-college entry to a row. The rank text comes from the adapter position: the first
 * three rows each get their own color and later rows share one. The first row's name gets a styled
 * label appended. The logo is loaded, the features are joined into the type line, and a click on
 * the row hands the item to the callback stored by setItemClickListener. The click handler reads
 * that field only when a click happens, so the callback can be set before or after binding.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.history.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.search.CollegeHotDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.callback2.Callback;

import app.imageloader.ImageLoader;
import app.span.LabelSpan;
import app.span.SpanBuilder;
import app.span.SpanOptions;

import java.util.List;

public class HotCollegeAdapter extends BaseListenerEventAdapter<CollegeHotDto, BaseViewHolder> {

    /**
     * Stays null until setItemClickListener is called; row clicks are ignored while it is null.
     */
    private Callback<CollegeHotDto> itemClickListener;

    public HotCollegeAdapter(int layoutResId, @Nullable List<CollegeHotDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeHotDto item) {

        // Colors follow the row position, not the item data, so an item moved to another index
        // changes color on its next bind.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setTextColor(R.id.tv_rank, ContextCompat.getColor(mContext, R.color.color_FB3534));
                break;
            case 1:
                helper.setTextColor(R.id.tv_rank, ContextCompat.getColor(mContext, R.color.color_FA601F));
                break;
            case 2:
                helper.setTextColor(R.id.tv_rank, ContextCompat.getColor(mContext, R.color.color_FF911B));
                break;
            default:
                helper.setTextColor(R.id.tv_rank, ContextCompat.getColor(mContext, R.color.color_999999));
                break;
        }


        // The first entry gets a highlighted label appended to its name
        if (helper.getAdapterPosition()==0){

            // Two spaces separate the name from the label, so a name "X" becomes "X  " followed by
            // the label text.
            StringBuilder sb = new StringBuilder(item.getCnName()+"  ");

            SpanOptions spanOptions = new SpanOptions();
            spanOptions.underline = true;
            spanOptions.text = StringDecoder.decode("nuzY");
            // The label is drawn with margin 2, padding 2, corner radius 4, text size 8 and a
            // filled background.
            spanOptions.clickListenerType = new LabelSpan.LabelSpanBuilder()
                            .setMargin(2).setPadding(2)
                            .setCornerRadius(4)
                            .setTextSize(8.0F)
                            .setStyle(2)
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_19FB3534))
                            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FB3534))
                            .setHasBackground(true)
                            .setPaintStyle(Paint.Style.FILL);


            // SpanBuilder receives the whole name-plus-label string together with the options that
            // describe the label.
            helper.setText(R.id.tv_college_name, SpanBuilder.getInstance().buildSpannable(sb.append(spanOptions.text).toString(), spanOptions));
        }else
            helper.setText(R.id.tv_college_name, item.getCnName());



        // The numeric addition runs before the string concatenation, so position 0 shows "1", not
        // "01".
        helper.setText(R.id.tv_rank, helper.getAdapterPosition() + 1 + "");
        // icon_no_colege_badge is passed along with the logo URL for the ImageLoader to use.
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_logo), R.mipmap.icon_no_colege_badge, item.getLogoUrl());

        // tv_type is set only when at least one feature exists; a null or empty list leaves the
        // view as it was.
        if (item.getFeatures() != null && item.getFeatures().size() > 0) {
            StringBuilder sBuilder = new StringBuilder();
            for (int index = 0; index < item.getFeatures().size(); index++
            ) {
                // Each feature is followed by a space, so ["a", "b"] becomes "a b ".
                sBuilder.append(item.getFeatures().get(index)).append(" ");
            }
            helper.setText(R.id.tv_type, sBuilder.toString());
        }


        // A new listener is attached on each bind and captures the item bound at that moment.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onResult(item);
                }
            }
        });

    }

    /**
     * Replaces any earlier callback; passing null stops clicks from being forwarded.
     */
    public void setItemClickListener(Callback<CollegeHotDto> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
