/*
 * Checks the posts page of job details in three parts. JobPostsFragmentViewModel builds income
 * rankings and an experience line chart from one PostDto held in its post LiveData.
 * JobLibIncomeSortView shows a ranking and reports section switches and more clicks through its
 * callback. JobPostsFragmentAdapter selects post tabs by name or by click. The view model is
 * rebuilt from the same JSON before every test, so each build call starts from that one post.
 * Views are hosted in a Robolectric activity, and rows are read through the shared row and
 * clickRow helpers.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts;

import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.clickRow;
import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.BriefPostSalaryDto;
import com.talsavel.aky.bean.entity.job.JobLibIncomeSortBean;
import com.talsavel.aky.bean.entity.job.PostDto;
import com.talsavel.aky.mvvm.ui.job.details.posts.adapter.JobPostsFragmentAdapter;
import com.talsavel.aky.mvvm.ui.job.details.posts.view.JobLibIncomeSortView;
import com.talsavel.aky.widget.chart.linear.ChartPoint;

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
 * 职业详情的岗位页：岗位页签的选中（按名称或点击），收入排行（行业/城市，前5条或全部）与工作年限薪资折线的数据，以及收入排行视图的切换与展开。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobIncomeSortTest {
    /**
     * Six industries in descending salary, so a cut at the first five drops the last one. There
     * are also two cities and two experience ranges.
     */
    private static final String POST = "{\"name\":\"Java工程师\",\"industrySalary\":[{\"name\":\"互联网\",\"salary\":20000},"
            + "{\"name\":\"金融\",\"salary\":18000},{\"name\":\"教育\",\"salary\":12000},{\"name\":\"制造\",\"salary\":11000},"
            + "{\"name\":\"医疗\",\"salary\":10000},{\"name\":\"零售\",\"salary\":9000}],"
            + "\"citySalary\":[{\"city\":\"北京\",\"salary\":22000},{\"city\":\"上海\",\"salary\":21000}],"
            + "\"experience\":[{\"year\":\"1-3年\",\"salary\":12000},{\"year\":\"3-5年\",\"salary\":18000}]}";

    private JobPostsFragmentViewModel viewModel;

    @Before
    public void setUp() {
        viewModel = new JobPostsFragmentViewModel();
        // The value is set directly, and the build calls below then produce rankings and chart
        // points from this post.
        viewModel.getPostLiveData().setValue(new Gson().fromJson(POST, PostDto.class));
    }

    /**
     * Joins the description and the money of each bean, so one list comparison checks both order
     * and values. For example, the first industry gives 互联网20000.
     */
    private static List<String> names(List<JobLibIncomeSortBean> list) {
        List<String> names = new ArrayList<>();
        for (JobLibIncomeSortBean bean : list) {
            names.add(bean.getDesc() + bean.getMoney());
        }
        return names;
    }

    @Test
    public void incomeRankingTakesTheFirstFiveOrAllOfIndustriesOrCities() {
        // As the results show, section 3 ranks industries and section 4 ranks cities. With false,
        // at most five entries are kept.
        viewModel.buildIncomeSortList(3, false);
        assertEquals(Arrays.asList("互联网20000", "金融18000", "教育12000", "制造11000", "医疗10000"),
                names(viewModel.getIncomeSortList()));

        viewModel.buildIncomeSortList(3, true);
        // With true, all six industries are kept.
        assertEquals(6, viewModel.getIncomeSortList().size());

        viewModel.buildIncomeSortList(4, false);
        assertEquals(Arrays.asList("北京22000", "上海21000"), names(viewModel.getIncomeSortList()));

        // any other section leaves the ranking empty
        viewModel.buildIncomeSortList(5, true);
        // A section other than 3 or 4 leaves the list empty even with true.
        assertEquals(0, viewModel.getIncomeSortList().size());
    }

    @Test
    public void experienceChartHasOnePointPerYearRange() {
        viewModel.buildExperienceChart();

        List<ChartPoint> points = viewModel.getLinearEntries();
        assertEquals(2, points.size());
        // x counts from 1, so the second range sits at x=2. y is that range's salary and title is
        // its label.
        assertEquals(2f, points.get(1).x, 0f);
        assertEquals(18000f, points.get(1).y, 0f);
        assertEquals("3-5年", points.get(1).title);
    }

    /**
     * Sends a down and then an up at height 5 with the same timestamp, so the view sees a tap at
     * the given x. It is called only after the looper has been drained, so the button already has
     * a width.
     */
    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void rankingViewSwitchesOnlyToTheOtherSectionAndKeepsExpansionPerSection() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JobLibIncomeSortView view = new JobLibIncomeSortView(activity);
        activity.setContentView(view);
        List<String> events = new ArrayList<>();
        // Each callback is logged as a string, so the final list checks which calls happened and
        // in what order.
        view.setOnJobLibIncomeSortViewCallBack(new JobLibIncomeSortView.IncomeSortCallback() {
            @Override
            public void onSortClick(int sortType, boolean expanded) {
                events.add("more" + sortType + expanded);
            }

            @Override
            public void onRightSelected() {
                events.add("right");
            }

            @Override
            public void onLeftSelected() {
                events.add("left");
            }
        });

        // The expanded industry ranking has six rows, more than five, and the more button is
        // visible for it.
        viewModel.buildIncomeSortList(3, true);
        view.setData(3, true, viewModel.getIncomeSortList());
        ShadowLooper.idleMainLooper();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("金融", ((TextView) row(list, 1).findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.click_more).getVisibility());
        // More in the expanded industry section reports section 3 with true.
        view.findViewById(R.id.click_more).performClick();

        // The right edge stands for the industry section and the left edge for the city section.
        // Only a tap on the side not already shown fires a callback.
        View button = view.findViewById(R.id.button);
        tap(button, button.getWidth() - 1); // the industries are already shown
        tap(button, 1);

        viewModel.buildIncomeSortList(4, true);
        view.setData(4, true, viewModel.getIncomeSortList());
        // More is hidden for the city list, yet performClick still runs its listener. The expected
        // event reports section 4 with false even though setData received true.
        assertEquals(View.GONE, view.findViewById(R.id.click_more).getVisibility());
        view.findViewById(R.id.click_more).performClick();
        tap(button, 1); // the cities are already shown
        tap(button, button.getWidth() - 1);

        // Two of the six actions fire nothing, so exactly four events are expected.
        assertEquals(Arrays.asList("more3true", "left", "more4false", "right"), events);
    }

    @Test
    public void postTabsSelectByNameOrClick() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        // Starts with null data. Three posts arrive through setNewData, and the third has no
        // salary fields.
        JobPostsFragmentAdapter adapter = new JobPostsFragmentAdapter(R.layout.item_fragment_job_lib_job_posts, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(activity), list, adapter);
        List<BriefPostSalaryDto> opened = new ArrayList<>();
        adapter.setItemClickListener(opened::add);
        adapter.setNewData(new Gson().fromJson("[{\"name\":\"后端\",\"salaryMin\":6000,\"salaryMax\":9000},"
                + "{\"name\":\"前端\",\"salaryMin\":5000,\"salaryMax\":8000},{\"name\":\"测试\"}]",
                new TypeToken<List<BriefPostSalaryDto>>() { }.getType()));

        // The first lookup returns index 1, and the color checks below show position 1 is then
        // selected. The empty and unknown names that follow return -1 and leave that selection in
        // place.
        assertEquals(1, adapter.findPositionByName("前端"));
        assertEquals(-1, adapter.findPositionByName(""));
        assertEquals(-1, adapter.findPositionByName("运维"));
        ShadowLooper.idleMainLooper();
        // The selected tab's title is white, and the other titles use color_757575.
        assertEquals(Color.WHITE, title(list, 1).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_757575), title(list, 0).getCurrentTextColor());

        // A click reports the bean and also moves the selection, so the previously selected tab
        // returns to the unselected color.
        clickRow(list, 2, R.id.click_parent);
        assertEquals("测试", opened.get(0).getName());
        assertEquals(Color.WHITE, title(list, 2).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_757575), title(list, 1).getCurrentTextColor());
    }

    /**
     * Gets the title TextView of the row bound at the given position.
     */
    private static TextView title(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.title);
    }
}
