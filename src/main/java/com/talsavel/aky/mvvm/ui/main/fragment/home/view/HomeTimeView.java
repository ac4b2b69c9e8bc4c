/*
 * Shows a horizontal strip of timeline items, each a QueryTimeLineOutput bound by HomeTimeAdapter
 * inside an inflated layout, and opens WebViewActivity when one is tapped. initView builds the
 * layout, the adapter and the list settings once, from the constructor. setData then replaces the
 * adapter's list whenever new items arrive. On a tap, the item's title is matched against a fixed
 * set of strings to choose a badge, and the title, badge and a false flag are passed to the web
 * page as extras. getNumber reports a constant for the Numbered interface.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.view;

import app.adapter.header.Numbered;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.home.QueryTimeLineOutput;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.databinding.LayoutRecommendTimeBinding;
import com.talsavel.aky.mvvm.ui.main.fragment.home.adapter.HomeTimeAdapter;
import com.talsavel.aky.mvvm.ui.webview.WebViewActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;

public class HomeTimeView extends ConstraintLayout implements Numbered {
    private LayoutRecommendTimeBinding binding;

    private HomeTimeAdapter adapter;

    public HomeTimeView(@NonNull Context context) {
        this(context, null);
    }

    public HomeTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // Passing this with attach set to true makes the layout's views direct children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_recommend_time, this, true);
        // Starts with no list; items arrive later through setData.
        adapter = new HomeTimeAdapter(R.layout.item_home_recommend_time, null);

        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first item gets a 15dp left inset, giving the strip a leading margin
                // without gaps between items; any other position, including -1 for a detached
                // view, gets 0.
                outRect.left = adapter != null && parent.getChildAdapterPosition(view) == 0 ? ScreenUtils2.dp2px(15f) : 0;
            }
        });

        // Horizontal and not reversed, so the first item sits at the left.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        ListHelper.initRecycledPool(layoutManager, binding.recycler, adapter);

        // The adapter hands the tapped item's bean to this callback.
        adapter.setListener(new Callback<QueryTimeLineOutput>() {
            @Override
            public void onResult(QueryTimeLineOutput bean) {
                // 按时间节点标题选取对应的参数
                String timeTitle = bean.getTimeTitle();
                String badge;
                // The first matching title decides the badge; a title matching none of them gets
                // an empty badge.
                if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else if (timeTitle.equals(StringDecoder.decode(""))) {
                    badge = StringDecoder.decode("");
                } else {
                    badge = "";
                }
                // The original title, not the badge, is sent under the first key, and the third
                // extra is always false.
                Router.forClass(WebViewActivity.class)
                        .putExtra(StringDecoder.decode(""), bean.getTimeTitle())
                        .putExtra(StringDecoder.decode(""), badge)
                        .putExtra(StringDecoder.decode(""), Boolean.FALSE)
                        .start();
            }
        });
    }

    /**
     * Replaces the whole list in the adapter instead of appending to it.
     */
    public void setData(List<QueryTimeLineOutput> list) {
        adapter.setNewData(list);
    }

    @Override
    public double getNumber() {
        // Always 1, whatever data is shown.
        return 1;
    }
}
