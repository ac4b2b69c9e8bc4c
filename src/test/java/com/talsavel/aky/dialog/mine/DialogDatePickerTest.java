/*
 * Opens DialogDatePicker repeatedly on one AppCompatActivity and drives its year, month and day
 * RollerViews directly. Each date passed to the select listener is collected in picked, so the
 * n-th confirm is read as picked.get(n). Each show and each click is followed by idling the main
 * looper, so the fragment transaction and the dismissal finish before the next step. The same
 * dialog instance is shown again after each confirm has removed it.
 */
package com.talsavel.aky.dialog.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.RollerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 编辑资料的出生日期选择：默认十八年前的今天；所选年月决定可选的天数。
 * The profile's birth-date picker: it opens at this day eighteen years ago; the days follow the month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogDatePickerTest {

    /**
     * Dates in the order they were confirmed, formatted as year-month-day with zero-padded month
     * and day.
     */
    private final List<String> picked = new ArrayList<>();
    private DialogDatePicker dialog;

    /**
     * Looks the roller up inside the shown dialog, so it works only while the dialog is up.
     */
    private RollerView roller(int id) {
        return dialog.getDialog().findViewById(id);
    }

    /**
     * Confirms the current roller positions, then idles the looper so both the listener call and
     * the dismissal finish.
     */
    private void sure() {
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensEighteenYearsBackAndOffersTheDaysOfTheChosenMonth() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new DialogDatePicker();
        dialog.setDateSelectListener(picked::add);
        dialog.showFragment(activity.getSupportFragmentManager(), DialogDatePicker.class);
        shadowOf(Looper.getMainLooper()).idle();

        // Read right before confirming, so the expected default is computed from the same day the
        // dialog used.
        Calendar today = Calendar.getInstance();
        sure();
        // Expected default: the year minus 18, with the same month and day. Calendar counts months
        // from 0, hence the +1, so a today in year Y gives Y-18 with today's month and day.
        assertEquals(String.format("%d-%02d-%02d", today.get(Calendar.YEAR) - 18,
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), picked.get(0));
        assertFalse(dialog.isAdded());

        // the years start at the hidden (empty) birth date's failed parse, -1 ms: 1969 or 1970 by
        // the time zone. February 2008 has a 29th, February 2007 does not
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(-1);
        // Index 0 of the year roller holds this year, so year Y sits at index Y - firstYear, e.g.
        // 2008 - 1970 = 38.
        int firstYear = first.get(Calendar.YEAR);
        dialog.showFragment(activity.getSupportFragmentManager(), DialogDatePicker.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The rollers count from 0, so month index 1 is February and day index 28 is the 29th, as
        // the expected 2008-02-29 confirms.
        roller(R.id.roller_view_year).setSelected(2008 - firstYear);
        roller(R.id.roller_view_month).setSelected(1);
        roller(R.id.roller_view_day).setSelected(28);
        sure();
        assertEquals("2008-02-29", picked.get(1));

        dialog.showFragment(activity.getSupportFragmentManager(), DialogDatePicker.class);
        shadowOf(Looper.getMainLooper()).idle();
        roller(R.id.roller_view_year).setSelected(2007 - firstYear);
        roller(R.id.roller_view_month).setSelected(1);
        roller(R.id.roller_view_day).setSelected(28);
        sure();
        // February 2007 has 28 days, so day index 28 is out of range. The test only requires a
        // February date other than the 29th and leaves the exact fallback to the dialog.
        assertTrue(picked.get(2), picked.get(2).startsWith("2007-02-") && !picked.get(2).endsWith("-29"));

        dialog.showFragment(activity.getSupportFragmentManager(), DialogDatePicker.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel closes the dialog without calling the listener, so picked still holds three
        // dates.
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, picked.size());
        assertFalse(dialog.isAdded());
    }
}
