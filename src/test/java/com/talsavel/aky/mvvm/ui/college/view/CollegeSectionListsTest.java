/*
 * Drives the college detail page's list views and adapters inside a Robolectric activity and
 * checks what they render and what they report when clicked. Each view or RecyclerView becomes the
 * activity's content, and the main looper is drained so layout and posted work run before rows are
 * read through the shared row and clickRow helpers. The tests cover four pieces: the
 * first-class-subject tag view, the department list, the report-ratio adapter with its website and
 * preview callbacks, and the rule and news adapter. All data is parsed from JSON with Gson, so the
 * beans are filled through the same field names they map.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.clickRow;
import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.bean.entity.college.CollegeReportingRatioDto;
import com.talsavel.aky.bean.entity.college.SubjectGroupOutput;
import com.talsavel.aky.bean.entity.college.SylSubjectsGroup;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeReportRatioAdapter;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeRuleAdapter;
import com.talsavel.aky.bean.entity.college.CollegeNewsBriefDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

/**
 * 院校详情各页的列表：一流学科（按评估拆成单科标签）、院系设置、报录比（官网与报告预览）、招生简章与新闻。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollegeSectionListsTest {
    /**
     * Host activity, rebuilt before each test; every view under test is attached to it so it can
     * inflate, measure and lay out.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so content set later is laid out in a live
        // window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Makes the view the activity's only content and drains the main looper, so posted layout
     * passes have run before the test reads any children. Returns the same view so construction
     * and display fit on one line.
     */
    private <V extends View> V show(V view) {
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    /**
     * Throws if the id is absent from the view or names something other than a TextView, so a
     * wrong id fails the test loudly instead of comparing against null.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void classicSubjectsBecomeOneTagEachAndHideWithoutAny() {
        CollegeClassicSubjectView view = show(new CollegeClassicSubjectView(activity));
        // The key sylEvalutions is spelled as the bean maps it. The input is one evaluation and
        // one group holding two subjects.
        view.setData(new Gson().fromJson("{\"sylEvalutions\":[\"第四轮\"],\"sylSubjectsGroup\":[{\"typeName\":\"一流学科\","
                + "\"evaluations\":\"A+\",\"subjects\":[\"数学\",\"物理学\"]}]}", SubjectGroupOutput.class));

        ViewGroup tags = view.findViewById(R.id.tag_flow_view);
        assertEquals(2, tags.getChildCount());
        assertEquals("物理学", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, view.getVisibility());

        // A one-subject group becomes one entry that carries the subject alongside the group's
        // evaluation. The second argument is 0 here and 1 below, and only the subject and
        // evaluation are asserted.
        List<SylSubjectsGroup> single = view.buildSubjectGroups(new Gson().fromJson("[{\"typeName\":\"一流学科\","
                + "\"evaluations\":\"A+\",\"subjects\":[\"化学\"]}]", new TypeToken<List<SylSubjectsGroup>>() { }.getType()), 0);
        assertEquals("化学", single.get(0).getSubject());
        assertEquals("A+", single.get(0).getEvaluations());
        assertTrue(view.buildSubjectGroups(new ArrayList<>(), 1).isEmpty());

        // evaluations whose groups hold no subjects hide the view
        CollegeClassicSubjectView empty = show(new CollegeClassicSubjectView(activity));
        // The subjects array is empty, so no tags are produced, and the view sets itself GONE even
        // though an evaluation is present.
        empty.setData(new Gson().fromJson("{\"sylEvalutions\":[\"第四轮\"],\"sylSubjectsGroup\":[{\"subjects\":[]}]}",
                SubjectGroupOutput.class));
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void departmentsListTheirNamesAndHideWhenNone() {
        // The constructor also takes a college id and a year string; this test checks only what
        // the rows render.
        CollegeDepartmentSetView view = show(new CollegeDepartmentSetView(activity, "c1", "2024"));
        // The second department has an empty majorCount, which checks that the count field renders
        // as empty text rather than a formatted zero.
        List<CollegeDepartmentBriefDto> departments = new Gson().fromJson("[{\"name\":\"数学学院\",\"majorCount\":\"3\"},"
                + "{\"name\":\"法学院\",\"majorCount\":\"\"}]", new TypeToken<List<CollegeDepartmentBriefDto>>() { }.getType());

        view.setData(departments);
        // setData may post its adapter update, so the looper is drained before any rows are read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        assertEquals("法学院", text(row(list, 1), R.id.tv_name));
        assertEquals("", text(row(list, 1), R.id.tv_count));
        // Only the leading number is checked, so any text appended after the count does not affect
        // the test.
        assertTrue(text(row(list, 0), R.id.tv_count).startsWith("3"));

        // Null data hides the whole view. The assertion follows without a looper idle, so the
        // visibility change happens synchronously.
        view.setData(null);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void reportRatioRowsOfferTheWebsiteOnlyWhenThereIsOne() {
        // A bare RecyclerView is shown first so it has a window; initRecycledPool then receives
        // the layout manager and the adapter.
        RecyclerView list = show(new RecyclerView(activity));
        // Starts with null data; the rows arrive later through setNewData.
        CollegeReportRatioAdapter adapter = new CollegeReportRatioAdapter(R.layout.item_college_reportratio, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(activity), list, adapter);
        // Each callback is recorded as a tagged string, so one list checks the kind of click, its
        // arguments and their order.
        List<String> opened = new ArrayList<>();
        adapter.setListener(new CollegeReportRatioAdapter.ReportRatioListener() {
            @Override
            public void onWebsiteClick(String title, String website) {
                opened.add("web " + title + " " + website);
            }

            @Override
            public void onPreviewClick(String title, String reportUrl) {
                opened.add("pdf " + title + " " + reportUrl);
            }
        });
        // The second row has only an empty webSite and no title, covering both the hidden website
        // row and the missing title.
        adapter.setNewData(new Gson().fromJson("[{\"title\":\"2024报录比\",\"webSite\":\"https://yz.example\","
                + "\"enclosureUrl\":\"https://f.example/a.pdf\"},{\"webSite\":\"\"}]",
                new TypeToken<List<CollegeReportingRatioDto>>() { }.getType()));

        assertEquals("https://yz.example", text(row(list, 0), R.id.tv_website));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_website).getVisibility());
        // An empty website hides the whole website container instead of showing blank text.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_website).getVisibility());
        // A missing title shows as an empty string, not the text null.
        assertEquals("", text(row(list, 1), R.id.tv_name));
        // The clicks go to child views of row 0 through clickRow. The website click passes the
        // title with webSite, and the preview click passes the title with enclosureUrl.
        clickRow(list, 0, R.id.ll_website);
        clickRow(list, 0, R.id.tv_report_preview);

        assertEquals("web 2024报录比 https://yz.example", opened.get(0));
        assertEquals("pdf 2024报录比 https://f.example/a.pdf", opened.get(1));
    }

    @Test
    public void rulesAndNewsShowTheirTitlesAndOpenTheClickedOne() {
        RecyclerView list = show(new RecyclerView(activity));
        // Starts with null data; the single news item arrives through setNewData.
        CollegeRuleAdapter adapter = new CollegeRuleAdapter(R.layout.item_college_rule, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(activity), list, adapter);
        List<CollegeNewsBriefDto> opened = new ArrayList<>();
        // opened::add keeps the clicked bean itself, so its id can be read back after the click.
        adapter.setListener(opened::add);
        adapter.setNewData(new Gson().fromJson("[{\"id\":\"n1\",\"title\":\"2025招生简章\",\"hits\":128}]",
                new TypeToken<List<CollegeNewsBriefDto>>() { }.getType()));

        assertEquals("2025招生简章", text(row(list, 0), R.id.name_item_rule));
        // Only the end of the text is checked, so the hit count must be its last part, with any
        // label in front of it.
        assertTrue(text(row(list, 0), R.id.tv_read).endsWith("128"));
        clickRow(list, 0, R.id.click_parent_item_rule);
        assertEquals("n1", opened.get(0).getId());
    }
}
