/*
 * Builds a multi-select filter dialog from college condition data, with up to three sections:
 * features, nature types and line types. Each non-empty category becomes a list of checkable beans
 * with its first entry checked, and the same bean objects are also collected in one combined list.
 * Showing the dialog snapshots every section's checked flags, and a dismissal without confirming
 * copies that snapshot back, so edits made before cancelling are discarded. The right button
 * reports the checked options to the callback. The left button puts each section back to its first
 * entry.
 */
package com.talsavel.aky.dialog.college;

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
import com.talsavel.aky.widget.button.StrongGradientButton;

import java.util.ArrayList;
import java.util.List;

public class DialogCollegeLevel extends BaseScreenDialog {
    /**
     * Receives the selected options on confirm and a notice on every dismissal; set to null by
     * clear().
     */
    private SelectionCallback<OptionItem> callback;
    /**
     * Source of all option lists; when null, no section lists are built and getContentViews
     * returns an empty list.
     */
    private GetCollegeConditionsOutput conditions;

    private List<SimpleSelectRecyclerViewBean<OptionItem>> featureItems; //特色
    private List<SimpleSelectRecyclerViewBean<OptionItem>> natureTypeItems; //属性
    private List<SimpleSelectRecyclerViewBean<OptionItem>> lineTypeItems;  //线型

    /**
     * Holds feature, then nature, then line beans in that order, as the same objects held by the
     * section lists, so a flag changed through either is seen through both.
     */
    private List<SimpleSelectRecyclerViewBean<OptionItem>> allItems = new ArrayList<>();

    /**
     * Snapshots hold one flag per bean, taken in showFragment and read back in onDismiss.
     */
    private List<Boolean> featureCheckedBackup = new ArrayList<>();
    private List<Boolean> natureCheckedBackup = new ArrayList<>();
    private List<Boolean> lineCheckedBackup = new ArrayList<>();

    /**
     * Stays true unless the confirm button ran; onDismiss uses it to choose between rolling back
     * and keeping the flags.
     */
    private boolean restoreChecked = true;

    public DialogCollegeLevel(SelectionCallback<OptionItem> callback, GetCollegeConditionsOutput conditions) {
        this.callback = callback;
        this.conditions = conditions;

        // Built in the constructor so the section lists exist before getContentViews asks for
        // them.
        buildItems();
    }

    /**
     * A null or empty category is skipped, so its section list stays null and no module is made
     * for it.
     */
    private void buildItems() {
        if (conditions == null)
            return;

        if (allItems == null)
            allItems = new ArrayList<>();
        allItems.clear();

        // The order of these three calls fixes the order of allItems, which is the order of
        // options passed to the callback.
        if (conditions.getFeatures() != null && conditions.getFeatures().size() > 0) {
            buildFeatureItems();
        }

        if (conditions.getNatureTypes() != null && conditions.getNatureTypes().size() > 0) {
            buildNatureItems();
        }

        if (conditions.getLineTypes() != null && conditions.getLineTypes().size() > 0) {
            buildLineItems();
        }
    }

    private void buildLineItems() {
        if (lineTypeItems == null)
            lineTypeItems = new ArrayList<>();
        lineTypeItems.clear();

        // Only index 0 starts checked: for line types A, B and C the beans are (true, A), (false,
        // B), (false, C).
        for (int i = 0; i < conditions.getLineTypes().size(); i++) {
            // Each builder passes its own constant as the third OptionItem argument (2 features, 3
            // nature, 4 line), so items from different sections carry different values there.
            lineTypeItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, new OptionItem(conditions.getLineTypes().get(i).getName(), conditions.getLineTypes().get(i).getValue(), 4)));
        }

        allItems.addAll(lineTypeItems);
    }

    private void buildNatureItems() {
        if (natureTypeItems == null)
            natureTypeItems = new ArrayList<>();
        natureTypeItems.clear();

        for (int i = 0; i < conditions.getNatureTypes().size(); i++) {
            natureTypeItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, new OptionItem(conditions.getNatureTypes().get(i).getName(), conditions.getNatureTypes().get(i).getValue(), 3)));
        }

        allItems.addAll(natureTypeItems);
    }

    private void buildFeatureItems() {
        if (featureItems == null)
            featureItems = new ArrayList<>();
        featureItems.clear();

        for (int i = 0; i < conditions.getFeatures().size(); i++) {
            featureItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, new OptionItem(conditions.getFeatures().get(i).getName(), conditions.getFeatures().get(i).getValue(), 2)));
        }

        allItems.addAll(featureItems);
    }

    @Override
    public void showFragment(FragmentManager fragmentManager, Class fragmentClass) {
        // The snapshot is of the current flags, which after an earlier confirm hold that confirmed
        // choice rather than the defaults.
        super.showFragment(fragmentManager, fragmentClass);

        //备份选择数据
        featureCheckedBackup.clear();
        natureCheckedBackup.clear();
        lineCheckedBackup.clear();

        if (featureItems != null && featureItems.size() > 0) {
            for (int i = 0; i < featureItems.size(); i++)
                featureCheckedBackup.add(featureItems.get(i).checked);
        }

        if (natureTypeItems != null && natureTypeItems.size() > 0) {
            for (int i = 0; i < natureTypeItems.size(); i++)
                natureCheckedBackup.add(natureTypeItems.get(i).checked);
        }

        if (lineTypeItems != null && lineTypeItems.size() > 0) {
            for (int i = 0; i < lineTypeItems.size(); i++)
                lineCheckedBackup.add(lineTypeItems.get(i).checked);
        }
    }

    @Override
    protected void onButtonsCreated(StrongGradientButton leftBtn, StrongGradientButton rightBtn) {
        leftBtn.setVisibility(View.VISIBLE);
        // The left button is made visible because it serves as the reset action in onLeftClick.
        leftBtn.setText(StringDecoder.decode(""));
        rightBtn.setText(StringDecoder.decode(""));
    }

    @Override
    public void clear() {
        super.clear();

        // Must run before the module fields are set to null below, since it resets the adapters
        // through them.
        resetSelections();

        callback = null;
        featureModule = null;
        natureModule = null;
        lineModule = null;
    }

    @Override
    protected void onRightClick() {
        // Tells onDismiss, which dismissAllowingStateLoss below triggers, to keep the new flags
        // instead of restoring the snapshot.
        restoreChecked = false;

        List<OptionItem> selectedItems = new ArrayList<>();

        for (int i = 0; i < allItems.size(); i++) {
            // Options whose name equals either decoded label are left out of the result and their
            // id is left unchanged.
            if (allItems.get(i).t.getName().equals(StringDecoder.decode(""))
                    || allItems.get(i).t.getName().equals(StringDecoder.decode(""))) {
                continue;
            }

            if (allItems.get(i).checked) {
                // A checked item with id 0 is stamped with the current time in milliseconds; one
                // already carrying an id keeps it, so an option that stays selected across
                // confirms keeps its first id.
                if (allItems.get(i).t.getId() == 0) {
                    allItems.get(i).t.setId(System.currentTimeMillis());
                }

                selectedItems.add(allItems.get(i).t);
            } else {
                // Unchecked items go back to id 0, so an id is nonzero only while the option is
                // part of a confirmed selection.
                allItems.get(i).t.setId(0);
            }
        }

        // The list is passed even when nothing is checked, in which case it is empty.
        if (callback != null)
            callback.onSelected(selectedItems);

        dismissAllowingStateLoss();
    }

    /**
     * Zeroes every id, then makes each built module clear its selection and check its first item.
     * Before getContentViews has run the modules are null, so only the ids are reset.
     */
    public void resetSelections() {
        for (int i = 0; i < allItems.size(); i++) {
            allItems.get(i).t.setId(0);
        }

        if (featureModule != null && featureModule.getAdapter() != null) {
            featureModule.getAdapter().clearSelection(false);
            featureModule.getAdapter().setItemChecked(0, true, true);
        }

        if (natureModule != null && natureModule.getAdapter() != null) {
            natureModule.getAdapter().clearSelection(false);
            natureModule.getAdapter().setItemChecked(0, true, true);
        }

        if (lineModule != null && lineModule.getAdapter() != null) {
            lineModule.getAdapter().clearSelection(false);
            lineModule.getAdapter().setItemChecked(0, true, true);
        }
    }

    @Override
    protected void onLeftClick() {
        // Resets without dismissing, so the user can still confirm or cancel.
        resetSelections();
    }

    /**
     * Each module is created in getContentViews only when its section list is non-empty, and stays
     * null otherwise.
     */
    private DialogModuleView<OptionItem> featureModule;
    private DialogModuleView<OptionItem> natureModule;
    private DialogModuleView<OptionItem> lineModule;

    @Override
    protected List<View> getContentViews() {
        // Without an attached context no views can be built, so null is returned.
        if (getContext() == null)
            return null;

        List<View> views = new ArrayList<>();

        if (featureItems != null && featureItems.size() > 0) {
            // Each module reads its beans through getItems from the shared section list, allows
            // several choices, and dismisses the dialog from its close control.
            featureModule = new DialogModuleView<>(getContext(), new DialogModuleView.ModuleCallback<OptionItem>() {
                @Override
                public OptionDetail getHeaderInfo() {
                    // The third header argument is true here because features, when present, are
                    // always the first section.
                    return new OptionDetail(StringDecoder.decode(""), StringDecoder.decode(""), true, 4);
                }

                @Override
                public boolean isCheckable() {
                    return true;
                }

                @Override
                public String getItemText(OptionItem optionItem) {
                    return optionItem.getName();
                }

                @Override
                public List<SimpleSelectRecyclerViewBean<OptionItem>> getItems() {
                    return featureItems;
                }

                @Override
                public boolean isMultiSelect() {
                    return true;
                }

                @Override
                public void onCloseClicked() {
                    dismissAllowingStateLoss();
                }

                @Override
                public View getTitleView() {
                    return null;
                }

                @Override
                public void onTitleClicked() {

                }
            });

            views.add(featureModule);
        }

        if (natureTypeItems != null && natureTypeItems.size() > 0) {
            natureModule = new DialogModuleView<>(getContext(), new DialogModuleView.ModuleCallback<OptionItem>() {
                @Override
                public OptionDetail getHeaderInfo() {
                    // Header flag is true only when no feature section sits above this one.
                    return new OptionDetail(StringDecoder.decode(""), StringDecoder.decode(""), (featureItems == null || featureItems.size() == 0) ? true : false, 4);
                }

                @Override
                public boolean isCheckable() {
                    return true;
                }

                @Override
                public String getItemText(OptionItem optionItem) {
                    return optionItem.getName();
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
                public void onCloseClicked() {
                    dismissAllowingStateLoss();
                }

                @Override
                public View getTitleView() {
                    return null;
                }

                @Override
                public void onTitleClicked() {

                }
            });

            views.add(natureModule);
        }

        if (lineTypeItems != null && lineTypeItems.size() > 0) {
            lineModule = new DialogModuleView<>(getContext(), new DialogModuleView.ModuleCallback<OptionItem>() {
                @Override
                public OptionDetail getHeaderInfo() {
                    // The flag is true only when neither a feature nor a nature section exists, so
                    // across the three headers it is set on whichever section appears first.
                    return new OptionDetail(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            ((featureItems == null || featureItems.size() == 0) &&
                                    (natureTypeItems == null || natureTypeItems.size() == 0)) ? true : false, 4);
                }

                @Override
                public boolean isCheckable() {
                    return true;
                }

                @Override
                public String getItemText(OptionItem optionItem) {
                    return optionItem.getName();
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
                public void onCloseClicked() {
                    dismissAllowingStateLoss();
                }

                @Override
                public View getTitleView() {
                    return null;
                }

                @Override
                public void onTitleClicked() {

                }
            });

            views.add(lineModule);
        }

        return views;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Flags are restored only when not confirmed and the snapshot has exactly one entry per
        // bean; otherwise they are left as they are.
        super.onDismiss(dialog);

        //还原
        if (restoreChecked && featureItems != null && featureItems.size() == featureCheckedBackup.size()) {
            for (int i = 0; i < featureItems.size(); i++)
                featureItems.get(i).checked = featureCheckedBackup.get(i);
        }

        //还原
        if (restoreChecked && natureTypeItems != null && natureTypeItems.size() == natureCheckedBackup.size()) {
            for (int i = 0; i < natureTypeItems.size(); i++)
                natureTypeItems.get(i).checked = natureCheckedBackup.get(i);
        }

        //还原
        if (restoreChecked && lineTypeItems != null && lineTypeItems.size() == lineCheckedBackup.size()) {
            for (int i = 0; i < lineTypeItems.size(); i++)
                lineTypeItems.get(i).checked = lineCheckedBackup.get(i);
        }

        // Re-armed so the next showing cancels by default again.
        restoreChecked = true;

        // Sent after both confirm and cancel, and after onSelected when confirmed.
        if (callback != null)
            callback.onDismiss();
    }
}
