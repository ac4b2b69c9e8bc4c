/*
 * Generic row binder whose text and click handling come entirely from an ItemProvider, so any item
 * type can be shown in the same layout. The type line is the category followed by a separator and
 * the sub-category, each part added only when non-empty. The level badge picks one of two texts
 * and one of two backgrounds from a single contains test on the level. Without a provider, convert
 * binds nothing and no click listener is attached.
 */
package com.talsavel.aky.mvvm.ui.major.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class MajorGeneralAdapter<T> extends BaseListenerEventAdapter<T, BaseViewHolder> {
    /**
     * Must be set before rows are bound, or followed by a refresh, since convert skips items while
     * it is null.
     */
    private ItemProvider<T> provider;

    public MajorGeneralAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void setProvider(ItemProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (provider != null) {
            helper.setText(R.id.tv_name, provider.getName(item));

            // Example: category "A" and sub-category "B" give "A", the separator, then "B"; an
            // empty category with sub-category "B" gives the separator then "B"; both empty gives
            // "".
            StringBuilder builder = new StringBuilder();
            if (!StringUtils.isEmpty(provider.getCategory(item))) {
                builder.append(provider.getCategory(item));
            }
            if (!StringUtils.isEmpty(provider.getSubCategory(item))) {
                builder.append(StringDecoder.decode("u9g="));
                builder.append(provider.getSubCategory(item));
            }
            helper.setText(R.id.tv_type, builder.toString());

            // Text and background use the same contains test, so the badge text and its colour
            // always agree; an empty level leaves tv_level as it was.
            if (!StringUtils.isEmpty(provider.getLevel(item))) {
                helper.setText(R.id.tv_level,
                        provider.getLevel(item).contains(StringDecoder.decode("ndfm")) ? StringDecoder.decode("ndfm") : StringDecoder.decode("nMLT"));
                helper.setBackgroundRes(R.id.tv_level,
                        provider.getLevel(item).contains(StringDecoder.decode("ndfm")) ? R.drawable.bg_circle_ff9b52 : R.drawable.bg_circle_5aa3f7);
            }

            helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The provider is read again when clicked, so replacing it later changes which
                    // provider receives clicks.
                    if (provider != null) {
                        provider.onItemClick(item);
                    }
                }
            });
        }
    }

    /**
     * Getters may be called more than once per bind: getCategory and getSubCategory twice when
     * non-empty, and getLevel three times, so they should return the same value on each call.
     */
    public interface ItemProvider<T> {
        String getName(T item);

        String getCategory(T item);

        String getSubCategory(T item);

        String getLevel(T item);

        void onItemClick(T item);
    }
}
