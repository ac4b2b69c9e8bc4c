/*
 * A horizontal row of four filter tabs for college enrollment data, each of which opens a
 * selection dialog and reports the user's choice to a host listener. setScreenData must be called
 * first: it stores the enrollment bean and fills the year, degree, learn-mode and major lists that
 * the dialogs read through their getItems callbacks. Tapping a tab goes through onTabClicked,
 * which creates that tab's dialog once and reuses it, and which sets and clears the tab's "dialog
 * open" and "dot" flags in the adapter's data. Choosing a year rebuilds the degree and learn-mode
 * lists from the matching year's status. Confirming degrees chooses which of the two major lists
 * setSubjectData loads.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.FilterTabBean;
import com.talsavel.aky.bean.entity.college.MajorClassModel;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.databinding.LayoutCollegeFilterViewBinding;
import com.talsavel.aky.dialog.multiple.DialogMultipleSelect;
import com.talsavel.aky.dialog.multiple.DialogSingleSelect;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.mvvm.ui.college.adapter.FilterViewAdapter;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;
import app.request.BeanListUtils;

/**
 * Dialogs are shown through the FragmentManager found at construction, so the view has to sit
 * inside a FragmentActivity for the tabs to open anything.
 */
public class CollegeRecruitFilterView extends ConstraintLayout {
    /**
     * Inflated in initView and attached to this layout, so the inflated root becomes this view's
     * child.
     */
    private LayoutCollegeFilterViewBinding binding;

    private FilterViewAdapter adapter;

    private DialogSingleSelect<Integer> yearDialog;
    /**
     * One entry per year in the bean's status data, rebuilt by setScreenData; only the first entry
     * is created as selected.
     */
    private List<SimpleSelectRecyclerViewBean<Integer>> yearList = new ArrayList<>();

    private DialogMultipleSelect<String> subjectDialog;
    /**
     * Options for subjectDialog, refilled by setScreenData and again whenever a year is picked.
     */
    private List<SimpleSelectRecyclerViewBean<String>> degreeList = new ArrayList<>();

    private DialogMultipleSelect<MajorClassModel> majorDialog;
    /**
     * Always rebuilt by setSubjectData, which picks one of the bean's two large-major lists.
     */
    private List<SimpleSelectRecyclerViewBean<MajorClassModel>> majorList = new ArrayList<>();

    private DialogMultipleSelect<String> learnModeDialog;
    private List<SimpleSelectRecyclerViewBean<String>> learnModeList = new ArrayList<>();

    private OnRecruitFilterViewCallBack callback;

    /**
     * Stays null when no FragmentActivity is found in the context chain.
     */
    private FragmentManager fragmentManager;
    /**
     * Last non-null bean passed to setScreenData; the year handler and setSubjectData read their
     * per-year and major data from it.
     */
    private CollegeEnrollDataStatusBean enrollDataStatus;

    public CollegeRecruitFilterView(Context context) {
        this(context, null);
    }

    public CollegeRecruitFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeRecruitFilterView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        // A view's context can be a ContextWrapper around the activity, so the loop unwraps base
        // contexts until it reaches a FragmentActivity or a context that is not a wrapper.
        Context base = context;
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) base).getSupportFragmentManager();
        }

        // Runs after the FragmentManager lookup, and builds the adapter that every later method
        // uses.
        initView();
    }

    private void initView() {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()),
                        R.layout.layout_college_filter_view, this, true);

        // Each tab carries a display name and a tag, and onTabClicked compares the tag to choose
        // the dialog.
        List<FilterTabBean> tabList = new ArrayList<>();
        tabList.add(new FilterTabBean(StringDecoder.decode(""), StringDecoder.decode("")));
        tabList.add(new FilterTabBean(StringDecoder.decode(""), StringDecoder.decode("")));
        tabList.add(new FilterTabBean(StringDecoder.decode(""), StringDecoder.decode("")));
        tabList.add(new FilterTabBean(StringDecoder.decode(""), StringDecoder.decode("")));

        adapter = new FilterViewAdapter(R.layout.item_college_filter_view, tabList);

        // The layout manager lays the tabs out horizontally and not reversed.
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false), binding.recyclerView, adapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every tab except the last gets a 20dp right gap: with four tabs, positions 0 to
                // 2 get the gap and position 3 gets 0. If the adapter were null, every item would
                // get the gap.
                outRect.right = adapter == null ? ScreenUtils2.dp2px(20.0F) : parent.getChildAdapterPosition(view) == adapter.getData().size() - 1 ? 0 : ScreenUtils2.dp2px(20.0F);
            }
        });

        // Taps on a tab come back through this listener and go to onTabClicked.
        adapter.setListener(new Callback<FilterTabBean>() {
            @Override
            public void onResult(FilterTabBean tabBean) {
                onTabClicked(tabBean);
            }
        });
    }

    /**
     * Each branch creates its dialog on the first tap only, so the callbacks keep the tabBean from
     * that first tap. Each branch also marks the tab as open before showing the dialog, and the
     * dialog's onDismiss clears that mark. A tag that matches none of the four branches does
     * nothing.
     */
    private void onTabClicked(FilterTabBean tabBean) {
        String tag = tabBean.getTag();
        if (tag.equals(StringDecoder.decode(""))) {
            if (yearDialog == null) {
                // getItems hands back the yearList field itself, so setScreenData can refill the
                // list after the dialog exists.
                yearDialog = new DialogSingleSelect<>(new DialogSingleSelect.SelectCallback<Integer>() {
                    @Override
                    public OptionDetail getDetail() {
                        return new OptionDetail(StringDecoder.decode(""), true);
                    }

                    @Override
                    public List<SimpleSelectRecyclerViewBean<Integer>> getItems() {
                        return yearList;
                    }

                    @Override
                    public String getItemText(Integer integer) {
                        return String.valueOf(integer);
                    }

                    @Override
                    public void onItemSelected(Integer integer) {
                        // Clears the dot on three tabs, because a new year rebuilds the option
                        // lists further down and the earlier choices on those tabs no longer
                        // apply.
                        setTabShowPoint(
                                false,
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode("")
                        );

                        // Replaces the first matching tab's name with the chosen year's digits, so
                        // the tab shows the current year.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).getTag().equals(tabBean.getTag())) {
                                adapter.getData().get(i).setName(String.valueOf(integer));
                                break;
                            }
                        }

                        // The listener hears about the year before the per-year lists are rebuilt.
                        if (callback != null) {
                            callback.onYearSelected(integer);
                        }

                        // Each status entry whose year equals the chosen one clears the degree and
                        // learn-mode lists, with their dialogs' items, and refills them. If
                        // several entries match, the last one wins. If none matches, both lists
                        // keep their old contents.
                        if(enrollDataStatus != null){
                            for (CollegeEnrollDataStatusBean.EnrollDataStatus status : enrollDataStatus.getStatusData()) {
                                if(status.getYear() == integer) {
                                    degreeList.clear();
                                    if(subjectDialog != null) subjectDialog.clearItems();
                                    degreeList.addAll(BeanListUtils.toSelectBeans(status.getDegree()));

                                    learnModeList.clear();
                                    if(learnModeDialog != null) learnModeDialog.clearItems();
                                    learnModeList.addAll(BeanListUtils.toSelectBeans(status.getLearnMode()));
                                }
                            }

                            // The major list is always reset to type 0 after a year change,
                            // whatever degree was picked before.
                            if(majorDialog != null) majorDialog.clearItems();
                            setSubjectData(0);
                        }
                    }

                    @Override
                    public View getHeaderView() {
                        return null;
                    }

                    @Override
                    public void onDismiss() {
                        setTabShowDialog(tabBean.getTag(), false);
                    }
                });
            }
            // setTabShowDialog calls notifyDataSetChanged, so the tab redraws in its open state
            // before the dialog appears.
            setTabShowDialog(tabBean.getTag(), true);
            yearDialog.showFragment(fragmentManager, CollegeRecruitFilterView.class);
        } else if (tag.equals(StringDecoder.decode(""))) {
            if (subjectDialog == null) {
                subjectDialog = new DialogMultipleSelect<>();
                subjectDialog.setCallback(new DialogMultipleSelect.SelectCallback<String>() {
                    @Override
                    public OptionDetail getDetail() {
                        return new OptionDetail(tabBean.getName(), StringDecoder.decode(""), true, 4);
                    }

                    @Override
                    public List<SimpleSelectRecyclerViewBean<String>> getItems() {
                        return degreeList;
                    }

                    @Override
                    public String getItemText(String s) {
                        return s;
                    }

                    @Override
                    public View getHeaderView() {
                        return null;
                    }

                    @Override
                    public void onDismiss() {
                        setTabShowDialog(tabBean.getTag(), false);
                    }

                    @Override
                    public boolean isAllowEmpty() {
                        return false;
                    }

                    @Override
                    public boolean isSearchEnabled() {
                        return true;
                    }

                    @Override
                    public String getConfirmText() {
                        return null;
                    }

                    @Override
                    public void onConfirm(List<String> list) {
                        // The tab shows a dot only when at least one degree was confirmed, and the
                        // dot on one other tab is cleared, because the major list is rebuilt
                        // below.
                        setTabShowPoint(list.size() != 0, tabBean.getTag());
                        setTabShowPoint(false, StringDecoder.decode(""));

                        if (callback != null) {
                            callback.onSubjectSelected(list);
                        }

                        // type stays 0 unless exactly one degree is chosen and its text contains
                        // the decoded marker. Two or more choices, or one choice without the
                        // marker, give 0.
                        int type = 0;//0:习惯大类 1：招生专业
                        if (list.size() == 1 && list.get(0).contains(StringDecoder.decode(""))) {
                            type = 1;
                        }

                        // The major dialog's items are cleared before majorList is rebuilt, so the
                        // dialog does not keep items from the old list.
                        if(majorDialog != null) majorDialog.clearItems();
                        setSubjectData(type);
                    }
                });
            }
            setTabShowDialog(tabBean.getTag(), true);
            subjectDialog.showFragment(fragmentManager, CollegeRecruitFilterView.class);
        } else if (tag.equals(StringDecoder.decode(""))) {
            if (majorDialog == null) {
                majorDialog = new DialogMultipleSelect<>();
                majorDialog.setCallback(new DialogMultipleSelect.SelectCallback<MajorClassModel>() {
                    @Override
                    public OptionDetail getDetail() {
                        return new OptionDetail(tabBean.getName(), StringDecoder.decode(""), true, 4);
                    }

                    @Override
                    public List<SimpleSelectRecyclerViewBean<MajorClassModel>> getItems() {
                        return majorList;
                    }

                    @Override
                    public String getItemText(MajorClassModel majorClassModel) {
                        return majorClassModel.getName();
                    }

                    @Override
                    public View getHeaderView() {
                        return null;
                    }

                    @Override
                    public void onDismiss() {
                        setTabShowDialog(tabBean.getTag(), false);
                    }

                    @Override
                    public boolean isAllowEmpty() {
                        return false;
                    }

                    @Override
                    public boolean isSearchEnabled() {
                        return true;
                    }

                    @Override
                    public String getConfirmText() {
                        return null;
                    }

                    @Override
                    public void onConfirm(List<MajorClassModel> list) {
                        // The dot reflects whether any major is selected after this confirm.
                        setTabShowPoint(list.size() != 0, tabBean.getTag());

                        // Only the codes go to the listener, in the order they were selected. An
                        // empty selection sends an empty list.
                        List<String> majorCodeList = new ArrayList<>();
                        if(list.size() > 0) {
                            for (MajorClassModel model : list) {
                                majorCodeList.add(model.getCode());
                            }
                        }

                        if (callback != null) {
                            callback.onMajorSelected(majorCodeList);
                        }
                    }
                });
            }
            setTabShowDialog(tabBean.getTag(), true);
            majorDialog.showFragment(fragmentManager, CollegeRecruitFilterView.class);
        } else if (tag.equals(StringDecoder.decode(""))) {
            if (learnModeDialog == null) {
                learnModeDialog = new DialogMultipleSelect<>();
                learnModeDialog.setCallback(new DialogMultipleSelect.SelectCallback<String>() {
                    @Override
                    public OptionDetail getDetail() {
                        return new OptionDetail(tabBean.getName(), StringDecoder.decode(""), true, 4);
                    }

                    @Override
                    public List<SimpleSelectRecyclerViewBean<String>> getItems() {
                        return learnModeList;
                    }

                    @Override
                    public String getItemText(String s) {
                        return s;
                    }

                    @Override
                    public View getHeaderView() {
                        return null;
                    }

                    @Override
                    public void onDismiss() {
                        setTabShowDialog(tabBean.getTag(), false);
                    }

                    @Override
                    public boolean isAllowEmpty() {
                        return false;
                    }

                    @Override
                    public boolean isSearchEnabled() {
                        return true;
                    }

                    @Override
                    public String getConfirmText() {
                        return null;
                    }

                    @Override
                    public void onConfirm(List<String> list) {
                        // Learn-mode choices go to the listener as their raw strings, with no
                        // rebuilding of other lists.
                        setTabShowPoint(list.size() != 0, tabBean.getTag());

                        if (callback != null) {
                            callback.onLearnModeSelected(list);
                        }
                    }
                });
            }
            setTabShowDialog(tabBean.getTag(), true);
            learnModeDialog.showFragment(fragmentManager, CollegeRecruitFilterView.class);
        }
    }

    /**
     * Only the first tab with a matching tag is changed, but the whole adapter is refreshed even
     * when no tag matches.
     */
    private void setTabShowDialog(String tag, boolean isShow) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getTag().equals(tag)) {
                adapter.getData().get(i).setShowDialog(isShow);
                break;
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Each tag in the varargs updates the first tab carrying it. A single notifyDataSetChanged at
     * the end covers all of them.
     */
    private void setTabShowPoint(boolean isShow, String... tabArr) {
        for (String tag : tabArr) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getTag().equals(tag)) {
                    adapter.getData().get(i).setShowPoint(isShow);
                    break;
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Needs enrollDataStatus to be set. type 0 loads the Xs list and type 1 the Zs list. Any other
     * type, or a null or empty source list, leaves majorList empty.
     */
    private void setSubjectData(int type) {
        majorList.clear();
        if(type == 0 && enrollDataStatus.getXsLargeMajor() != null && enrollDataStatus.getXsLargeMajor().size() > 0) majorList.addAll(BeanListUtils.toSelectBeans(enrollDataStatus.getXsLargeMajor()));
        if(type == 1 && enrollDataStatus.getZsLargeMajor() != null && enrollDataStatus.getZsLargeMajor().size() > 0) majorList.addAll(BeanListUtils.toSelectBeans(enrollDataStatus.getZsLargeMajor()));
    }

    /**
     * Replaces any earlier listener. With null, selections only update the tabs.
     */
    public void setOnRecruitFilterViewCallBack(OnRecruitFilterViewCallBack callback) {
        this.callback = callback;
    }

    /**
     * A null bean is ignored and the earlier state stays. Otherwise the year list is built from
     * every status entry with the first preselected, and that first entry also sets the year tab's
     * label and the degree and learn-mode lists.
     */
    public void setScreenData(CollegeEnrollDataStatusBean bean) {
        if(bean != null) {
            enrollDataStatus = bean;
            yearList.clear();
            degreeList.clear();
            learnModeList.clear();
            // When the status data is null or empty, the year, degree and learn-mode lists stay
            // empty, but setSubjectData below still fills majorList from the bean.
            if(bean.getStatusData() != null && bean.getStatusData().size() > 0) {
                for (int i = 0; i < bean.getStatusData().size(); i++) {
                    yearList.add(new SimpleSelectRecyclerViewBean<>(i == 0, bean.getStatusData().get(i).getYear()));
                }

                CollegeEnrollDataStatusBean.EnrollDataStatus statusData = bean.getStatusData().get(0);

                // Renames the first tab whose tag matches the decoded year tag, so it shows the
                // first entry's year.
                if(adapter != null && adapter.getData().size() > 0) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if(adapter.getData().get(i).getTag().equals(StringDecoder.decode(""))){
                            adapter.getData().get(i).setName(String.valueOf(statusData.getYear()));
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

                degreeList.addAll(BeanListUtils.toSelectBeans(statusData.getDegree()));
                learnModeList.addAll(BeanListUtils.toSelectBeans(statusData.getLearnMode()));
            }


            // The major list always starts from type 0, matching the reset done after a year
            // change.
            setSubjectData(0);
        }
    }

    /**
     * Each method fires after the view has updated its tab dots and names, and the major callback
     * receives codes rather than display names.
     */
    public interface OnRecruitFilterViewCallBack {
        void onYearSelected(int year);

        void onSubjectSelected(List<String> list);

        void onMajorSelected(List<String> list);

        void onLearnModeSelected(List<String> list);
    }
}
