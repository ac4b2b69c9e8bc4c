/*
 * Robolectric tests of the college detail views: the ranking list, the subject evaluation list,
 * the introduction text, the DialogCollegeTip info dialog and the CollegeHeaderView
 * doctoral-points popup. Each test gets a fresh AppCompatActivity whose content is an empty
 * FrameLayout. show() adds a view there and idles the main looper so the view is attached and laid
 * out. Rows inside lists are read through CollegeFilterViewTest.row, which first lays out a list
 * that has no holder for the requested position.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.bean.entity.college.CollegeRankingItemDto;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateByExTypeIdOutput;
import com.talsavel.aky.dialog.college.DialogCollegeTip;
import com.talsavel.aky.widget.popup.ActionPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 院校详情的概况视图（排名、学科评估、简介）、头部的院校信息弹窗 DialogCollegeTip 与博士点提示 ActionPopup。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollegeDetailViewsTest {
    /**
     * Rebuilt by setUp before each test, so views from one test never carry over into another.
     */
    private AppCompatActivity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private <V extends View> V show(V view) {
        root.addView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rankViewShowsEachRankingAndHidesWithoutAny() {
        CollegeRankView rank = show(new CollegeRankView(activity));
        // Two rankings, one with rank 12 and one with rank 0, so both the shown number and the
        // hidden number are covered.
        List<CollegeRankingItemDto> ranks = new Gson().fromJson(
                "[{\"rankType\":\"QS\",\"rank\":12,\"year\":2024},{\"rankType\":\"软科\",\"rank\":0,\"year\":2023}]",
                new TypeToken<List<CollegeRankingItemDto>>() { }.getType());

        rank.setData(ranks);
        ShadowLooper.idleMainLooper();
        RecyclerView list = rank.findViewById(R.id.recycler_view_rank);
        // The adapter count follows the input list: two rankings give two rows, including the one
        // whose rank is not shown.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("QS", text(first, R.id.tv_rank_type));
        assertEquals("12", text(first, R.id.tv_rank));
        assertEquals("2024", text(first, R.id.tv_year));
        // a rank below 1 is not shown as a number
        assertEquals("", text(row(list, 1), R.id.tv_rank));

        rank.setData(new ArrayList<>());
        // An empty list hides the whole view, not just the list inside it.
        assertEquals(View.GONE, rank.getVisibility());
        // rankings that come later show the view again
        rank.setData(ranks);
        assertEquals(View.VISIBLE, rank.getVisibility());
    }

    @Test
    public void subjectEvaluationShowsFiveAndOffersMore() {
        CollegeSubjectEvaluateView evaluate = show(new CollegeSubjectEvaluateView(activity));
        List<String> picked = new ArrayList<>();
        // Each callback is recorded as the round name joined with the click flag, such as
        // 第四轮false.
        evaluate.setOnCollegeXkpgViewCallBack((name, isClick) -> picked.add(name + isClick));
        StringBuilder subjects = new StringBuilder();
        // Seven subjects, 学科1 to 学科7 with levels A1 to A7, are more than the five rows the view
        // shows.
        for (int i = 1; i <= 7; i++) {
            subjects.append(i > 1 ? "," : "").append("{\"name\":\"学科").append(i).append("\",\"level\":\"A").append(i).append("\"}");
        }
        CollegeSubjectEvaluateByExTypeIdOutput output = new Gson().fromJson("{\"extTypeNames\":[\"第四轮\",\"第三轮\"],"
                + "\"subjectEvaluates\":[" + subjects + "]}", CollegeSubjectEvaluateByExTypeIdOutput.class);

        // setExtTypeData sets the exam rounds and setChildData sets the subject list; the test
        // calls them in this order.
        evaluate.setExtTypeData("c1", "工学", output);
        evaluate.setChildData(output);
        ShadowLooper.idleMainLooper();

        // Setting the rounds reports only the first round, once, with the click flag false.
        assertEquals(Arrays.asList("第四轮false"), picked);
        RecyclerView list = evaluate.findViewById(R.id.recycle_view);
        // Seven subjects are cut to five rows, and the more link is visible because two were left
        // out.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("学科1", text(row(list, 0), R.id.tv_name));
        assertEquals("A1", text(row(list, 0), R.id.tv_type));
        assertEquals(View.VISIBLE, evaluate.findViewById(R.id.ll_click_more).getVisibility());
        assertEquals(View.GONE, evaluate.findViewById(R.id.tv_empty).getVisibility());

        // no evaluations: the empty text instead of the list
        evaluate.setChildData(new CollegeSubjectEvaluateByExTypeIdOutput());
        assertEquals(View.VISIBLE, evaluate.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, evaluate.findViewById(R.id.ll_click_more).getVisibility());

        // without exam rounds the whole view is hidden
        evaluate.setExtTypeData("c1", "工学", new Gson().fromJson("{\"extTypeNames\":[],\"subjectEvaluates\":[{}]}",
                CollegeSubjectEvaluateByExTypeIdOutput.class));
        // An empty round list hides the whole view even though the subject list holds one entry.
        assertEquals(View.GONE, evaluate.getVisibility());
    }

    @Test
    public void introductionPrefersTheShortIntroduction() {
        CollegeIntroduceView introduce = show(new CollegeIntroduceView(activity));
        CollegeDetails college = new Gson().fromJson("{\"cnName\":\"北京大学\",\"gsi\":\"简介\",\"introduction\":\"长文\"}",
                CollegeDetails.class);
        TextView text = introduce.findViewById(R.id.introduce_text);

        // gsi is present and non-empty here, so it is shown instead of the introduction.
        introduce.setCollegeData(college);
        assertEquals("简介", text.getText().toString());

        // An empty gsi counts as missing, so the introduction text is shown instead.
        introduce.setCollegeData(new Gson().fromJson("{\"gsi\":\"\",\"introduction\":\"长文\"}", CollegeDetails.class));
        assertEquals("长文", text.getText().toString());

        // With neither field set, the text becomes empty.
        introduce.setCollegeData(new CollegeDetails());
        assertEquals("", text.getText().toString());
    }

    @Test
    public void collegeTipShowsOnlyTheGivenContacts() {
        DialogCollegeTip tip = new DialogCollegeTip();
        // The website argument is empty, while the address, the admissions site and two phone
        // numbers are given, so only the website parts should hide.
        tip.showTips(activity.getSupportFragmentManager(), "北京市海淀区", "", "https://zb.example",
                Arrays.asList("010-1", "010-2"));
        ShadowLooper.idleMainLooper();
        View view = tip.getView();

        assertEquals("北京市海淀区", text(view, R.id.tv_address));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_address_title).getVisibility());
        // The website value and its title hide together when the website is empty.
        assertEquals(View.GONE, view.findViewById(R.id.tv_college_website).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_college_website_title).getVisibility());
        TextView zb = view.findViewById(R.id.tv_zb_website);
        assertEquals("https://zb.example", zb.getText().toString());
        // The admissions site is drawn underlined, which is checked through the paint's
        // UNDERLINE_TEXT_FLAG.
        assertTrue((zb.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        RecyclerView phones = view.findViewById(R.id.rv_phone);
        assertEquals(2, phones.getAdapter().getItemCount());
        assertEquals("010-2", text(row(phones, 1), R.id.tv_phone));

        view.findViewById(R.id.click_close).performClick();
        ShadowLooper.idleMainLooper();
        // The close button must remove the dialog from its fragment manager, not just hide it.
        assertFalse(tip.isAdded());
    }

    @Test
    public void doctoralPointsPopupTurnsTheArrowWhileShown() {
        CollegeHeaderView header = show(new CollegeHeaderView(activity));
        List<String> states = new ArrayList<>();
        // Records the order of the callbacks, so the test can check that show comes before
        // dismiss.
        ActionPopup.StateCallback callback = new ActionPopup.StateCallback() {
            @Override
            public void dismiss() {
                states.add("dismiss");
            }

            @Override
            public void show() {
                states.add("show");
            }
        };

        header.showPopup(activity, header, "博士点 12个", callback);
        // Robolectric's shadow application keeps the most recently shown popup, and that is how
        // the test reaches the popup the header created.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();

        assertTrue(popup.isShowing());
        assertEquals("博士点 12个", text(popup.getContentView(), R.id.tv_title));
        popup.dismiss();
        // Dismissing the popup directly still triggers the dismiss callback, after the earlier
        // show.
        assertEquals(Arrays.asList("show", "dismiss"), states);
    }
}
