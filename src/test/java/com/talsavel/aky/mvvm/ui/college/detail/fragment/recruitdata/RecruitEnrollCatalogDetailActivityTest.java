/*
 * Opens RecruitEnrollCatalogDetailActivity with an enrollment plan passed as a JSON string extra,
 * then checks the labels it fills, the tag row and the minority-places tip dialog. open() builds
 * and sets up the activity and idles the main looper so the texts are in place before they are
 * read. tip() scans the support fragment manager, so it returns null when no tip was opened.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.dialog.college.DialogPushFreeNoTip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * 招生专业目录详情页：按招生计划（JSON，如目录列表所传）显示院校、专业标签、统考名额（计划减免试），
 * 有少数民族计划时点开名额说明弹窗。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecruitEnrollCatalogDetailActivityTest {
    /**
     * A full plan: 30 planned places, 12 exempt, 18 exam places and 2 minority places, so the tip
     * has content to show.
     */
    private static final String PLAN = "{\"collegeName\":\"北京大学\",\"majorName\":\"软件工程\",\"majorCodeView\":\"(083500)\","
            + "\"learnMode\":\"全日制\",\"degree\":\"学硕\",\"examMode\":\"统考\",\"planNum\":\"30\",\"exemptNum\":\"12\","
            + "\"examNum\":\"18\",\"planNumMinority\":\"2\",\"planNumRetire\":\"1\",\"cost\":\"8000\",\"instructor\":\"张老师\"}";

    /**
     * A null plan sends the activity no extra at all; the second test uses this to check an
     * activity that has no plan.
     */
    private RecruitEnrollCatalogDetailActivity open(String plan) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RecruitEnrollCatalogDetailActivity.class);
        if (plan != null) {
            intent.putExtra("", plan); // the plan's extra key is a hidden (empty) value
        }
        RecruitEnrollCatalogDetailActivity activity = Robolectric.buildActivity(RecruitEnrollCatalogDetailActivity.class, intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(RecruitEnrollCatalogDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first DialogPushFreeNoTip among the attached fragments, or null when none is
     * added.
     */
    private static DialogPushFreeNoTip tip(RecruitEnrollCatalogDetailActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogPushFreeNoTip) {
                return (DialogPushFreeNoTip) fragment;
            }
        }
        return null;
    }

    @Test
    public void planShowsItsCollegeTagsAndTheExamPlaces() {
        RecruitEnrollCatalogDetailActivity activity = open(PLAN);

        assertEquals("北京大学", text(activity, R.id.tv_college_name));
        assertEquals("软件工程", text(activity, R.id.tv_major_name));
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.tag_view)).getChildCount());
        // The expected 18 matches the plan's examNum and also planNum 30 minus exemptNum 12.
        assertEquals("18", text(activity, R.id.tv_push_free_no_num));
        assertEquals("12", text(activity, R.id.tv_push_free_num));
        assertEquals("8000", text(activity, R.id.tv_edu_cost_num));
        assertEquals("张老师", text(activity, R.id.tv_teacher_name));

        // In this plan planNumMinority is set, and the opened dialog's minority count must read 2.
        activity.findViewById(R.id.cl_push_free_no).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2", ((TextView) tip(activity).getView().findViewById(R.id.tv_minority_num)).getText().toString());
    }

    @Test
    public void planWithoutMinorityPlacesOpensNoTipAndNoPlanShowsNothing() {
        // This plan has no minority places, an empty planNum and an empty cost; the exam-places
        // label stays empty and the click opens no tip.
        RecruitEnrollCatalogDetailActivity activity = open("{\"collegeName\":\"清华大学\",\"planNum\":\"\",\"exemptNum\":\"5\",\"cost\":\"\"}");
        assertEquals("", text(activity, R.id.tv_push_free_no_num));
        activity.findViewById(R.id.cl_push_free_no).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(tip(activity));

        // With no extra, the labels stay empty and the tip click does nothing.
        RecruitEnrollCatalogDetailActivity empty = open(null);
        assertEquals("", text(empty, R.id.tv_college_name));
        empty.findViewById(R.id.cl_push_free_no).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(tip(empty));
    }
}
