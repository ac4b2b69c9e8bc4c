/*
 * Shows a tappable search bar whose text, text color, icon, background color and stroke come from
 * styled attributes, with defaults set in the field initializers. The constructor overrides those
 * defaults from the TypedArray, then initViews inflates the data-bound layout, applies the values
 * and wires the bar and the delete icon to two optional listeners. setDeleteStatus and setText
 * adjust the bar after it is created.
 */
package com.talsavel.aky.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.imageloader.ImageLoader;
import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutSearchBoxViewBinding;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

/**
 * <pre>
 *     Description：可在背景或者布局改，公用搜索背景段
 * </pre>
 */
public class SearchBoxView extends ConstraintLayout {
    /** 回调接口**/
    private OnSearchClickListener searchListener;

    public interface OnSearchClickListener{
        void onSearchClick();
    }

    public void setOnSearchBoxViewCallBack(OnSearchClickListener listener){
        this.searchListener = listener;
    }

    private LayoutSearchBoxViewBinding binding;

    /** 提示字段 **/
    private String hint = StringDecoder.decode("");
    /**
     * Field initializers run after the ConstraintLayout constructor, so getContext already returns
     * the context here.
     */
    private @ColorInt int hintColor = ContextCompat.getColor(getContext(), R.color.white);
    private int iconResId =  R.mipmap.icon_search_white;
    private @ColorInt int backgroundColor = ContextCompat.getColor(getContext(), R.color.color_4cffffff);
    /**
     * Read as an integer from index 3 and passed to setStroke as the width in initViews.
     */
    private int cornerRadius = 0;//描边宽度
    /**
     * 0 is fully transparent, so no stroke is visible unless the attribute sets a color.
     */
    private @ColorInt int strokeColor = 0;//描边线条颜色

    /**
     * 回调接口
     **/
    private SearchBoxView.OnDeleteClickListener deleteListener;
    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
    /**
     * Replaces any earlier delete listener; null disables the callback.
     */
    public void setOnSearchBoxViewDeleteCallBack(SearchBoxView.OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public SearchBoxView(Context context) {
        this(context, null);
    }

    public SearchBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.SearchBoxView);
        // An attribute that StringUtils.isEmpty rejects keeps the default hint; getString is
        // called twice for the same index.
        hint = StringUtils.isEmpty(typedArray.getString(4)) ? hint : typedArray.getString(4);
        hintColor = typedArray.getColor(5,hintColor);
        // When the attribute is absent the white search icon is kept.
        iconResId = typedArray.getResourceId(1,iconResId);
        backgroundColor = typedArray.getColor(0,backgroundColor);
        cornerRadius = typedArray.getInteger(3,cornerRadius);
        strokeColor = typedArray.getColor(2, strokeColor);
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_search_box_view, this, true);
        binding.tvSearch.setText(hint);
        binding.tvSearch.setTextColor(hintColor);
        ImageLoader.loadResource(binding.ivSearch,iconResId);

        // Runs after inflation because rootLayout exists only once the binding is created. The
        // chain sets the background color, then the stroke, then applies the background.
        binding.rootLayout.setSolidColor(backgroundColor)
                .setStroke(cornerRadius,strokeColor)
                .apply();

        binding.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on rootLayout counts as a search click, and it does nothing until
                // a listener is set.
                if (searchListener != null){
                    searchListener.onSearchClick();
                }
            }
        });
        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != deleteListener){
                    deleteListener.onDeleteClick();
                }
            }
        });
    }

    /**
     * 设置删除按钮状态
     */
    public void setDeleteStatus(boolean isShow){
        // GONE removes the icon's space as well as hiding it.
        binding.ivDelete.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setText(String msg) {
        // Replaces the text shown in tvSearch, which the constructor set to the hint.
        binding.tvSearch.setText(msg);
    }
}
