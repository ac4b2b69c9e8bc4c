/*
 * Custom layout that shows past search terms as a tag cloud and reports taps to one registered
 * callback. A tag tap passes that tag's text, and the delete icon triggers onMoreClick. The
 * binding is inflated in the constructor chain, so setData works right after construction.
 */
package com.talsavel.aky.mvvm.ui.search.view;

import app.adapter.header.Numbered;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutSearchHistoryViewBinding;
import com.talsavel.aky.widget.tag.TagFlowCloudView;

import java.util.List;

public class SearchHistoryView extends ConstraintLayout implements Numbered {

    private LayoutSearchHistoryViewBinding binding;
    private SearchHistoryCallback callback;

    public SearchHistoryView(Context context) {
        // Both shorter constructors chain to the three-argument one, so initView runs once
        // whichever constructor is used.
        this(context, null);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        // Passing this with attachToParent set to true inflates the layout directly into this
        // view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_search_history_view, this, true);

        // The delete icon is wired to onMoreClick rather than to a separate delete callback.
        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onMoreClick();
                }
            }
        });

    }

    public void setData(List<String> data) {
        // A null or empty list returns early and leaves any tags from an earlier call on screen.
        if (data == null || data.size() == 0) return;

        binding.tagHis.setData(data, new TagFlowCloudView.TagItemAdapter<String>() {
            @Override
            public void onItemClick(int position, String s, TextView view) {
                if (callback != null) {
                    callback.onTagClick(s);
                }
            }

            @Override
            public String getText(String s) {
                return s;
            }
        });
    }

    public void setOnSearchHistoryViewCallBack(SearchHistoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public double getNumber() {
        return 1d;
    }

    public interface SearchHistoryCallback {

        void onTagClick(String str);

        void onMoreClick();

    }

}
