/*
 * Binds each answer into a row's content text view, joining a decoded prefix to the answer's
 * content and styling the result through the shared span builder.
 */
package com.talsavel.aky.mvvm.ui.baike.adapter;

import app.span.SpanBuilder;
import app.span.SpanOptions;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.baike.AnswerDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class ArticleDetailAdapter extends BaseListenerEventAdapter<AnswerDto, BaseViewHolder> {
    public ArticleDetailAdapter(int layoutResId, @Nullable List<AnswerDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerDto article) {
        // The span options carry a separate decoded text that buildSpannable applies within
        // finalText2. A null content is appended as the word "null" by string concatenation.
        String finalText2 = StringDecoder.decode("") + article.getContent();
        SpanOptions builder2 = new SpanOptions();

        builder2.text = StringDecoder.decode("");
        builder2.startColor = 1;
        helper.setText(R.id.tv_content, SpanBuilder.getInstance().buildSpannable(finalText2, builder2));
    }
}
