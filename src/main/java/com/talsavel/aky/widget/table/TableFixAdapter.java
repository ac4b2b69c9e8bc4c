/*
 * Binds the fixed first-column cells. Adapter position 0 is drawn as a header with a set height,
 * color, size and background. Every other row uses the height and text style given through
 * setFixedRowHeight and setTextStyle.
 */
package com.talsavel.aky.widget.table;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class TableFixAdapter extends BaseListenerEventAdapter<String, BaseViewHolder> {

    public TableFixAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Stays 0 until set, which leaves the layout's own row height in place.
     */
    private int fixedRowHeight;

    private int textColor;
    private int textSize;
    private boolean boldText;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_fix, item);
        // The header row is always 42 dp tall, whatever fixedRowHeight holds.
        if (helper.getAdapterPosition() == 0)
        {
            helper.getView(R.id.cl_parent).getLayoutParams().height = ScreenUtils2.dp2px(42.0F);
            helper.setTextColor(R.id.tv_fix, ContextCompat.getColor(mContext, R.color.color_666666));
            helper.setTextSize(R.id.tv_fix, ScreenUtils2.sp2px(4.0F));
            helper.setTextStyle(R.id.tv_fix, Typeface.BOLD);
            helper.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(mContext, R.color.color_F8F8FA));
        } else
        {
            if (fixedRowHeight > 0)
                helper.getView(R.id.cl_parent).getLayoutParams().height = fixedRowHeight;
            // A color or size of 0 falls back to the default, so a color whose int value is 0
            // cannot be chosen. For example, textSize 0 renders at sp2px(5).
            helper.setTextColor(R.id.tv_fix, textColor == 0 ? ContextCompat.getColor(mContext, R.color.color_6665EB) : textColor);
            helper.setTextSize(R.id.tv_fix, ScreenUtils2.sp2px(textSize != 0 ? textSize : 5.0F));
            helper.setTextStyle(R.id.tv_fix, boldText ? Typeface.BOLD : Typeface.NORMAL);
            helper.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public void setFixedRowHeight(int fixedRowHeight) {
        this.fixedRowHeight = fixedRowHeight;
    }

    /**
     * The values are read only on the next bind, so the adapter has to be notified afterwards.
     */
    public void setTextStyle(int textColor, int textSize, boolean boldText) {
        this.textColor = textColor;
        this.textSize = textSize;
        this.boldText = boldText;
    }
}
