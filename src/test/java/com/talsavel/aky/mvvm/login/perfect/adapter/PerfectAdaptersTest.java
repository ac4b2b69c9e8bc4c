/*
 * Tests two profile-completion adapters by placing each in a real RecyclerView that is measured
 * and laid out, so that bound rows exist as children. Major search rows are parsed from JSON with
 * Gson. The test then checks each row's name, its joined class text, and that a click reports the
 * clicked item. Chosen target majors go in as a mutable list, which lets a tap remove an item from
 * the adapter's data while the tap is also reported.
 */
package com.talsavel.aky.mvvm.login.perfect.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.search.SearchMajorOutput;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善资料的专业步骤：专业搜索行与已选目标专业（点选报告、点已选项移除）。
 * Profile completion: the major search rows and the chosen target majors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerfectAdaptersTest {

    /**
     * Robolectric's application context, used to build each list and its layout manager.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * An exact 600 by 2000 measure followed by layout() makes the LinearLayoutManager create and
     * bind rows at once. Without this step the list has no children and getChildAt returns null.
     */
    private RecyclerView layout(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list;
    }

    /**
     * Casts the found view to TextView. If the id is missing the call throws, and it also throws
     * if the view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void majorRowsJoinTheirClassesAndReportTheClickedMajor() {
        // The second major has no middleClassName, so its type text is just "Law": a missing class
        // adds nothing to the joined text.
        List<SearchMajorOutput> majors = new Gson().fromJson(
                "[{\"name\":\"Software\",\"code\":\"083500\",\"largeClassName\":\"Engineering\",\"middleClassName\":\"Computing\"},"
                        + "{\"name\":\"Law\",\"code\":\"030100\",\"largeClassName\":\"Law\"}]",
                new TypeToken<List<SearchMajorOutput>>() { }.getType());
        // The adapter binds rows from the majors list it is given.
        PerfectMajorAdapter adapter = new PerfectMajorAdapter(R.layout.item_perfect_major, majors);
        List<SearchMajorOutput> picked = new ArrayList<>();
        // picked::add collects every major the adapter reports, in click order.
        adapter.setListener(picked::add);

        // The adapter must be set before the layout pass, because that pass is what creates the
        // two rows.
        RecyclerView list = layout(adapter);

        assertEquals("Software", text(list.getChildAt(0), R.id.tv_name));
        // the separator between the classes is a hidden (empty) value
        assertEquals("EngineeringComputing", text(list.getChildAt(0), R.id.tv_type));
        assertEquals("Law", text(list.getChildAt(1), R.id.tv_type));
        // The whole row's cl_parent is clicked, not a text view. assertSame then shows the
        // listener receives the very object from majors.
        list.getChildAt(1).findViewById(R.id.cl_parent).performClick();
        assertEquals(1, picked.size());
        assertSame(majors.get(1), picked.get(0));
    }

    @Test
    public void tappingAChosenTargetMajorRemovesItAndReportsIt() {
        // Two chosen majors, told apart below by their codes.
        List<SearchTargetMajor> chosen = new Gson().fromJson(
                "[{\"name\":\"Software\",\"code\":\"083500\"},{\"name\":\"Networks\",\"code\":\"083900\"}]",
                new TypeToken<List<SearchTargetMajor>>() { }.getType());
        // The adapter gets a separate ArrayList, so whatever it removes never touches chosen.
        PerfectCheckAdapter adapter = new PerfectCheckAdapter(R.layout.item_perfect_check, new ArrayList<>(chosen));
        List<String> removed = new ArrayList<>();
        RecyclerView list = layout(adapter);

        // without a listener a tap does nothing
        list.getChildAt(0).findViewById(R.id.cl_parent).performClick();
        // Both items are still present, which shows an unhandled tap does not remove anything.
        assertEquals(2, adapter.getData().size());

        // The listener is set after layout and records the code of each major it is given.
        adapter.setListener(major -> removed.add(major.getCode()));
        // Row 1 is checked before the removal, while it still shows the second major.
        assertEquals("Networks", text(list.getChildAt(1), R.id.tv_name));
        // Tapping row 0 reports "083500" and drops that item, which leaves only "083900" in the
        // adapter's data.
        list.getChildAt(0).findViewById(R.id.cl_parent).performClick();
        assertEquals(List.of("083500"), removed);
        assertEquals(1, adapter.getData().size());
        assertEquals("083900", adapter.getData().get(0).getCode());
    }
}
