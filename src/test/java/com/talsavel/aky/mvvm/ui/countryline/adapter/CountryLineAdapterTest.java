/*
 * Renders CountryLineAdapter rows in a RecyclerView that is measured and laid out by hand, with no
 * activity, and reads the text bound into each row. Each list starts with a default-constructed
 * bean, which the adapter draws as a header with a tinted background, followed by one filled bean.
 * Total-score and single-subject beans go through the same adapter and the same row view ids.
 */
package com.talsavel.aky.mvvm.ui.countryline.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.countryline.SingleScoreBean;
import com.talsavel.aky.bean.entity.countryline.TotalScoreBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The national line's score table: a blank first row is the header, the others show a year and its two lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryLineAdapterTest {

    /**
     * The application context is enough here because the list is never attached to a window.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Measures the list at exactly 600 by 2000 pixels and lays it out at once, so the RecyclerView
     * creates and binds its visible rows synchronously. The height easily fits the two rows used,
     * so getChildAt indexes rows by their adapter position.
     */
    private RecyclerView layout(List<MultiItemEntity> rows) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new CountryLineAdapter(rows));
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void totalScoresUnderAHeaderRow() {
        TotalScoreBean score = new TotalScoreBean();
        score.setYear(2024);
        score.setaTotalScore(355);
        score.setbTotalScore(345);
        List<MultiItemEntity> rows = new ArrayList<>();
        // An empty bean in the first slot is what the adapter draws as the header row.
        rows.add(new TotalScoreBean());
        rows.add(score);

        RecyclerView list = layout(rows);

        assertEquals(2, list.getChildCount());
        View header = list.getChildAt(0);
        // The header is identified by the exact background color of cl_parent, which must be a
        // ColorDrawable for the cast to succeed.
        assertEquals(ContextCompat.getColor(context, R.color.color_F8F8FA),
                ((ColorDrawable) header.findViewById(R.id.cl_parent).getBackground()).getColor());
        View row = list.getChildAt(1);
        assertEquals("2024", text(row, R.id.tv_year));
        // Scores are shown as plain integers with no unit, for example 355 for the first line.
        assertEquals("355", text(row, R.id.tv_first_score));
        assertEquals("345", text(row, R.id.tv_second_score));
    }

    @Test
    public void singleSubjectLinesShowTheirOwnScores() {
        SingleScoreBean score = new SingleScoreBean();
        score.setYear(2023);
        score.setFirstScore(52);
        score.setSecondScore(78);
        List<MultiItemEntity> rows = new ArrayList<>();
        rows.add(new SingleScoreBean());
        rows.add(score);

        View row = layout(rows).getChildAt(1);

        assertEquals("2023", text(row, R.id.tv_year));
        // Single-subject beans fill the same first and second score fields as the totals do.
        assertEquals("52", text(row, R.id.tv_first_score));
        assertEquals("78", text(row, R.id.tv_second_score));
    }
}
