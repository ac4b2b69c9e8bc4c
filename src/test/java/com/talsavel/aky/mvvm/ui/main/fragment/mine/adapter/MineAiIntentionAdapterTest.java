/*
 * Robolectric test that binds two saved volunteer tables, parsed from JSON, into
 * MineAiIntentionAdapter and checks the first row's name and time texts. A listener records each
 * tap as open plus the table id and each long press as delete plus the id. The test asserts both
 * events and their order. The list is laid out inside a FrameLayout of fixed size so that its rows
 * exist as children before they are clicked.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的志愿表：行显示表名，点按打开、长按（删除）各报告所在的表。
 * The mine tab's saved volunteer tables: a row shows the table's name; tap and long press report its table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineAiIntentionAdapterTest {

    @Test
    public void rowsShowTheTableAndReportTapAndLongPress() {
        Context context = ApplicationProvider.getApplicationContext();
        // The second table's JSON has no creationTime, so only the first row is given a time to
        // format.
        List<GetUserZYTablesOutput> tables = new Gson().fromJson(
                "[{\"id\":\"t1\",\"zhiYuanTableName\":\"Plan A\",\"creationTime\":\"2024-03-01 10:00:00\"},"
                        + "{\"id\":\"t2\",\"zhiYuanTableName\":\"Plan B\"}]",
                new TypeToken<List<GetUserZYTablesOutput>>() { }.getType());
        MineAiIntentionAdapter adapter = new MineAiIntentionAdapter(R.layout.item_mine_ai_intention, tables);
        List<String> events = new ArrayList<>();
        adapter.setOnIntentionClickListener(new MineAiIntentionAdapter.OnIntentionClickListener() {
            @Override
            public void onItemLongClick(GetUserZYTablesOutput item) {
                events.add("delete " + item.getId());
            }

            @Override
            public void onItemClick(GetUserZYTablesOutput item) {
                events.add("open " + item.getId());
            }
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The list is not attached to any window. Adding it to a 600 by 2000 parent, then
        // measuring and laying out that parent, is what creates the row views read below.
        FrameLayout parent = new FrameLayout(context);
        parent.addView(list, 600, 2000);
        list.setAdapter(adapter);
        parent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        parent.layout(0, 0, 600, 2000);

        View first = list.getChildAt(0);
        assertEquals("Plan A", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // the date pattern is a hidden (empty) value, so the creation time shows blank
        assertEquals("", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        // Row 0 is tapped and row 1 long pressed, so the expected list pairs t1 with open and t2
        // with delete, in that order.
        first.performClick();
        list.getChildAt(1).performLongClick();
        assertEquals(List.of("open t1", "delete t2"), events);
    }
}
