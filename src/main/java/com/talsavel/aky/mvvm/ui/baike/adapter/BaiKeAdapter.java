/*
 * Renders question rows: a styled title built from the question's content, the first answer as a
 * preview, a formatted update time, and a tap handler. The tap handler forwards the bound question
 * to a callback set by the owning screen. The listener field is read at click time, not bind time,
 * so a listener set after rows are bound still receives clicks.
 */
package com.talsavel.aky.mvvm.ui.baike.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.span.SpanBuilder;
import app.span.SpanOptions;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import java.util.List;

public class BaiKeAdapter extends BaseListenerEventAdapter<QuestionDto, BaseViewHolder> {
    /**
     * Stays null until setListener is called, and taps are ignored while it is null.
     */
    private Callback<QuestionDto> listener;

    public BaiKeAdapter(int layoutResId, @Nullable List<QuestionDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionDto question) {
        String finalText = StringDecoder.decode("")+question.getContent();

        SpanOptions builder = new SpanOptions();
        builder.text = StringDecoder.decode("");
        builder.color = ContextCompat.getColor(mContext,R.color.color_6665EB);
        helper.setText(R.id.tv_title, SpanBuilder.getInstance().buildSpannable(finalText,builder));
        // Only the first answer is shown. A null or empty answer list sets blank text, so a
        // recycled row does not keep an earlier question's preview.
        if (question.getAnswers() != null && question.getAnswers().size() > 0)
        helper.setText(R.id.tv_content, question.getAnswers().get(0).getContent());
        else
        helper.setText(R.id.tv_content, "");

        // updatedAt is parsed into milliseconds and then formatted with a decoded pattern, with a
        // decoded prefix placed before the formatted time.
        helper.setText(R.id.tv_time,StringDecoder.decode("")+ TimeUtils.formatMillis(TimeUtils.parseAnyDate(question.getUpdatedAt()),StringDecoder.decode("")));

        // A fresh listener is attached on every bind so the click captures the question now in
        // this row, not one from an earlier use of the recycled view.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onResult(question);
                }
            }
        });
    }

    public void setListener(Callback<QuestionDto> listener) {
        this.listener = listener;
    }
}
