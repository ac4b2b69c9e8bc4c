/*
 * Binds a college row for any item type T by pulling every value through a CollegeItemProvider.
 * The row shows a logo with a fallback image, the college name, outlined feature chips, and a
 * summary line joining province, level, tags, location and remark. convert binds nothing while no
 * provider is set, so rows keep their inflated layout. Row taps go to provider.onItemClick.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import app.imageloader.ImageLoader;
import app.span.LabelSpan;
import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class CollegeGeneralAdapter<T> extends BaseListenerEventAdapter<T, BaseViewHolder> {

    /**
     * setProvider does not refresh rows, so the provider should be set before rows are bound.
     */
    private CollegeItemProvider<T> provider;

    public CollegeGeneralAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void setProvider(CollegeItemProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (provider != null) {
            // Passes icon_no_colege_badge as the image resource alongside the provider's logo URL.
            ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_logo), R.mipmap.icon_no_colege_badge, provider.getLogoUrl(item));
            helper.setText(R.id.tv_college_name, provider.getCollegeName(item));
            StringBuilder stringBuilder = new StringBuilder();
            List<SpanOptions> options = new ArrayList<>();
            // getFeatureList is called again on every check and iteration, so the provider must
            // return the same list on each call for a given item.
            if (provider.getFeatureList(item) != null && provider.getFeatureList(item).size() > 0) {
                for (int i = 0; i < provider.getFeatureList(item).size(); i++) {
                    SpanOptions options1 = new SpanOptions();
                    options1.underline = true;
                    options1.text = provider.getFeatureList(item).get(i);
                    // Unlike the enrollment catalog chips, these use STROKE paint, giving an
                    // outlined look with color_666666 and color_CCCCCC text.
                    options1.clickListenerType = new LabelSpan.LabelSpanBuilder()
                            .setPadding(4)
                            .setCornerRadius(4)
                            .setTextSize(10.0F)
                            .setMargin(4)
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_666666))
                            .setTypeface(Typeface.DEFAULT_BOLD)
                            .setHasBackground(true)
                            .setPaintStyle(Paint.Style.STROKE);
                    stringBuilder.append(options1.text);
                    options.add(options1);
                }
            }
            // The trailing space is appended even with no features, so the feature view then shows
            // " " with no chips.
            stringBuilder.append(" ");
            helper.setText(R.id.tv_features, SpanBuilder.getInstance().buildSpannable(stringBuilder.toString(), options));

            // A null or empty tag list yields a single decoded fallback text. Otherwise the tags
            // are joined with a decoded separator placed only between entries, and each tag is
            // passed through valueOrEmpty. Example: tags A, B, C give A, sep, B, sep, C, with no
            // separator before the first.
            StringBuilder types = new StringBuilder();
            if (provider.getTagList(item) == null || provider.getTagList(item).size() == 0) {
                types.append(StringDecoder.decode("VA=="));
            } else {
                for (int i = 0; i < provider.getTagList(item).size(); i++) {
                    if (i == 0) {
                        types.append(NumberUtils.valueOrEmpty(provider.getTagList(item).get(i)));
                    } else {
                        types.append(StringDecoder.decode("Vg=="));
                        types.append(NumberUtils.valueOrEmpty(provider.getTagList(item).get(i)));
                    }
                }
            }

            // The remark goes through valueOrEmpty, like the location and each tag.
            String remarkStr = NumberUtils.valueOrEmpty(provider.getRemark(item));

            // The summary joins province, a space, level, then tags, location and remark, each
            // preceded by the decoded separator. Province and level are concatenated as returned,
            // so a null from either appears as the text "null".
            helper.setText(R.id.tv_location_nature,
                    provider.getProvince(item) + " " +
                            provider.getLevel(item) +
                            StringDecoder.decode("Vg==") + types.toString() +
                            StringDecoder.decode("Vg==") + NumberUtils.valueOrEmpty(provider.getLocation(item)) +
                            StringDecoder.decode("Vg==") + remarkStr);

            // Also re-checks the provider at click time before forwarding the tap.
            helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (provider != null) {
                        provider.onItemClick(item);
                    }
                }
            });
        }
    }

    /**
     * Supplies the row values for one item type. Every getter here is called during binding, and
     * onItemClick is called only on a row tap. getFeatureList and getTagList may return null,
     * which the adapter treats as an empty list.
     */
    public interface CollegeItemProvider<T> {
        String getCollegeName(T item);

        String getRemark(T item);

        String getLevel(T item);

        List<String> getFeatureList(T item);

        String getLocation(T item);

        List<String> getTagList(T item);

        void onItemClick(T item);

        String getProvince(T item);

        String getLogoUrl(T item);
    }
}
