/*
 * Shows an empty-state panel with a title, a message and a clickable element whose clicks go to an
 * optional listener. Every constructor funnels into the six-argument one, which inflates the
 * data-bound layout and fills it through initViews. setTexts later replaces both messages.
 */
package com.talsavel.aky.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutFocusEmptyViewBinding;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

/**
 * <pre>
 *     Description：空布局
 * </pre>
 */
public class FocusEmptyView extends ConstraintLayout {
    /**
     * 回调接口
     ***/
    private OnEmptyClickListener listener;

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }

    public void setOnEmptyViewCallBack(OnEmptyClickListener listener) {
        this.listener = listener;
    }

    private LayoutFocusEmptyViewBinding binding;

    /**
     * This and the XML constructor pass empty messages and visible false, so clBg starts GONE.
     */
    public FocusEmptyView(Context context) {
        this(context, null, "", "", false);
    }

    public FocusEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, "", "", false);
    }

    public FocusEmptyView(Context context, String msg1, String msg2, boolean visible) {
        this(context, null, msg1, msg2, visible);
    }

    public FocusEmptyView(Context context, @Nullable AttributeSet attrs, String msg1, String msg2, boolean visible) {
        this(context, attrs, 0, msg1, msg2, visible);
    }

    /**
     * defStyleAttr is 0 when reached from any of the shorter constructors.
     */
    public FocusEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, String msg1, String msg2, boolean visible) {
        super(context, attrs, defStyleAttr);

        initViews(msg1, msg2, visible);
    }

    private void initViews(String msg1, String msg2, boolean visible) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_focus_empty_view, this, true);
        // A message that StringUtils.isEmpty rejects is shown as empty text.
        binding.emptyStateTitleTextView.setText(StringUtils.isEmpty(msg1) ? "" : msg1);
        binding.emptyStateContentTextView.setText(StringUtils.isEmpty(msg2) ? "" : msg2);
        // GONE, unlike INVISIBLE, also frees clBg's space in the layout.
        binding.clBg.setVisibility(visible ? VISIBLE : GONE);

        binding.sbFocus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (listener != null) {
                    listener.onEmptyClick();
                }
            }
        });
    }

    /**
     * 更改ui字段
     *
     * @param msg1 提示1
     * @param msg2 提示2
     */
    public void setTexts(String msg1, String msg2) {
        // Changes only the two texts; the clBg visibility chosen at construction is kept.
        binding.emptyStateTitleTextView.setText(StringUtils.isEmpty(msg1) ? "" : msg1);
        binding.emptyStateContentTextView.setText(StringUtils.isEmpty(msg2) ? "" : msg2);
    }
}
