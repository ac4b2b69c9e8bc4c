/*
 * Shows a two-part table: a vertical list of fixed first-column cells beside a vertical list of
 * rows whose cell texts come from a per-item provider. Two scroll listeners copy each list's
 * vertical movement onto the other so the rows stay aligned. Each time data is set or appended, a
 * one-shot global layout listener measures the visible rows of both lists and gives every row the
 * tallest height; both adapters then redraw. XML style values reach the adapters only during the
 * layout pass started by setTableData.
 */
package com.talsavel.aky.widget.table;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutSimpleScrollTableViewBinding;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;

import java.util.List;

import app.ListHelper;

public class SimpleScrollTableView<T> extends ConstraintLayout {

    private TableFixAdapter fixAdapter;
    private TableScrollAdapter<T> scrollAdapter;
    /**
     * Number of scrolling columns given to TableScrollAdapter when it is created. It stays 0
     * unless the XML attribute or setTabScrollColumn sets it.
     */
    private int ScrollColumn;
    private LayoutSimpleScrollTableViewBinding binding;
    private TableRowDataProvider<T> dataProvider;

    public SimpleScrollTableView(Context context) {
        this(context, null);

    }

    /**
     * Field initializers run after the super constructor and before the attribute reading below,
     * so these values act as the defaults that XML attributes override.
     */
    private int fixTextColor = ContextCompat.getColor(getContext(), R.color.color_6665EB);
    private int fixTextSize = 5;
    private int scrollTextColor = ContextCompat.getColor(getContext(), R.color.color_333333);
    private int scrollTextSize = 5;
    private boolean fixTextBold = true;

    public SimpleScrollTableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleScrollTableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.SimpleScrollTableView);
        // Indices are positions within the SimpleScrollTableView styleable array and must follow
        // its order.
        ScrollColumn = array.getInt(2, ScrollColumn);
        fixTextColor = array.getColor(0, fixTextColor);
        fixTextSize = array.getInt(1, fixTextSize);
        scrollTextColor = array.getColor(3, scrollTextColor);
        scrollTextSize = array.getInt(4, scrollTextSize);
        fixTextBold = array.getBoolean(5, fixTextBold);
        array.recycle();
        // initViews must run after the attributes are read, because the scroll adapter is built
        // with ScrollColumn.
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_simple_scroll_table_view, this, true);
        fixAdapter = new TableFixAdapter(R.layout.item_table_fix, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recyclerFix, fixAdapter);
        scrollAdapter = new TableScrollAdapter<>(R.layout.item_tab_scroll, null, ScrollColumn);
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recyclerScroll, scrollAdapter);
        bindScrollListeners();
    }

    private TableViewBinder adapterCallBack;


    public interface TableViewBinder {
        void onBindAdapters(RecyclerView fixView, TableFixAdapter fixAdapter);
    }

    public interface TableRowDataProvider<T> {
        List<String> getRowTexts(T item);
    }

    public void setTableData(List<String> fixTexts, List<T> scrollItems) {
        // The listener is added before the data is set, so it catches the layout pass that the new
        // data triggers.
        binding.recyclerScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Only children currently laid out are measured. For example, fixed rows of 40 and
                // 52 px and scroll rows of 48 px give 52 for every row in both lists.
                int maxFixH = 0, maxScrollH = 0;
                for (int i = 0; i < binding.recyclerFix.getChildCount(); i++)
                    maxFixH = Math.max(maxFixH, binding.recyclerFix.getChildAt(i).getMeasuredHeight());
                for (int i = 0; i < binding.recyclerScroll.getChildCount(); i++)
                    maxScrollH = Math.max(maxScrollH, binding.recyclerScroll.getChildAt(i).getMeasuredHeight());
                int maxWidth = Math.max(maxFixH, maxScrollH);
                fixAdapter.setFixedRowHeight(maxWidth);
                fixAdapter.setTextStyle(fixTextColor, fixTextSize, fixTextBold);
                scrollAdapter.setItemHeight(maxWidth);
                scrollAdapter.setTabStyle(scrollTextColor, scrollTextSize, fixTextBold);
                fixAdapter.notifyDataSetChanged();
                scrollAdapter.notifyDataSetChanged();
                // Removing itself means the measurement runs once, not again on the layouts caused
                // by the notifyDataSetChanged calls above.
                binding.recyclerScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        fixAdapter.setNewData(fixTexts);
        scrollAdapter.setNewData(scrollItems);

    }

    public void bindScrollListeners() {
        scrollAdapter.setViewsBinder(new TableScrollAdapter.ViewsBinder<T>() {
            @Override
            public void bindViews(TextView[] tvs, T item) {
                // Texts are written only when the provider returns exactly one entry per text
                // view; otherwise the row's views are left untouched. getRowTexts is called again
                // for each check and each cell.
                if (tvs != null && dataProvider != null && dataProvider.getRowTexts(item) != null
                        && tvs.length == dataProvider.getRowTexts(item).size())
                    for (int i = 0; i < tvs.length; i++)
                        tvs[i].setText(NumberUtils.valueOrEmpty(dataProvider.getRowTexts(item).get(i)));

            }
        });

        // An array is used so each anonymous listener can reach the other, which does not exist
        // yet when the first one is created.
        final RecyclerView.OnScrollListener[] scrollListara = new RecyclerView.OnScrollListener[2];

        scrollListara[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The other list's listener is detached during scrollBy so the programmatic scroll
                // does not bounce back and scroll this list again; it is then reattached.
                binding.recyclerScroll.removeOnScrollListener(scrollListara[1]);
                binding.recyclerScroll.scrollBy(0, dy);
                binding.recyclerScroll.addOnScrollListener(scrollListara[1]);
            }
        };
        scrollListara[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                binding.recyclerFix.removeOnScrollListener(scrollListara[0]);
                binding.recyclerFix.scrollBy(0, dy);
                binding.recyclerFix.addOnScrollListener(scrollListara[0]);
            }
        };
        binding.recyclerFix.addOnScrollListener(scrollListara[0]);
        binding.recyclerScroll.addOnScrollListener(scrollListara[1]);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every scroll listener on both lists, including the sync pair. bindScrollListeners
        // has to run again to restore syncing.
        binding.recyclerFix.clearOnScrollListeners();
        binding.recyclerScroll.clearOnScrollListeners();
    }

    public void appendTableData(List<String> fixTexts, List<T> scrollItems) {
        binding.recyclerScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Same height equalizing as setTableData, but the text style values are not
                // reapplied here.
                int maxFixH = 0, maxScrollH = 0;
                for (int i = 0; i < binding.recyclerFix.getChildCount(); i++)
                    maxFixH = Math.max(maxFixH, binding.recyclerFix.getChildAt(i).getMeasuredHeight());
                for (int i = 0; i < binding.recyclerScroll.getChildCount(); i++)
                    maxScrollH = Math.max(maxScrollH, binding.recyclerScroll.getChildAt(i).getMeasuredHeight());
                int maxWidth = Math.max(maxFixH, maxScrollH);
                fixAdapter.setFixedRowHeight(maxWidth);
                scrollAdapter.setItemHeight(maxWidth);
                fixAdapter.notifyDataSetChanged();
                scrollAdapter.notifyDataSetChanged();
                binding.recyclerScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        if (fixAdapter != null)
            fixAdapter.addData(fixTexts);
        if (scrollAdapter != null)
            scrollAdapter.addData(scrollItems);
    }

    public void setOnSimpleScrollTableViewCallBack(TableRowDataProvider<T> provider) {
        this.dataProvider = provider;
    }

    public void setOnTableViewRecyclerAndAdapterCallBack(TableViewBinder tableViewBinder) {
        // The binder is called at once with the fixed list and its adapter and is not stored; a
        // null binder throws NullPointerException.
        tableViewBinder.onBindAdapters(binding.recyclerFix, fixAdapter);
    }

    public void setTabScrollColumn(int tabScrollColumn) {
        // Updates both the stored count and the live adapter, since the adapter was built with the
        // earlier value.
        this.ScrollColumn = tabScrollColumn;
        scrollAdapter.setTabCount(tabScrollColumn);
    }
}
