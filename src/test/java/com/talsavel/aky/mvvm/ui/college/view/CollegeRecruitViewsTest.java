/*
 * Tests the recruitment data views: the year tab and year dialog of CollegeRecruitFilterView, and
 * the three SelectHeaderView tabs with their colors, bold state and listener reports. The year
 * data comes from a status JSON with the years 2024 and 2023. The filter dialog is found by the
 * tag CollegeRecruitFilterView in the activity's support fragment manager. Each header click is
 * followed by idling the main looper for 400 ms, after which any report has been made.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.clickRow;
import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 院校详情招生数据页：头部切换 SelectHeaderView（录取、招生目录、复试线）与筛选栏 CollegeRecruitFilterView 的年份选择。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollegeRecruitViewsTest {
    /**
     * Two years with different degree and learn-mode lists, plus one large major; the year tab is
     * expected to start on the first entry, 2024.
     */
    private static final String STATUS = "{\"statusData\":[{\"year\":2024,\"degree\":[\"学硕\",\"专硕\"],\"learnMode\":[\"全日制\"]},"
            + "{\"year\":2023,\"degree\":[\"学硕\"],\"learnMode\":[]}],\"xsLargeMajor\":[{\"code\":\"08\",\"name\":\"工学\"}]}";

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Reads a filter tab's label by position; row lays the tab list out first if needed.
     */
    private static String label(RecyclerView tabs, int position) {
        return ((TextView) row(tabs, position).findViewById(R.id.tv_label)).getText().toString();
    }

    @Test
    public void chosenYearNamesTheYearTabAndReachesTheList() {
        CollegeRecruitFilterView filter = new CollegeRecruitFilterView(activity);
        activity.setContentView(filter);
        List<Integer> years = new ArrayList<>();
        filter.setOnRecruitFilterViewCallBack(new CollegeRecruitFilterView.OnRecruitFilterViewCallBack() {
            @Override
            public void onYearSelected(int year) {
                years.add(year);
            }

            @Override
            public void onSubjectSelected(List<String> list) {
            }

            @Override
            public void onMajorSelected(List<String> list) {
            }

            @Override
            public void onLearnModeSelected(List<String> list) {
            }
        });
        filter.setScreenData(new Gson().fromJson(STATUS, CollegeEnrollDataStatusBean.class));
        // data loaded again lists each year once
        filter.setScreenData(new Gson().fromJson(STATUS, CollegeEnrollDataStatusBean.class));
        ShadowLooper.idleMainLooper();
        RecyclerView tabs = filter.findViewById(R.id.recycler_view);
        assertEquals("2024", label(tabs, 0));

        clickRow(tabs, 0, R.id.cl_parent);
        DialogFragment yearDialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CollegeRecruitFilterView");
        RecyclerView yearList = yearDialog.getDialog().findViewById(R.id.recycler);
        // Loading the same data twice still gives two years, not four.
        assertEquals(2, yearList.getAdapter().getItemCount());
        assertEquals("2023", ((TextView) row(yearList, 1).findViewById(R.id.tv_name)).getText().toString());
        // Picking the second row reports 2023, renames the first tab after it and closes the
        // dialog.
        clickRow(yearList, 1, R.id.cl_parent);

        assertEquals(Arrays.asList(2023), years);
        assertEquals("2023", label(tabs, 0));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CollegeRecruitFilterView"));
    }

    @Test
    public void aFilterMadeInAThemedWrapperOpensItsDialogsInTheActivity() {
        // Two nested ContextThemeWrapper layers sit around the activity, and the view must still
        // reach the activity's fragment manager to show its dialog.
        ContextThemeWrapper themed = new ContextThemeWrapper(new ContextThemeWrapper(activity, activity.getTheme()), activity.getTheme());
        CollegeRecruitFilterView filter = new CollegeRecruitFilterView(themed);
        activity.setContentView(filter);
        filter.setScreenData(new Gson().fromJson(STATUS, CollegeEnrollDataStatusBean.class));
        ShadowLooper.idleMainLooper();

        clickRow(filter.findViewById(R.id.recycler_view), 0, R.id.cl_parent);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CollegeRecruitFilterView") instanceof DialogFragment);
    }

    @Test
    public void aHeaderMadeInCodeSwitchesTabs() {
        SelectHeaderView header = new SelectHeaderView(activity);
        activity.setContentView(header);
        // Built in code without attributes, the header still switches when setShowType is called
        // directly: type 1 makes the left tab bold.
        header.setShowType(1);
        assertEquals(Typeface.DEFAULT_BOLD, ((TextView) header.findViewById(R.id.tv_left)).getTypeface());
    }

    @Test
    public void headerTabsSwitchOnlyWithAListenerAndReportWhenTheSliderArrives() {
        // The selected and unselected colors come from the shv_ attributes: red for the chosen tab
        // and #999999 for the others.
        SelectHeaderView header = new SelectHeaderView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shv_selectedColor, "#FF0000")
                .addAttribute(R.attr.shv_unselectedColor, "#999999").build());
        activity.setContentView(header);
        TextView center = header.findViewById(R.id.tv_center);
        TextView left = header.findViewById(R.id.tv_left);
        TextView right = header.findViewById(R.id.tv_right);
        List<Integer> types = new ArrayList<>();

        // Before a listener is set, a click reports nothing, even after the full 400 ms idle.
        left.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(types.isEmpty());

        header.setOnHeaderViewCallBack(types::add);
        left.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // The left tab is type 1, and it is reported once the 400 ms idle has passed.
        assertEquals(Arrays.asList(1), types);
        assertEquals(Color.RED, left.getCurrentTextColor());
        assertEquals(Typeface.DEFAULT_BOLD, left.getTypeface());
        assertEquals(Color.parseColor("#999999"), center.getCurrentTextColor());

        // the tab already shown is not reported again
        left.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(1, types.size());

        // setShowType(2) moves the selection to the right tab and recolors the left tab, but adds
        // no report; the list holds only 1 until the center click.
        header.setShowType(2);
        assertEquals(Color.RED, right.getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), left.getCurrentTextColor());
        center.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // The center tab is type 0, so it is appended after the earlier 1.
        assertEquals(Arrays.asList(1, 0), types);
        assertEquals(Color.RED, center.getCurrentTextColor());
    }
}
