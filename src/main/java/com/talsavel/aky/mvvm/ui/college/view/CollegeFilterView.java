/*
 * Filter bar that shows a horizontal list of three tabs, opens a selection dialog for the tapped
 * tab, and reports confirmed choices through OnCollegeFilterViewCallBack. setFilterData must run
 * first: it stores the conditions and refills the province and category item lists, and tab clicks
 * are ignored while no conditions are set. Each dialog is created on the first click and reused.
 * The province and category dialogs read list objects that are refilled in place, while the level
 * dialog is dropped so it is rebuilt with new conditions. updateTab marks a tab open while its
 * dialog shows and sets its point from the last selection.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.college.ConditionsBean;
import com.talsavel.aky.bean.entity.college.FilterTabBean;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.databinding.LayoutCollegeFilterViewBinding;
import com.talsavel.aky.dialog.college.DialogCollegeLevel;
import com.talsavel.aky.dialog.listener.SelectionCallback;
import com.talsavel.aky.dialog.multiple.DialogMultipleSelect;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.dialog.option.OptionItem;
import com.talsavel.aky.mvvm.ui.college.adapter.FilterViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;
import app.request.BeanListUtils;

/**
 * The filter bar of the college library: provinces and categories are chosen in multi-select
 * dialogs, features, nature types and line types in {@link DialogCollegeLevel}. Each tab shows a
 * point while a choice is made on it.
 */
public class CollegeFilterView extends ConstraintLayout {
    /**
     * The tags identify tabs, and onTabClicked and updateTab match on them. The three tags are
     * distinct, so each matches exactly one tab.
     */
    private static final String TAG_PROVINCE = "province";
    private static final String TAG_CATEGORY = "category";
    private static final String TAG_LEVEL = "level";

    private LayoutCollegeFilterViewBinding binding;

    private FilterViewAdapter adapter;

    private GetCollegeConditionsOutput conditions;

    private DialogMultipleSelect<ConditionsBean> provinceDialog;
    /**
     * This list is never reassigned, only cleared and refilled. A dialog built earlier therefore
     * keeps seeing the current items through getItems.
     */
    private List<SimpleSelectRecyclerViewBean<ConditionsBean>> provinceList = new ArrayList<>();

    private DialogMultipleSelect<ConditionsBean> categoryDialog;
    private List<SimpleSelectRecyclerViewBean<ConditionsBean>> categoryList = new ArrayList<>();

    private DialogCollegeLevel levelDialog;

    private OnCollegeFilterViewCallBack callback;

    public CollegeFilterView(Context context) {
        this(context, null);
    }

    public CollegeFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so initView runs whether the view is created in code or from XML.
     */
    public CollegeFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // attachToRoot true adds the inflated layout under this ConstraintLayout.
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()),
                        R.layout.layout_college_filter_view, this, true);

        List<FilterTabBean> tabList = new ArrayList<>();
        // The order added here is the order the adapter shows the tabs.
        tabList.add(new FilterTabBean(getContext().getString(R.string.college_filter_province), TAG_PROVINCE));
        tabList.add(new FilterTabBean(getContext().getString(R.string.college_filter_category), TAG_CATEGORY));
        tabList.add(new FilterTabBean(getContext().getString(R.string.college_filter_level), TAG_LEVEL));

        adapter = new FilterViewAdapter(R.layout.item_college_filter_view, tabList);

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), binding.recyclerView, adapter);

        adapter.setListener(new Callback<FilterTabBean>() {
            @Override
            public void onResult(FilterTabBean tabBean) {
                onTabClicked(tabBean);
            }
        });
    }

    public void setFilterData(GetCollegeConditionsOutput output) {
        conditions = output;
        // The province and category dialogs are kept because their lists are refilled below. The
        // level dialog received the old conditions in its constructor, so it is dropped to be
        // rebuilt on the next click.
        levelDialog = null;
        provinceList.clear();
        categoryList.clear();
        // For null input, both lists stay empty and conditions is null, so every tab click returns
        // early.
        if (output == null)
            return;

        provinceList.addAll(BeanListUtils.toSelectBeans(output.getProvinces()));
        categoryList.addAll(BeanListUtils.toSelectBeans(output.getCategories()));
    }

    private void onTabClicked(FilterTabBean tabBean) {
        if (conditions == null)
            return;

        if (TAG_PROVINCE.equals(tabBean.getTag())) {
            // Built once. Its callbacks capture this tabBean for the title and tag.
            if (provinceDialog == null)
                provinceDialog = createConditionsDialog(tabBean, provinceList);
            // Marks the tab open before showing the dialog. The dialog's onDismiss or onConfirm
            // marks it closed again.
            updateTab(tabBean.getTag(), true, null);
            provinceDialog.showFragment(fragmentManager(), CollegeFilterView.class);
        } else if (TAG_CATEGORY.equals(tabBean.getTag())) {
            if (categoryDialog == null)
                categoryDialog = createConditionsDialog(tabBean, categoryList);
            updateTab(tabBean.getTag(), true, null);
            categoryDialog.showFragment(fragmentManager(), CollegeFilterView.class);
        } else if (TAG_LEVEL.equals(tabBean.getTag())) {
            if (levelDialog == null) {
                levelDialog = new DialogCollegeLevel(new SelectionCallback<OptionItem>() {
                    @Override
                    public void onSelected(List<OptionItem> selectedItems) {
                        // The point shows when at least one option is picked, and an empty
                        // selection removes it.
                        updateTab(TAG_LEVEL, false, selectedItems.size() != 0);
                        if (callback != null)
                            callback.onOptionsSelected(selectedItems);
                    }

                    @Override
                    public void onDismiss() {
                        // Closing without selecting only marks the tab closed and keeps its
                        // current point.
                        updateTab(TAG_LEVEL, false, null);
                    }
                }, conditions);
            }
            updateTab(tabBean.getTag(), true, null);
            levelDialog.showFragment(fragmentManager(), CollegeFilterView.class);
        }
    }

    private FragmentManager fragmentManager() {
        // The view's context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }

    private DialogMultipleSelect<ConditionsBean> createConditionsDialog(FilterTabBean tabBean, List<SimpleSelectRecyclerViewBean<ConditionsBean>> items) {
        DialogMultipleSelect<ConditionsBean> dialog = new DialogMultipleSelect<>();
        dialog.setCallback(new DialogMultipleSelect.SelectCallback<ConditionsBean>() {
            @Override
            public OptionDetail getDetail() {
                return new OptionDetail(tabBean.getName(), "", true, 4);
            }

            @Override
            public List<SimpleSelectRecyclerViewBean<ConditionsBean>> getItems() {
                // Returns the live list, so items refilled by setFilterData appear the next time
                // the dialog opens.
                return items;
            }

            @Override
            public String getItemText(ConditionsBean conditionsBean) {
                return conditionsBean.getName();
            }

            @Override
            public View getHeaderView() {
                return null;
            }

            @Override
            public void onDismiss() {
                updateTab(tabBean.getTag(), false, null);
            }

            @Override
            public boolean isAllowEmpty() {
                // Confirming with nothing selected is allowed, and it clears the tab's point.
                return true;
            }

            @Override
            public boolean isSearchEnabled() {
                return false;
            }

            @Override
            public String getConfirmText() {
                return null;
            }

            @Override
            public void onConfirm(List<ConditionsBean> list) {
                // For example, confirming two provinces shows the point, and confirming none hides
                // it.
                updateTab(tabBean.getTag(), false, list.size() != 0);

                if (callback == null)
                    return;
                // Only the province and category tabs use this dialog, so any tag other than
                // province means category.
                if (TAG_PROVINCE.equals(tabBean.getTag()))
                    callback.onProvincesSelected(list);
                else
                    callback.onCategoriesSelected(list);
            }
        });
        return dialog;
    }

    /**
     * The tab of the tag: dialog open or closed and, when given, whether it shows its point.
     */
    private void updateTab(String tag, boolean dialogShown, Boolean pointShown) {
        for (FilterTabBean tab : adapter.getData()) {
            if (tab.getTag().equals(tag)) {
                tab.setShowDialog(dialogShown);
                // Null leaves the point unchanged; the open and dismiss paths pass null.
                if (pointShown != null)
                    tab.setShowPoint(pointShown);
            }
        }
        // The whole list is redrawn, even though only the matching tab changed.
        adapter.notifyDataSetChanged();
    }

    public void setOnCollegeFilterViewCallBack(OnCollegeFilterViewCallBack callback) {
        this.callback = callback;
    }

    public interface OnCollegeFilterViewCallBack {
        void onProvincesSelected(List<ConditionsBean> filters);

        void onOptionsSelected(List<OptionItem> filters);

        void onCategoriesSelected(List<ConditionsBean> items);
    }
}
