/*
 * Binds college search results into rows showing a logo, the name from getCnName and a joined line
 * of features, and forwards row taps to a CollegeClickListener given through setListener.
 */
package com.talsavel.aky.mvvm.login.perfect.adapter;

import app.imageloader.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.search.SearchCollegeOutput;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

/**
 * 院校列表的适配器
 */
public class PerfectCollegeAdapter extends BaseListenerEventAdapter<SearchCollegeOutput, BaseViewHolder> {
    private CollegeClickListener listener;

    public PerfectCollegeAdapter(int layoutResId, @Nullable List<SearchCollegeOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchCollegeOutput item) {
        // Loads the logo URL into iv_logo, passing a bundled badge image as the default resource.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_logo), R.mipmap.icon_no_colege_badge, item.getLogoUrl());

        holder.setText(R.id.tv_college_name, item.getCnName());


        // Joins features with a decoded separator between items but not after the last: features
        // A, B, C give A, sep, B, sep, C. When features is null or empty, tv_features is left
        // untouched.
        if (item.getFeatures() != null && item.getFeatures().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getFeatures().size(); i++) {
                if (i < item.getFeatures().size() - 1) {
                    stringBuilder.append(item.getFeatures().get(i));
                    stringBuilder.append(StringDecoder.decode("u9g="));
                } else {
                    stringBuilder.append(item.getFeatures().get(i));
                }
            }
            holder.setText(R.id.tv_features, stringBuilder.toString());

        }

        holder.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps with no listener set are ignored.
                if (listener != null) {
                    listener.onCollegeClick(item);
                }
            }
        });
    }

    public void setListener(CollegeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the college bound to the tapped row.
     */
    public interface CollegeClickListener {
        void onCollegeClick(SearchCollegeOutput output);
    }
}
