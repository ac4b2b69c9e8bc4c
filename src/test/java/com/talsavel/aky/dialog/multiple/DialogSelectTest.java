/*
 * Tests the selection dialogs on one FragmentActivity per test: DialogMultipleSelect with a
 * province list, DialogCollegeLevel and DialogMajorCollegeScreen with no conditions, and
 * DialogSingleSelect with subjects. The callbacks append to events, so each test checks the full
 * order of confirm, select and dismiss calls as one string. The item beans are the test's own
 * list, handed to the dialog through getItems. Their checked flags are read afterwards to see
 * which states a dialog keeps and which it restores. Row clicks go through
 * CollegeFilterViewTest.clickRow on the dialog's recycler.
 */
package com.talsavel.aky.dialog.multiple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.MajorClassModel;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.ai.ScreenModel;
import com.talsavel.aky.dialog.base.BaseScreenDialog;
import com.talsavel.aky.dialog.college.DialogCollegeLevel;
import com.talsavel.aky.dialog.major.DialogMajorCollegeScreen;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 筛选弹窗：智能推荐的多选条件（省份等，确认才保留）与国家线的单选科目（点选即关）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogSelectTest {

    /**
     * Built in the field initialiser, so JUnit's new instance per test gives every test a fresh
     * activity and fragment manager.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * A log shared by all callbacks of a test. Its toString gives the bracketed form that the
     * assertions compare.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Builds a province entry. Its value is what onConfirm logs.
     */
    private static ScreenModel province(String name, int value) {
        ScreenModel model = new ScreenModel();
        model.setName(name);
        model.setValue(value);
        return model;
    }

    /** The province dialog as AiRecommendActivity sets it up: toggling items, title row, 4 columns. */
    private DialogMultipleSelect<ScreenModel> multiple(List<SimpleSelectRecyclerViewBean<ScreenModel>> items, boolean allowEmpty) {
        // A new dialog on each call. The callback is set before showFragment, so it is already in
        // place when the dialog is shown.
        DialogMultipleSelect<ScreenModel> dialog = new DialogMultipleSelect<>();
        dialog.setCallback(new DialogMultipleSelect.SelectCallback<ScreenModel>() {
            public String getItemText(ScreenModel item) { return item.getName(); }
            public void onConfirm(List<ScreenModel> result) {
                // Logs the value of each checked item in the order the dialog passes them. The
                // first test ties that order to list order.
                for (ScreenModel m : result) events.add("confirm " + m.getValue());
            }
            public View getHeaderView() { return null; }
            // allowEmpty decides what the left reset button does, as the reset test shows: when
            // true, only the first item ends up checked; when false, none does.
            public boolean isAllowEmpty() { return allowEmpty; }
            public boolean isSearchEnabled() { return true; }
            public OptionDetail getDetail() { return new OptionDetail("省份", "", true, 4); }
            public List<SimpleSelectRecyclerViewBean<ScreenModel>> getItems() { return items; }
            public String getConfirmText() { return null; }
            public void onDismiss() { events.add("dismiss"); }
        });
        dialog.showFragment(activity.getSupportFragmentManager(), activity.getClass());
        // Idling lets the show transaction run, so getDialog returns the dialog to the caller.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Three provinces with values 11, 31 and 32. firstChecked sets only the first item's starting
     * state.
     */
    private static List<SimpleSelectRecyclerViewBean<ScreenModel>> provinces(boolean firstChecked) {
        List<SimpleSelectRecyclerViewBean<ScreenModel>> items = new ArrayList<>();
        items.add(new SimpleSelectRecyclerViewBean<>(firstChecked, province("北京", 11)));
        items.add(new SimpleSelectRecyclerViewBean<>(false, province("上海", 31)));
        items.add(new SimpleSelectRecyclerViewBean<>(false, province("江苏", 32)));
        return items;
    }

    /**
     * Passes the dialog's recycler, a row position and a view id to the clickRow helper shared
     * with CollegeFilterViewTest.
     */
    private static void clickRow(androidx.fragment.app.DialogFragment dialog, int position, int viewId) {
        CollegeFilterViewTest.clickRow(dialog.getDialog().findViewById(R.id.recycler), position, viewId);
    }

    @Test
    public void confirmingReportsTheCheckedProvincesInListOrderAndKeepsThem() {
        List<SimpleSelectRecyclerViewBean<ScreenModel>> items = provinces(false);
        DialogMultipleSelect<ScreenModel> dialog = multiple(items, false);

        // Rows are ticked in the order 2 then 0, yet onConfirm reports 11 before 32, so the result
        // follows list order, not tap order.
        clickRow(dialog, 2, R.id.tv_name);
        clickRow(dialog, 0, R.id.tv_name);
        // sb_right confirms. onConfirm runs before onDismiss, and the checked flags stay as they
        // were at confirm.
        dialog.getDialog().findViewById(R.id.sb_right).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[confirm 11, confirm 32, dismiss]", events.toString());
        assertFalse(dialog.isAdded());
        // The beans themselves keep the confirmed states, so the caller's own list reflects the
        // choice.
        assertTrue(items.get(0).checked && items.get(2).checked && !items.get(1).checked);
    }

    @Test
    public void closingWithoutConfirmingPutsBackTheStatesOfTheShow() {
        List<SimpleSelectRecyclerViewBean<ScreenModel>> items = provinces(true);
        DialogMultipleSelect<ScreenModel> dialog = multiple(items, false);

        // Ticking a row changes its bean at once, before any confirm.
        clickRow(dialog, 1, R.id.tv_name);
        assertTrue(items.get(1).checked);
        // Closing through iv_close reports only dismiss. The flags return to their values at show
        // time, so item 0 is checked again and item 1 is unchecked.
        dialog.getDialog().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[dismiss]", events.toString());
        assertTrue(items.get(0).checked);
        assertFalse(items.get(1).checked);
    }

    @Test
    public void resetChecksOnlyTheFirstItemWhenEmptyIsAllowedAndClosingUndoesIt() {
        List<SimpleSelectRecyclerViewBean<ScreenModel>> items = provinces(false);
        // Starting state for this test: only item 2 is checked.
        items.get(2).checked = true;
        DialogMultipleSelect<ScreenModel> dialog = multiple(items, true);

        // sb_left resets. With allowEmpty true, it leaves only item 0 checked.
        dialog.getDialog().findViewById(R.id.sb_left).performClick();
        assertTrue(items.get(0).checked);
        assertFalse(items.get(2).checked);
        // A dismiss() from code also restores the states the items had at show time, which undoes
        // the reset.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(items.get(0).checked);
        assertTrue(items.get(2).checked);

        // A second dialog on the same list, this time with allowEmpty false. Reset clears every
        // item, and the check runs without any confirm.
        multiple(items, false).getDialog().findViewById(R.id.sb_left).performClick();
        for (SimpleSelectRecyclerViewBean<ScreenModel> item : items) assertFalse(item.checked);
    }

    @Test
    public void conditionDialogsWithoutConditionsCanBeResetAndConfirmed() {
        // Both condition dialogs are built with two nulls and so have no conditions. Reset
        // followed by confirm must still work and close each of them.
        for (BaseScreenDialog dialog : Arrays.asList(new DialogCollegeLevel(null, null), new DialogMajorCollegeScreen(null, null))) {
            dialog.showFragment(activity.getSupportFragmentManager(), activity.getClass());
            ShadowLooper.idleMainLooper();

            // Reset and confirm are clicked back to back before the idle, and it is the confirm
            // that dismisses the dialog.
            dialog.getDialog().findViewById(R.id.sb_left).performClick();
            dialog.getDialog().findViewById(R.id.sb_right).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isAdded());
        }
    }

    @Test
    public void singleSelectReportsTheTappedSubjectAndCloses() {
        List<SimpleSelectRecyclerViewBean<MajorClassModel>> items = new ArrayList<>();
        for (String code : new String[]{"01", "02"}) {
            MajorClassModel model = new MajorClassModel();
            model.setCode(code);
            model.setName("学科" + code);
            items.add(new SimpleSelectRecyclerViewBean<>(false, model));
        }
        DialogSingleSelect<MajorClassModel> dialog = new DialogSingleSelect<>(new DialogSingleSelect.SelectCallback<MajorClassModel>() {
            public String getItemText(MajorClassModel item) { return item.getName(); }
            public void onItemSelected(MajorClassModel result) { events.add("select " + result.getCode()); }
            public View getHeaderView() { return null; }
            public OptionDetail getDetail() { return new OptionDetail("学科", true); }
            public List<SimpleSelectRecyclerViewBean<MajorClassModel>> getItems() { return items; }
            public void onDismiss() { events.add("dismiss"); }
        });
        dialog.showFragment(activity.getSupportFragmentManager(), activity.getClass());
        ShadowLooper.idleMainLooper();
        // The single-select dialog hides its confirm view, because tapping a row is the choice.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.sb_right).getVisibility());

        // Tapping row 1 on its cl_parent view reports that item at once, marks its bean checked
        // and closes the dialog, which gives select before dismiss.
        clickRow(dialog, 1, R.id.cl_parent);

        assertEquals("[select 02, dismiss]", events.toString());
        assertTrue(items.get(1).checked);
        assertFalse(dialog.isAdded());
    }
}
