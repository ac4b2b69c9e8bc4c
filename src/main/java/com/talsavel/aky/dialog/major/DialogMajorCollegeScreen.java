/*
 * Builds a bottom-sheet filter with up to five multi-select option groups, each loaded from a
 * conditions object with its first option checked. Every group list shares its bean objects with
 * allItems, which collects all groups in load order. Showing the dialog snapshots each group's
 * checked flags. The right button hands the checked items to the listener and keeps the changes,
 * while any other dismissal restores the snapshot. The left button resets every built group view
 * to its first option.
 */
package com.talsavel.aky.dialog.major;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.dialog.base.BaseScreenDialog;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.dialog.option.OptionItem;
import com.talsavel.aky.dialog.listener.SelectionCallback;
import com.talsavel.aky.dialog.view.DialogModuleView;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.widget.button.StrongGradientButton;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * The five group lists, the views built from them and the five snapshot lists form parallel sets,
 * so each group is handled by the same steps repeated five times.
 */
public class DialogMajorCollegeScreen extends BaseScreenDialog {

    /**
     * Each group list stays null unless its source list in the conditions is non-empty, and every
     * later step null-checks it before use; the trailing numbers match the third argument each
     * loader passes to OptionItem.
     */
    private List<SimpleSelectRecyclerViewBean<OptionItem>> featureItems; // 2
    private List<SimpleSelectRecyclerViewBean<OptionItem>> natureTypeItems; //3
    private List<SimpleSelectRecyclerViewBean<OptionItem>> lineTypeItems; //4
    private List<SimpleSelectRecyclerViewBean<OptionItem>> categoryItems; //6
    private List<SimpleSelectRecyclerViewBean<OptionItem>> provinceItems; //0

    /**
     * Set only in getContentViews and nulled again in clear, so selectFeatures and resetSelection
     * do nothing to the UI outside that window.
     */
    private DialogModuleView<OptionItem> featureView;
    private DialogModuleView<OptionItem> natureTypeView;
    private DialogModuleView<OptionItem> lineTypeView;
    private DialogModuleView<OptionItem> categoryView;
    private DialogModuleView<OptionItem> provinceView;

    private SelectionCallback<OptionItem> listener;
    /**
     * Holds references to the same bean objects as the group lists, not copies, so a checked flag
     * changed through one list is seen through the other in onRightClick.
     */
    private List<SimpleSelectRecyclerViewBean<OptionItem>> allItems = new ArrayList<>();
    private GetCollegeConditionsOutput conditions;

    /**
     * Index-aligned snapshots of each group's checked flags, rebuilt on every
     * showFragmentWithCallback and read back in onDismiss.
     */
    private List<Boolean> featureCheckedStates = new ArrayList<>();
    private List<Boolean> natureTypeCheckedStates = new ArrayList<>();
    private List<Boolean> lineTypeCheckedStates = new ArrayList<>();
    private List<Boolean> categoryCheckedStates = new ArrayList<>();
    private List<Boolean> provinceCheckedStates = new ArrayList<>();

    /**
     * False only between a confirm in onRightClick and the following onDismiss, which sets it back
     * to true.
     */
    private boolean restoreOnDismiss = true;

    /**
     * Items are built here, long before any view exists; with null conditions every group list
     * stays null and getContentViews returns an empty list.
     */
    public DialogMajorCollegeScreen(GetCollegeConditionsOutput conditions, SelectionCallback<OptionItem> listener) {
        this.listener = listener;
        this.conditions = conditions;
        populateItems();
    }

    /**
     * Called only from populateItems after it checks that the categories list is non-null and
     * non-empty, so the loop has at least one entry; with three categories the flags come out
     * true, false, false.
     */
    private void loadCategories() {
        if (categoryItems == null) categoryItems = new ArrayList<>();
        categoryItems.clear();
        for (int i = 0; i < conditions.getCategories().size(); i++) {
            categoryItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, new OptionItem(conditions.getCategories().get(i).getName(),
                    conditions.getCategories().get(i).getValue(), 6)));
        }
        // Appends rather than replaces, so populateItems must clear allItems first or every group
        // would appear twice.
        allItems.addAll(categoryItems);
    }


    private void loadProvinces() {
        if (provinceItems == null) provinceItems = new ArrayList<>();
        provinceItems.clear();
        for (int i = 0; i < conditions.getProvinces().size(); i++) {
            provinceItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, new OptionItem(conditions.getProvinces().get(i).getName(),
                    conditions.getProvinces().get(i).getValue(), 0)));
        }
        allItems.addAll(provinceItems);
    }

    private void loadNatureTypes() {
        if (natureTypeItems == null) natureTypeItems = new ArrayList<>();
        natureTypeItems.clear();
        for (int i = 0; i < conditions.getNatureTypes().size(); i++) {
            natureTypeItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, new OptionItem(conditions.getNatureTypes().get(i).getName(),
                    conditions.getNatureTypes().get(i).getValue(), 3)));
        }
        allItems.addAll(natureTypeItems);
    }

    private void loadLineTypes() {
        if (lineTypeItems == null) lineTypeItems = new ArrayList<>();
        lineTypeItems.clear();
        for (int i = 0; i < conditions.getLineTypes().size(); i++) {
            lineTypeItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, new OptionItem(conditions.getLineTypes().get(i).getName(),
                    conditions.getLineTypes().get(i).getValue(), 4)));
        }
        allItems.addAll(lineTypeItems);
    }

    /**
     * The call order fixes the order of allItems, and with it the order of items handed to the
     * listener: features, nature types, line types, categories, provinces.
     */
    private void populateItems() {
        // With no conditions nothing is loaded and allItems keeps its prior contents; later
        // confirms then return an empty list.
        if (conditions == null) return;
        if (allItems == null) allItems = new ArrayList<>();
        allItems.clear();
        // A missing or empty source list skips its loader, leaving that group list null so it gets
        // neither a view nor a snapshot.
        if (conditions.getFeatures() != null && conditions.getFeatures().size() > 0)
            loadFeatures();
        if (conditions.getNatureTypes() != null && conditions.getNatureTypes().size() > 0)
            loadNatureTypes();
        if (conditions.getLineTypes() != null && conditions.getLineTypes().size() > 0)
            loadLineTypes();
        if (conditions.getCategories() != null && conditions.getCategories().size() > 0)
            loadCategories();
        if (conditions.getProvinces() != null && conditions.getProvinces().size() > 0)
            loadProvinces();
    }

    /**
     * Same pattern as the other loaders: first entry checked, others unchecked, beans tagged with
     * 2 and appended to allItems.
     */
    private void loadFeatures() {
        if (featureItems == null) featureItems = new ArrayList<>();
        featureItems.clear();
        for (int i = 0; i < conditions.getFeatures().size(); i++) {
            featureItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, new OptionItem(conditions.getFeatures().get(i).getName(),
                    conditions.getFeatures().get(i).getValue(), 2)));
        }
        allItems.addAll(featureItems);
    }

    /**
     * The snapshot is taken after super has shown the dialog, and it captures whatever flags the
     * beans hold now, including ones kept by an earlier confirm.
     */
    @Override
    public void showFragmentWithCallback(FragmentManager fragmentManager, Class aClass, BaseBottomSheetDialogFragment.ReadyCallback callback) {
        super.showFragmentWithCallback(fragmentManager, aClass, callback);

        // Clearing first keeps each snapshot the same length as its group; without it a second
        // showing would append and the size checks in onDismiss would fail, skipping restore.
        featureCheckedStates.clear();
        natureTypeCheckedStates.clear();
        lineTypeCheckedStates.clear();
        categoryCheckedStates.clear();
        provinceCheckedStates.clear();

        if (featureItems != null && featureItems.size() > 0) {
            for (int i = 0; i < featureItems.size(); i++)
                featureCheckedStates.add(featureItems.get(i).checked);
        }

        if (natureTypeItems != null && natureTypeItems.size() > 0) {
            for (int i = 0; i < natureTypeItems.size(); i++)
                natureTypeCheckedStates.add(natureTypeItems.get(i).checked);
        }

        if (lineTypeItems != null && lineTypeItems.size() > 0) {
            for (int i = 0; i < lineTypeItems.size(); i++)
                lineTypeCheckedStates.add(lineTypeItems.get(i).checked);
        }

        if (categoryItems != null && categoryItems.size() > 0) {
            for (int i = 0; i < categoryItems.size(); i++)
                categoryCheckedStates.add(categoryItems.get(i).checked);
        }

        if (provinceItems != null && provinceItems.size() > 0) {
            for (int i = 0; i < provinceItems.size(); i++)
                provinceCheckedStates.add(provinceItems.get(i).checked);
        }
    }

    /**
     * Replaces the feature selection with options whose names match the given names; a null list
     * throws a NullPointerException at size().
     */
    public void selectFeatures(List<String> featureNames) {
        if (featureNames.size() > 0) {
            // Nothing happens if the feature view has not been built or has been dropped by clear.
            if (featureView != null && featureView.getAdapter() != null) {
                featureView.getAdapter().clearSelection(false);
                // Only the last name passes true as the third argument of setItemChecked; all
                // earlier ones pass false.
                for (int i = 0; i < featureNames.size(); i++) {
                    for (int j = 0; j < featureView.getAdapter().getData().size(); j++) {
                        // Matches on the display name and stops at the first hit, so a name
                        // appearing twice among the options checks only its first occurrence;
                        // names with no match are skipped.
                        if (featureNames.get(i).equals(featureView.getAdapter().getData().get(j).t.getName())) {
                            featureView.getAdapter().setItemChecked(j, true, i == featureNames.size() - 1);
                            break;
                        }
                    }
                }
            }
        } else {
            if (featureView != null && featureView.getAdapter() != null) {
                featureView.getAdapter().clearSelection(false);
                featureView.getAdapter().setItemChecked(0, true, true);
            }
        }
    }

    @Override
    protected void onButtonsCreated(StrongGradientButton leftButton, StrongGradientButton rightButton) {
        // The left button is made visible here, so the reset action in onLeftClick is reachable.
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(StringDecoder.decode(""));
        rightButton.setText(StringDecoder.decode(""));
    }


    /**
     * resetSelection runs before the views are nulled, since it reaches the adapters through them;
     * afterwards listener callbacks and view operations become no-ops.
     */
    @Override
    public void clear() {
        super.clear();
        resetSelection();
        this.listener = null;
        this.featureView = null;
        this.natureTypeView = null;
        this.lineTypeView = null;
        this.categoryView = null;
        this.provinceView = null;
    }

    @Override
    protected int getScrollHeight() {
        // Fixed scroll height of 600 dp converted to pixels for the current screen.
        return ScreenUtils2.dp2px(600.0F);
    }

    /**
     * Confirms the selection; restoreOnDismiss is cleared before dismissing so onDismiss keeps the
     * confirmed flags instead of reverting them.
     */
    @Override
    protected void onRightClick() {
        restoreOnDismiss = false;
        List<OptionItem> items = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            // Items whose names equal any of the three decoded labels are skipped completely: they
            // are never returned and their ids are left untouched.
            if (!allItems.get(i).t.getName().equals(StringDecoder.decode(""))
                    && !allItems.get(i).t.getName().equals(StringDecoder.decode(""))
                    && !allItems.get(i).t.getName().equals(StringDecoder.decode(""))) {
                if (allItems.get(i).checked) {
                    // An id of 0 marks an item without a stamp; an already checked item keeps its
                    // earlier id across confirms, and only newly checked items get the current
                    // time in milliseconds.
                    if (allItems.get(i).t.getId() == 0L) {
                        allItems.get(i).t.setId(System.currentTimeMillis());
                    }
                    items.add(allItems.get(i).t);
                } else {
                    // Unchecked items are zeroed so that checking them again later gives them a
                    // fresh stamp.
                    allItems.get(i).t.setId(0L);
                }
            }
        }
        // The listener receives the checked items in allItems order, and an empty list if none
        // pass the filter.
        if (listener != null) listener.onSelected(items);
        // Dismissing goes through onDismiss, which now skips the restore and then resets the flag.
        dismissAllowingStateLoss();
    }

    /**
     * Resets the selection but leaves the dialog open; the reset is only kept if the user then
     * confirms.
     */
    @Override
    protected void onLeftClick() {
        resetSelection();
    }

    /**
     * Returns null when the dialog has no context; otherwise one module view per non-empty group,
     * in the same order as allItems.
     */
    @Override
    protected List<View> getContentViews() {
        if (getContext() == null) return null;
        List<View> views = new ArrayList<>();
        if (featureItems != null && featureItems.size() > 0) {
            // Each group's callback differs only in its item list and in the boolean passed to
            // OptionDetail; all are multi-select and checkable, have no title view and ignore
            // title clicks.
            featureView = new DialogModuleView<>(getContext(),
                    new DialogModuleView.ModuleCallback<OptionItem>() {
                        @Override
                        public OptionDetail getHeaderInfo() {
                            // The third OptionDetail argument is true only for the feature group
                            // and false for the other four.
                            return new OptionDetail(StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    true, 4);
                        }

                        @Override
                        public String getItemText(OptionItem item) {
                            return item.getName();
                        }

                        @Override
                        public void onCloseClicked() {
                            // Closing keeps restoreOnDismiss true, so any changes since the dialog
                            // was shown are rolled back in onDismiss.
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<OptionItem>> getItems() {
                            // Returns the live list rather than a copy, so the adapter shows the
                            // same beans that allItems and the snapshots refer to.
                            return featureItems;
                        }

                        @Override
                        public boolean isMultiSelect() {
                            return true;
                        }

                        @Override
                        public View getTitleView() {
                            return null;
                        }

                        @Override
                        public boolean isCheckable() {
                            return true;
                        }

                        @Override
                        public void onTitleClicked() {
                        }
                    });
            views.add(featureView);
        }

        if (natureTypeItems != null && natureTypeItems.size() > 0) {
            natureTypeView = new DialogModuleView<>(getContext(), new DialogModuleView.ModuleCallback<OptionItem>() {
                @Override
                public OptionDetail getHeaderInfo() {
                    return new OptionDetail(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            false, 4);
                }

                @Override
                public String getItemText(OptionItem item) {
                    return item.getName();
                }

                @Override
                public void onCloseClicked() {
                    dismissAllowingStateLoss();
                }

                @Override
                public List<SimpleSelectRecyclerViewBean<OptionItem>> getItems() {
                    return natureTypeItems;
                }

                @Override
                public boolean isMultiSelect() {
                    return true;
                }

                @Override
                public View getTitleView() {
                    return null;
                }

                @Override
                public boolean isCheckable() {
                    return true;
                }

                @Override
                public void onTitleClicked() {
                }
            });
            views.add(natureTypeView);
        }

        if (lineTypeItems != null && lineTypeItems.size() > 0) {
            lineTypeView = new DialogModuleView<>(getContext(),
                    new DialogModuleView.ModuleCallback<OptionItem>() {
                        @Override
                        public OptionDetail getHeaderInfo() {
                            return new OptionDetail(StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    false, 4);
                        }

                        @Override
                        public String getItemText(OptionItem item) {
                            return item.getName();
                        }

                        @Override
                        public void onCloseClicked() {
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<OptionItem>> getItems() {
                            return lineTypeItems;
                        }

                        @Override
                        public boolean isMultiSelect() {
                            return true;
                        }

                        @Override
                        public View getTitleView() {
                            return null;
                        }

                        @Override
                        public boolean isCheckable() {
                            return true;
                        }

                        @Override
                        public void onTitleClicked() {
                        }
                    });
            views.add(lineTypeView);
        }

        if (categoryItems != null && categoryItems.size() > 0) {
            categoryView = new DialogModuleView<>(getContext(),
                    new DialogModuleView.ModuleCallback<OptionItem>() {
                        @Override
                        public OptionDetail getHeaderInfo() {
                            return new OptionDetail(StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    false, 4);
                        }

                        @Override
                        public String getItemText(OptionItem item) {
                            return item.getName();
                        }

                        @Override
                        public void onCloseClicked() {
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<OptionItem>> getItems() {
                            return categoryItems;
                        }

                        @Override
                        public boolean isMultiSelect() {
                            return true;
                        }

                        @Override
                        public View getTitleView() {
                            return null;
                        }

                        @Override
                        public boolean isCheckable() {
                            return true;
                        }

                        @Override
                        public void onTitleClicked() {
                        }
                    });
            views.add(categoryView);
        }

        if (provinceItems != null && provinceItems.size() > 0) {
            provinceView = new DialogModuleView<>(getContext(), new DialogModuleView.ModuleCallback<OptionItem>() {
                @Override
                public OptionDetail getHeaderInfo() {
                    return new OptionDetail(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            false, 4);
                }

                @Override
                public String getItemText(OptionItem item) {
                    return item.getName();
                }

                @Override
                public void onCloseClicked() {
                    dismissAllowingStateLoss();
                }

                @Override
                public List<SimpleSelectRecyclerViewBean<OptionItem>> getItems() {
                    return provinceItems;
                }

                @Override
                public boolean isMultiSelect() {
                    return true;
                }

                @Override
                public View getTitleView() {
                    return null;
                }

                @Override
                public boolean isCheckable() {
                    return true;
                }

                @Override
                public void onTitleClicked() {

                }
            });
            views.add(provinceView);
        }
        return views;
    }

    /**
     * Undoes unconfirmed changes: after any dismissal except a confirm, each group's flags are set
     * back to the snapshot taken when the dialog was shown.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The size check skips groups whose snapshot does not line up; for example, four feature
        // items against an empty snapshot from a dialog not shown through showFragmentWithCallback
        // compares 4 with 0, so no flags are restored.
        if (restoreOnDismiss && featureItems != null && featureItems.size() == featureCheckedStates.size()) {
            for (int i = 0; i < featureItems.size(); i++) {
                featureItems.get(i).checked = featureCheckedStates.get(i);
            }
        }

        if (restoreOnDismiss && natureTypeItems != null && natureTypeItems.size() == natureTypeCheckedStates.size()) {
            for (int i = 0; i < natureTypeItems.size(); i++) {
                natureTypeItems.get(i).checked = natureTypeCheckedStates.get(i);
            }
        }

        if (restoreOnDismiss && lineTypeItems != null && lineTypeItems.size() == lineTypeCheckedStates.size()) {
            for (int i = 0; i < lineTypeItems.size(); i++) {
                lineTypeItems.get(i).checked = lineTypeCheckedStates.get(i);
            }
        }

        if (restoreOnDismiss && categoryItems != null && categoryItems.size() == categoryCheckedStates.size()) {
            for (int i = 0; i < categoryItems.size(); i++) {
                categoryItems.get(i).checked = categoryCheckedStates.get(i);
            }
        }

        if (restoreOnDismiss && provinceItems != null && provinceItems.size() == provinceCheckedStates.size()) {
            for (int i = 0; i < provinceItems.size(); i++) {
                provinceItems.get(i).checked = provinceCheckedStates.get(i);
            }
        }

        // Rearms the restore so the next dismissal reverts by default unless onRightClick clears
        // it again.
        restoreOnDismiss = true;
        // Runs after the restore for both confirm and cancel, so the listener sees the final
        // flags; after clear the listener is null and nothing is called.
        if (listener != null) listener.onDismiss();
    }

    /**
     * Clears every stamped id, then sets each built group view back to its default with only the
     * first option checked; groups without a view keep their bean flags.
     */
    public void resetSelection() {
        for (int i = 0; i < allItems.size(); i++) {
            allItems.get(i).t.setId(0L);
        }
        if (featureView != null && featureView.getAdapter() != null) {
            featureView.getAdapter().clearSelection(false);
            featureView.getAdapter().setItemChecked(0, true, true);
        }
        if (natureTypeView != null && natureTypeView.getAdapter() != null) {
            natureTypeView.getAdapter().clearSelection(false);
            natureTypeView.getAdapter().setItemChecked(0, true, true);
        }
        if (lineTypeView != null && lineTypeView.getAdapter() != null) {
            lineTypeView.getAdapter().clearSelection(false);
            lineTypeView.getAdapter().setItemChecked(0, true, true);
        }
        if (categoryView != null && categoryView.getAdapter() != null) {
            categoryView.getAdapter().clearSelection(false);
            categoryView.getAdapter().setItemChecked(0, true, true);
        }
        if (provinceView != null && provinceView.getAdapter() != null) {
            provinceView.getAdapter().clearSelection(false);
            provinceView.getAdapter().setItemChecked(0, true, true);
        }
    }
}
