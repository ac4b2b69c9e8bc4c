/*
 * A search input widget: it inflates a bound layout, styles it from XML attributes, and reports
 * typing, clearing and keyboard search through three optional callbacks. The constructor reads
 * attributes into fields before initView, so the layout is built from those values. One
 * TextWatcher shows the delete button when there is text and hides it when there is none, then
 * forwards each change. The watcher is detached when the view leaves the window and attached again
 * when it returns.
 */
package com.talsavel.aky.widget.view;

import app.imageloader.ImageLoader;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.databinding.LayoutSearchDynamicViewBinding;
import com.talsavel.youzy.youzy.youlib.utils.KeyboardUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

/**
 * 搜索输入控件
 */

public class SearchDynamicView extends ConstraintLayout {
    /**
     * Assigned in initView, which the constructor calls, so every public method depends on the
     * constructor having finished.
     */
    private LayoutSearchDynamicViewBinding binding;

    private int searchIconRes = R.mipmap.icon_search_black;
    private String inputHint = StringDecoder.decode("");

    /**
     * Read from attribute index 3, with 0 as the fallback; in this class it is used only as the
     * stroke color of the root layout.
     */
    private int textColor;
    private int bgColor;

    public interface OnTextChangedListener {
        /**
         * 输入框文字变化
         */
        void onTextChanged2(CharSequence text);
    }

    public interface OnDeleteListener {
        /**
         * 按下删除按钮
         */
        void onDelete();
    }

    public interface OnSearchActionListener {
        /**
         * 按下键盘搜索键
         */
        void onSearch(String input);
    }

    /**
     * Each callback may stay null and is checked before it is invoked; calling a setter again
     * replaces the earlier listener.
     */
    private OnDeleteListener deleteCallBack;
    private OnSearchActionListener searchActionCallBack;
    private OnTextChangedListener textChangedCallBack;

    public SearchDynamicView(Context context) {
        this(context, null);
    }

    public SearchDynamicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchDynamicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are assigned before the attributes are read so that each getColor call falls
        // back to them.
        textColor = 0;
        bgColor = ContextCompat.getColor(getContext(), R.color.color_F7F7F7);
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.SearchDynamicView);
        // A missing or empty hint attribute keeps the current default.
        inputHint = StringUtils.isEmpty(a.getString(1))
                ? inputHint : a.getString(1);
        textColor = a.getColor(3, textColor);
        // strokeWidth has no initializer, so the fallback here is 0.
        strokeWidth = a.getInteger(4, strokeWidth);
        bgColor = a.getColor(0, bgColor);
        searchIconRes = a.getResourceId(2, searchIconRes);
        // The TypedArray is recycled before initView, which only uses the copied fields.
        a.recycle();
        initView();
    }

    private int strokeWidth;


    private void initView() {
        // attachToRoot is true, so the layout becomes this view's children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_search_dynamic_view, this, true);
        binding.editInput.setHint(inputHint);

        ImageLoader.loadResource(binding.ivSearch, searchIconRes);

        // The stroke uses textColor; the chain is only drawn once apply() is called.
        binding.rootLayout.setSolidColor(bgColor)
                .setStroke(strokeWidth, textColor)
                .apply();

        // This is the first registration; onAttachedToWindow removes the watcher before adding it,
        // so it never ends up registered twice.
        binding.editInput.addTextChangedListener(textWatcher);

        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text runs the watcher first, which hides the delete button,
                // restores the hint and sends empty text to the change callback. onDelete is
                // called after that.
                binding.editInput.setText("");
                if (null != deleteCallBack) {
                    deleteCallBack.onDelete();
                }
            }
        });

        binding.editInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action sends the text, but the keyboard is hidden and focus
                // cleared for every editor action. Returning false leaves the action unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (null != searchActionCallBack) {
                        searchActionCallBack.onSearch(binding.editInput.getText().toString());
                    }
                }
                KeyboardUtils.hideSoftInputAndBlur(binding.editInput, getContext());
                return false;
            }
        });
    }

    public EditText getEdInput() {
        return binding.editInput;
    }

    public String getTexts() {
        return binding.editInput.getText().toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single registration even though initView already added the
        // watcher.
        binding.editInput.removeTextChangedListener(textWatcher);
        binding.editInput.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.editInput.removeTextChangedListener(textWatcher);
    }

    public void setBgColor(int color) {
        bgColor = color;
        binding.rootLayout.setSolidColor(bgColor);
    }

    public void setHintColor(int color){
        binding.editInput.setHintTextColor(color);
    }

    public void setInputHint(String hint) {
        inputHint = hint;
        binding.editInput.setHint(inputHint);

    }

    public void setInputText(String text){
        binding.editInput.setText(text);
        // Puts the cursor after the new text, so "abc" gives position 3; text must not be null
        // because its length is read.
        binding.editInput.setSelection(text.length());
    }

    public void setOnOnDeleteCallBack(OnDeleteListener deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public void setOnSearchActionCallBack(OnSearchActionListener searchActionCallBack) {
        this.searchActionCallBack = searchActionCallBack;
    }

    public void setOnTextChangedCallBack(OnTextChangedListener textChangedCallBack) {
        this.textChangedCallBack = textChangedCallBack;
    }

    public void setSearchIcon(int searchIconRes) {
        this.searchIconRes = searchIconRes;
        binding.ivSearch.setImageResource(searchIconRes);
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence text, int i, int i1, int i2) {
            // INVISIBLE hides the delete button but keeps its space, so the layout does not shift.
            if ("".equals(text.toString())) {
                binding.ivDelete.setVisibility(View.INVISIBLE);
                binding.editInput.setHint(inputHint);
            } else {
                binding.ivDelete.setVisibility(View.VISIBLE);
            }

            // Called for every change, including programmatic setText calls.
            if (null != textChangedCallBack) {
                textChangedCallBack.onTextChanged2(text);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
