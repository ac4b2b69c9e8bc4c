/*
 * Robolectric test that binds four hot majors into HotMajorAdapter on an attached list. For each
 * row it checks the rank text, counting from 1, and the text colour against a table of four. It
 * then checks that the first name gets a suffix covered by spans while the fourth stays plain.
 * Finally, a click on a row's cl_parent must hand that row's own item to the listener.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.history.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.search.MajorHotDto;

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
 * 搜索页的热门专业榜：名次从 1 起，前三名各有颜色，第一名带标签，点行交给监听。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HotMajorAdapterTest {

    @Test
    public void ranksAreNumberedAndColouredAndTheFirstIsLabelled() {
        // Only names are set on the items, so the rank text the rows show must come from their
        // position in the list.
        List<MajorHotDto> hots = new ArrayList<>();
        for (String name : new String[]{"法学", "金融", "会计", "临床医学"}) {
            MajorHotDto dto = new MajorHotDto();
            dto.setName(name);
            hots.add(dto);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        HotMajorAdapter adapter = new HotMajorAdapter(R.layout.item_hot_major, hots);
        List<MajorHotDto> clicked = new ArrayList<>();
        adapter.setItemClickListener(clicked::add);
        ListHelper.initRecycledPool(new LinearLayoutManager(activity), list, adapter);
        ShadowLooper.idleMainLooper();

        // One expected rank colour for each row, in row order, compared below against each row's
        // current text colour.
        int[] colours = {0xFFFB3534, 0xFFFA601F, 0xFFFF911B, 0xFF999999};
        for (int i = 0; i < hots.size(); i++) {
            TextView rank = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_rank);
            assertEquals(String.valueOf(i + 1), rank.getText().toString());
            assertEquals(colours[i], rank.getCurrentTextColor());
        }
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("法学  nuzY", first.getText().toString());
        // The name 法学 takes two characters and is followed by two spaces, so characters 4 to 8 are
        // the four-character suffix. At least one span must cover them, so the label is styled,
        // not plain text.
        assertTrue(((Spanned) first.getText()).getSpans(4, 8, Object.class).length > 0);
        TextView fourth = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name);
        assertEquals("临床医学", fourth.getText().toString());

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cl_parent).performClick();
        // assertSame requires the listener to get the very object at position 2, not an equal one.
        assertSame(hots.get(2), clicked.get(0));
    }
}
