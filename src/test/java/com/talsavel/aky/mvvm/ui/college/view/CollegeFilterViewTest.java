/*
 * Tests CollegeFilterView, the college search filter bar. Tab 0 opens a single-choice province
 * dialog and tab 2 opens the level dialog, whose modules are filled from the conditions JSON.
 * setUp attaches the view to a fresh activity and registers a callback that appends confirmed
 * provinces and options to two lists, so an empty list means nothing was confirmed. Dialogs are
 * found by the tag CollegeFilterView and their modules by child index. row and clickRow are public
 * static because the other college view tests reuse them.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.ConditionsBean;
import com.talsavel.aky.bean.entity.college.FilterTabBean;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.dialog.option.OptionItem;
import com.talsavel.aky.dialog.view.DialogModuleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校库找院校的筛选栏：省份单选弹窗与层次弹窗 DialogCollegeLevel 的选择、确认、取消还原与重置，以及各页签的展开与选中点。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollegeFilterViewTest {
    /**
     * Two features, one nature type and two line types fill the three level modules, and the two
     * provinces feed the province dialog. It is public so other tests can reuse it.
     */
    public static final String CONDITIONS = "{\"features\":[{\"name\":\"985\",\"value\":\"f1\"},{\"name\":\"211\",\"value\":\"f2\"}],"
            + "\"natureTypes\":[{\"name\":\"公办\",\"value\":\"n1\"}],"
            + "\"lineTypes\":[{\"name\":\"A区\",\"value\":\"l1\"},{\"name\":\"B区\",\"value\":\"l2\"}],"
            + "\"provinces\":[{\"name\":\"北京\",\"value\":\"11\"},{\"name\":\"上海\",\"value\":\"31\"}],\"categories\":[{\"name\":\"综合\",\"value\":\"c1\"}]}";

    private AppCompatActivity activity;
    private CollegeFilterView view;
    /**
     * Filled only by onOptionsSelected, that is, when the level dialog is confirmed.
     */
    private final List<OptionItem> options = new ArrayList<>();
    /**
     * Filled only by onProvincesSelected.
     */
    private final List<ConditionsBean> provinces = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        view = new CollegeFilterView(activity);
        activity.setContentView(view);
        view.setOnCollegeFilterViewCallBack(new CollegeFilterView.OnCollegeFilterViewCallBack() {
            @Override
            public void onProvincesSelected(List<ConditionsBean> filters) {
                provinces.addAll(filters);
            }

            @Override
            public void onOptionsSelected(List<OptionItem> filters) {
                options.addAll(filters);
            }

            @Override
            public void onCategoriesSelected(List<ConditionsBean> items) {
            }
        });
        ShadowLooper.idleMainLooper();
    }

    /** A list's row, laying the list out first if it wasn't. */
    public static View row(RecyclerView list, int position) {
        // Lists inside dialogs, or views that have not had a layout pass, have no holder yet, so a
        // layout is forced at 1080 pixels wide and at most 1920 high.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a row's view; the app's ClickGuard drops a click on the same view id within 400 ms of the last one. */
    public static void clickRow(RecyclerView list, int position, int id) {
        try {
            // Waiting 450 ms clears the 400 ms window with a margin, so the click is never
            // dropped; it costs real time in every test that uses it.
            Thread.sleep(450);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        row(list, position).findViewById(id).performClick();
        // Idles the looper so that dialogs opened or closed by the click are committed before the
        // caller checks them.
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView tabs() {
        return view.findViewById(R.id.recycler_view);
    }

    private FilterTabBean tab(int position) {
        // Tabs are FilterTabBean items, and the tests read their isShowDialog and isShowPoint
        // flags directly.
        return (FilterTabBean) ((BaseQuickAdapter<?, ?>) tabs().getAdapter()).getData().get(position);
    }

    private DialogFragment shownDialog() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CollegeFilterView");
    }

    @SuppressWarnings("unchecked")
    private DialogModuleView<OptionItem> module(int index) {
        // Module views are children of ll_view in the order features, nature types, line types,
        // which is how indexes 0 and 2 are chosen in the tests.
        LinearLayout content = shownDialog().getDialog().findViewById(R.id.ll_view);
        return (DialogModuleView<OptionItem>) content.getChildAt(index);
    }

    private void clickOption(int module, int position) {
        clickRow(module(module).findViewById(R.id.recycler), position, R.id.tv_name);
    }

    @Test
    public void tabsOpenNothingBeforeTheConditionsAreLoaded() {
        // Without setFilterData the level tab has nothing to show, so no dialog is added and the
        // tab is not flagged as open.
        clickRow(tabs(), 2, R.id.cl_parent);

        assertNull(shownDialog());
        assertFalse(tab(2).isShowDialog());
    }

    @Test
    public void chosenLevelsReachTheFindTabAndMarkTheLevelTab() {
        view.setFilterData(new Gson().fromJson(CONDITIONS, GetCollegeConditionsOutput.class));
        clickRow(tabs(), 2, R.id.cl_parent);
        assertTrue(tab(2).isShowDialog());
        // features, nature types and line types, each with its first option chosen
        assertEquals(3, ((LinearLayout) shownDialog().getDialog().findViewById(R.id.ll_view)).getChildCount());

        // Switches the features module from its default first option, 985, to 211.
        clickOption(0, 1);
        shownDialog().getDialog().findViewById(R.id.sb_right).performClick();
        ShadowLooper.idleMainLooper();

        // Confirming reports one option per module: 211, 公办, and the line type still on its
        // default first option.
        assertEquals(3, options.size());
        assertEquals("211", options.get(0).getName());
        // The expected 2 and 4 fit one 1-based position counted across the modules: features 1 to
        // 2, nature type 3, line types 4 to 5.
        assertEquals(2, options.get(0).getPosition());
        assertTrue(options.get(0).getId() != 0);
        assertEquals("公办", options.get(1).getName());
        assertEquals(4, options.get(2).getPosition());
        assertNull(shownDialog());
        // Confirming marks the level tab with its point and clears its open flag, and the point
        // view in that tab row must also be visible.
        assertTrue(tab(2).isShowPoint());
        assertFalse(tab(2).isShowDialog());
        assertEquals(View.VISIBLE, tabs().findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.view_point).getVisibility());
    }

    @Test
    public void closingWithoutConfirmRestoresTheChoiceAndResetPicksTheFirstOptions() {
        view.setFilterData(new Gson().fromJson(CONDITIONS, GetCollegeConditionsOutput.class));
        clickRow(tabs(), 2, R.id.cl_parent);
        clickOption(2, 1);
        // Dismissing without pressing sb_right reports nothing and leaves the tab unmarked.
        shownDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(options.isEmpty());
        assertFalse(tab(2).isShowPoint());

        clickRow(tabs(), 2, R.id.cl_parent);
        // The second line type picked before the dismissal is undone, so reopening shows the first
        // option checked again.
        assertTrue(module(2).getAdapter().getData().get(0).checked);
        assertFalse(module(2).getAdapter().getData().get(1).checked);

        clickOption(0, 1);
        // sb_left resets the choices: the 211 just picked in the features module goes back to the
        // first option.
        shownDialog().getDialog().findViewById(R.id.sb_left).performClick();
        assertTrue(module(0).getAdapter().getData().get(0).checked);
        assertFalse(module(0).getAdapter().getData().get(1).checked);
    }

    @Test
    public void provinceTabChoosesOneProvince() {
        view.setFilterData(new Gson().fromJson(CONDITIONS, GetCollegeConditionsOutput.class));
        clickRow(tabs(), 0, R.id.cl_parent);
        assertTrue(tab(0).isShowDialog());
        clickOption(0, 1);
        shownDialog().getDialog().findViewById(R.id.sb_right).performClick();
        ShadowLooper.idleMainLooper();

        // The province dialog keeps a single choice, 上海 with value 31, and reports it only through
        // onProvincesSelected; the level tab and the options stay untouched.
        assertEquals(1, provinces.size());
        assertEquals("31", provinces.get(0).getValue());
        assertTrue(tab(0).isShowPoint());
        assertFalse(tab(2).isShowPoint());
        assertTrue(options.isEmpty());
    }
}
