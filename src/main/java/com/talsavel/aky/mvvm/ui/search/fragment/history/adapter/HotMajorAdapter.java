/*
 * Binds each hot-major entry to a row. It uses the same position-based rank coloring and first-row
 * label as the college list. The type line joins the large and middle category names. A level
 * badge, whose text and background depend on the education level, is shown only when that level is
 * present. A click on the row passes the item to the callback stored by setItemClickListener,
 * which is read at click time.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.history.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.search.MajorHotDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import app.span.LabelSpan;
import app.span.SpanBuilder;
import app.span.SpanOptions;

import java.util.List;

public class HotMajorAdapter extends BaseListenerEventAdapter<MajorHotDto, BaseViewHolder> {

    /**
     * Null until setItemClickListener is called; clicks do nothing while it is null.
     */
    private Callback<MajorHotDto> itemClickListener;

    public HotMajorAdapter(int layoutResId, @Nullable List<MajorHotDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorHotDto item) {
        // Position 0, 1 and 2 each get a distinct rank color; every later position uses the
        // default color.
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

            // The name plus two spaces, followed by the label text, forms the first row's spanned
            // title.
            StringBuilder sb = new StringBuilder(item.getName()+"  ");

            SpanOptions spanOptions = new SpanOptions();
            spanOptions.underline = true;
            spanOptions.text = StringDecoder.decode("nuzY");
            // Label styling: margin 2, padding 2, corner radius 4, text size 8, filled background.
            spanOptions.clickListenerType = new LabelSpan.LabelSpanBuilder()
                            .setMargin(2).setPadding(2)
                            .setCornerRadius(4)
                            .setTextSize(8.0F)
                            .setStyle(2)
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_19FB3534))
                            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FB3534))
                            .setHasBackground(true)
                            .setPaintStyle(Paint.Style.FILL);


            helper.setText(R.id.tv_name, SpanBuilder.getInstance().buildSpannable(sb.append(spanOptions.text).toString(), spanOptions));
        }else
            helper.setText(R.id.tv_name, item.getName());

        // Addition runs before concatenation, so position 0 shows "1".
        helper.setText(R.id.tv_rank, helper.getAdapterPosition() + 1 + "");

        StringBuilder strBuilder = new StringBuilder();
        // The separator is appended only after a non-empty large name, so an empty large name
        // yields only the middle name.
        if (!StringUtils.isEmpty(item.getLargeName())){
            strBuilder.append(item.getLargeName()).append(StringDecoder.decode("u9g="));
        }
        if (!StringUtils.isEmpty(item.getMiddleName()))
            strBuilder.append(item.getMiddleName());

        // tv_type is always set, even when both names are empty and the result is an empty string.
        helper.setText(R.id.tv_type, strBuilder.toString());

        if (!StringUtils.isEmpty(item.getEduLevel())){
            // When the level contains the decoded marker, the badge shows that marker; otherwise
            // it shows the other decoded label.
            helper.setText(R.id.tv_level,item.getEduLevel().contains(StringDecoder.decode("ndfm"))?StringDecoder.decode("ndfm"):StringDecoder.decode("nMLT"));
            // The background uses the same test as the text, so a badge's text and color always
            // match.
            helper.setBackgroundRes(R.id.tv_level,item.getEduLevel().contains(StringDecoder.decode("ndfm"))? R.drawable.bg_circle_5aa3f7:R.drawable.bg_circle_ff9b52);
        }

        // A fresh listener is created per bind, capturing the current item.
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
     * Overwrites the earlier callback; null disables click forwarding.
     */
    public void setItemClickListener(Callback<MajorHotDto> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
