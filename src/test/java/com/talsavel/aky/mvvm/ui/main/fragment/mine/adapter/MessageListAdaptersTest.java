/*
 * Robolectric tests fill the two message lists of the mine tab from JSON parsed by Gson and read
 * the bound rows back. Each test creates its adapter with no data and wires it to the shared
 * RecyclerView through ListHelper.initRecycledPool, then calls setNewData. The row and clickRow
 * helpers from CollegeFilterViewTest fetch and click a laid-out row. One test checks the feedback
 * kind and reply texts. The other checks the second row's title and content, and that a row click
 * reaches the listener only after one is set.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter;

import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.clickRow;
import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.my.AppPushNewsDto;
import com.talsavel.aky.bean.entity.my.UserFeedBackAnswersOutput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

/**
 * 我的消息的两个列表：系统通知（反馈回复）与资讯推送的行，点开一条资讯交给其链接。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageListAdaptersTest {
    private RecyclerView list;

    @Before
    public void setUp() {
        // A real activity gives the list a window, and setContentView attaches the list so that
        // its rows get laid out and bound.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new RecyclerView(activity);
        activity.setContentView(list);
    }

    /**
     * Reads the text of view id inside the row at position, found through the shared row helper.
     */
    private String text(int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void systemNotificationShowsTheFeedbackKindAndTheReply() {
        SystemNotifyAdapter adapter = new SystemNotifyAdapter(R.layout.item_system_nofity, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(list.getContext()), list, adapter);
        // setNewData is called after the adapter is attached to the list, so the single parsed
        // item is bound as row 0.
        adapter.setNewData(new Gson().fromJson("[{\"feedBackType\":\"功能建议\",\"replyContent\":\"已采纳\","
                + "\"lastReplyTime\":\"2024-05-01 10:00:00\"}]", new TypeToken<List<UserFeedBackAnswersOutput>>() { }.getType()));

        assertEquals("功能建议", text(0, R.id.tv_feedback_type));
        assertEquals("已采纳", text(0, R.id.tv_content));
    }

    @Test
    public void pushedNewsShowsItsTitleAndHandsTheClickedOneOn() {
        InformationPushAdapter adapter = new InformationPushAdapter(R.layout.item_information_push, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(list.getContext()), list, adapter);
        List<AppPushNewsDto> news = new Gson().fromJson("[{\"title\":\"报名开始\",\"content\":\"10月报名\",\"url\":\"https://a.example\"},"
                + "{\"title\":\"成绩公布\",\"content\":\"2月查分\",\"url\":\"\"}]", new TypeToken<List<AppPushNewsDto>>() { }.getType());
        List<AppPushNewsDto> opened = new ArrayList<>();
        adapter.setNewData(news);

        clickRow(list, 1, R.id.rootLayout); // no listener yet: nothing happens
        adapter.setOnPushClickListener(opened::add);
        // The same row clicked again now reaches the listener, so opened ends with exactly one
        // item: the second row's news.
        clickRow(list, 1, R.id.rootLayout);

        assertEquals("成绩公布", text(1, R.id.tv_title));
        assertEquals("2月查分", text(1, R.id.tv_content));
        assertEquals(1, opened.size());
        assertEquals("", opened.get(0).getUrl());
    }
}
