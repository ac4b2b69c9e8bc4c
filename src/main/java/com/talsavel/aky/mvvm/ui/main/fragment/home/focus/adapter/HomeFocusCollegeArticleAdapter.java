/*
 * Binds ArticleModel entries to card rows that show the image, title, author, formatted publish
 * time and hit count, and forwards row taps to an optional callback. The first and last rows get
 * top-rounded and bottom-rounded backgrounds so that the list reads as one card. HomeFocusFragment
 * places a header before these rows, so row positions are compared with data indices through
 * getRealPosition.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.focus.adapter;

import app.imageloader.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import java.util.List;

public class HomeFocusCollegeArticleAdapter extends BaseListenerEventAdapter<ArticleModel, BaseViewHolder> {

    /**
     * Null until setItemClickListener is called, in which case taps do nothing.
     */
    private Callback<ArticleModel> listener;

    public HomeFocusCollegeArticleAdapter(int layoutResId, @Nullable List<ArticleModel> data) {
        super(layoutResId, data);
    }

    public void setItemClickListener(Callback<ArticleModel> callback) {
        this.listener = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        if (getRealPosition(helper) == 0) {
            helper.setBackgroundRes(R.id.cl_parent, R.drawable.bg_ffffff_8_top_radius);
        }
        // Runs after the first-row check, so in a one-item list the bottom-rounded background
        // replaces the top one.
        if (getRealPosition(helper) == getData().size() - 1) {
            helper.setBackgroundRes(R.id.cl_parent, R.drawable.bg_ffffff_8_bottom_radius);
        }
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_logo), R.mipmap.icon_no_colege_badge, item.getImageUrl());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getAuthor());
        // The publish time string is parsed into a date first and then rendered in the default
        // display format.
        helper.setText(R.id.tv_time, TimeUtils.formatDefault(TimeUtils.parseAnyDate(item.getPublishTime())));
        // The hit count is appended to a fixed prefix string.
        helper.setText(R.id.tv_read_num, StringDecoder.decode("") + item.getHits());
        helper.setText(R.id.tv_zan_num, StringDecoder.decode(""));
        // Set again on each bind so that a recycled row passes its current article to the
        // listener.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(item);
                }
            }
        });
    }
}
