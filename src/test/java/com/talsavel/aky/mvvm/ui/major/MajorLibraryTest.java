/*
 * Robolectric tests for the major library's category list adapter and its college screening
 * dialog. The first test binds a two-category tree with the first category preselected. It checks
 * that clicking the second category reports it, moves the select flag, and after a fresh layout
 * moves the visible tag. The second test builds DialogMajorCollegeScreen from the shared
 * CONDITIONS JSON and shows it with one feature preset. It then cancels a change, reopens the
 * dialog, confirms, and checks the returned items' names, section positions and one value. Both
 * tests reuse row and clickRow from CollegeFilterViewTest.
 */
package com.talsavel.aky.mvvm.ui.major;

import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.CONDITIONS;
import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.clickRow;
import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.bean.entity.major.MajorTreeDto;
import com.talsavel.aky.dialog.listener.SelectionCallback;
import com.talsavel.aky.dialog.major.DialogMajorCollegeScreen;
import com.talsavel.aky.dialog.option.OptionItem;
import com.talsavel.aky.dialog.view.DialogModuleView;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorLargeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ListHelper;

/**
 * 专业库：专业门类树的单选，开设院校列表的筛选弹窗 DialogMajorCollegeScreen（院校类型回显、确认、取消还原）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MajorLibraryTest {
    /**
     * A fresh host is made before each test; the dialog test shows and reshows its fragment
     * through this activity's fragment manager.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void categoryTreeKeepsOneCategorySelected() {
        List<MajorTreeDto> tree = new Gson().fromJson("[{\"id\":\"01\",\"name\":\"哲学\",\"children\":[{\"id\":\"0101\",\"name\":\"哲学类\"}]},"
                + "{\"id\":\"08\",\"name\":\"工学\",\"children\":[{\"id\":\"0801\",\"name\":\"力学类\"}]}]",
                new TypeToken<List<MajorTreeDto>>() { }.getType());
        tree.get(0).setSelect(true); // as MajorAllFragment presets the first category
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        MajorLargeAdapter adapter = new MajorLargeAdapter(R.layout.item_major_large, null);
        // The adapter starts with no data. setNewData, called after it is attached, makes the list
        // bind both rows, and idling the looper lets that layout run.
        ListHelper.initRecycledPool(new LinearLayoutManager(activity), list, adapter);
        List<MajorTreeDto> clicked = new ArrayList<>();
        adapter.setItemClickListener(clicked::add);
        adapter.setNewData(tree);
        ShadowLooper.idleMainLooper();

        assertEquals("工学", ((TextView) row(list, 1).findViewById(R.id.tv_major_name)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.view_select_tag).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.view_select_tag).getVisibility());

        // Clicking row 1's cl_parent is what moves the select flag on the data items checked next,
        // and what reports the clicked item.
        clickRow(list, 1, R.id.cl_parent);

        assertEquals(Arrays.asList(tree.get(1)), clicked);
        assertFalse(tree.get(0).isSelect());
        assertTrue(tree.get(1).isSelect());
        // A measure and layout pass is forced so the rows are bound again from the changed flags
        // before the tag visibility is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.view_select_tag).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.view_select_tag).getVisibility());
    }

    @SuppressWarnings("unchecked")
    private DialogModuleView<OptionItem> module(DialogMajorCollegeScreen dialog, int index) {
        return (DialogModuleView<OptionItem>) ((LinearLayout) dialog.getDialog().findViewById(R.id.ll_view)).getChildAt(index);
    }

    @Test
    public void screenDialogMarksTheChosenFeaturesAndReturnsEverySectionsChoice() {
        List<OptionItem> chosen = new ArrayList<>();
        int[] dismissed = {0};
        // The callback gathers confirmed items into chosen and counts dismissals, so the test can
        // tell a cancel from a confirm.
        DialogMajorCollegeScreen dialog = new DialogMajorCollegeScreen(
                new Gson().fromJson(CONDITIONS, GetCollegeConditionsOutput.class), new SelectionCallback<OptionItem>() {
                    @Override
                    public void onSelected(List<OptionItem> selectedItems) {
                        chosen.addAll(selectedItems);
                    }

                    @Override
                    public void onDismiss() {
                        dismissed[0]++;
                    }
                });
        // as MajorCollegeListActivity shows it: the features already filtered by are marked
        dialog.showFragmentWithCallback(activity.getSupportFragmentManager(), MajorCollegeListActivity.class,
                () -> dialog.selectFeatures(Arrays.asList("211")));
        ShadowLooper.idleMainLooper();
        // features, nature types, line types, categories, provinces
        assertEquals(5, ((LinearLayout) dialog.getDialog().findViewById(R.id.ll_view)).getChildCount());
        // The features preset through selectFeatures show up as row 1 checked and row 0 unchecked
        // in the first section.
        assertFalse(module(dialog, 0).getAdapter().getData().get(0).checked);
        assertTrue(module(dialog, 0).getAdapter().getData().get(1).checked);

        // a line type chosen and the dialog closed without confirming: nothing is kept
        clickRow(module(dialog, 2).findViewById(R.id.recycler), 1, R.id.tv_name);
        // Dismissing fires onDismiss once and delivers no items, so the unconfirmed line-type
        // click is not kept.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, dismissed[0]);
        assertTrue(chosen.isEmpty());

        // The dialog is reopened with no preset features. The line types are back to row 0
        // checked, which shows the cancelled click was reverted, and the features fall back to row
        // 0.
        dialog.showFragmentWithCallback(activity.getSupportFragmentManager(), MajorCollegeListActivity.class,
                () -> dialog.selectFeatures(new ArrayList<>()));
        ShadowLooper.idleMainLooper();
        assertTrue(module(dialog, 2).getAdapter().getData().get(0).checked);
        assertFalse(module(dialog, 2).getAdapter().getData().get(1).checked);
        assertTrue(module(dialog, 0).getAdapter().getData().get(0).checked);

        // Row 1 of the line types is chosen again, and this time sb_right confirms, so each
        // section hands in its choice.
        clickRow(module(dialog, 2).findViewById(R.id.recycler), 1, R.id.tv_name);
        dialog.getDialog().findViewById(R.id.sb_right).performClick();
        ShadowLooper.idleMainLooper();

        List<String> names = new ArrayList<>();
        List<Integer> sections = new ArrayList<>();
        for (OptionItem item : chosen) {
            names.add(item.getName());
            sections.add(item.getPosition());
        }
        // One item comes back for each of the five sections. The positions 2, 3, 4, 6, 0 are not
        // ascending, so the order follows the sections' layout order, not their position values.
        assertEquals(Arrays.asList("985", "公办", "B区", "综合", "北京"), names);
        assertEquals(Arrays.asList(2, 3, 4, 6, 0), sections);
        // Besides its name, the province item carries its value from CONDITIONS.
        assertEquals("11", chosen.get(4).getValue());
    }
}
