/*
 * Inflates an input box with a delete icon and reports every text change to an optional listener.
 * The constructor reads the hint attribute, then initViews inflates the data-bound layout, makes
 * the delete icon clear the text and registers textWatcher. The watcher shows the delete icon
 * while there is text and hides it and resets the hint when the text becomes empty.
 */
package com.talsavel.aky.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutEdittextBoxViewBinding;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

public class EditTextBoxView extends ConstraintLayout {
    /**
     * 回调接口
     **/
    private OnTextEditedListener listener;

    public interface OnTextEditedListener {
        void onTextEdited(String editText);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnEditTextBoxViewCallBack(OnTextEditedListener listener) {
        this.listener = listener;
    }

    private LayoutEdittextBoxViewBinding binding;

    /**
     * 提示字段
     */
    private String hint;

    public EditTextBoxView(Context context) {
        this(context, null);
    }

    public EditTextBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.EditTextBoxView);
        // An attribute that StringUtils.isEmpty rejects becomes an empty hint.
        hint = StringUtils.isEmpty(typedArray.getString(0)) ? "" : typedArray.getString(0);
        typedArray.recycle();
        initViews();
    }

    /**
     * A field initializer runs before the constructor body, so this is already set when initViews
     * registers it.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // INVISIBLE keeps the icon's layout space while it is hidden.
            if ("".equals(charSequence.toString())) {
                binding.ivDelete.setVisibility(INVISIBLE);
                binding.tvEditInput.setHint(hint);
            } else {
                binding.ivDelete.setVisibility(VISIBLE);
            }

            if (listener != null) {
                // Passes the field's current text rather than charSequence, and fires for empty
                // text too, including the clear done by the delete icon.
                listener.onTextEdited(binding.tvEditInput.getText().toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_edittext_box_view, this, true);
        binding.tvEditInput.setHint(hint);
        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing through setText triggers the watcher, which hides the icon and sends
                // the listener an empty string.
                binding.tvEditInput.setText("");
            }
        });

        binding.tvEditInput.addTextChangedListener(textWatcher);
    }

    /**
     * View Detached 回收
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters the watcher, so later text changes no longer update the icon or reach the
        // listener.
        if (null != textWatcher) {
            binding.tvEditInput.removeTextChangedListener(textWatcher);
        }
    }
}
