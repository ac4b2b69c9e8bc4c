/*
 * Puts HomeTimeView in a Robolectric activity, feeds it two timeline nodes parsed from JSON, and
 * checks each bound row along with the left offset given by the first item decoration. Only the
 * first node gets the left gap, 15dp converted to pixels by ScreenUtils2; the second gets 0.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.view;

import static com.talsavel.aky.mvvm.ui.college.view.CollegeFilterViewTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.home.QueryTimeLineOutput;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * 首页推荐的考研时间线 HomeTimeView：按服务端的 QueryTimeLineOutput 显示时间、节点与说明，首个节点左侧留白。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeTimeViewTest {

    @Test
    public void timeLineShowsEachNodeInItsOrder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeTimeView view = new HomeTimeView(activity);
        activity.setContentView(view);
        List<QueryTimeLineOutput> nodes = new Gson().fromJson("[{\"timeInterval\":\"3-6月\",\"timeTitle\":\"择校\","
                + "\"timeDescription\":\"确定目标院校\"},{\"timeInterval\":\"9-10月\",\"timeTitle\":\"报名\",\"timeDescription\":\"网上报名\"}]",
                new TypeToken<List<QueryTimeLineOutput>>() { }.getType());

        view.setData(nodes);
        // Drains posted work so the adapter has bound and laid out its rows before they are read.
        ShadowLooper.idleMainLooper();

        RecyclerView list = view.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        Rect offsets = new Rect();
        // getItemOffsets is called directly with a fresh State and fills the Rect for that row.
        list.getItemDecorationAt(0).getItemOffsets(offsets, row(list, 0), list, new RecyclerView.State());
        assertEquals(ScreenUtils2.dp2px(15f), offsets.left);

        // The second node may lie outside the laid-out area, so the list scrolls to it before its
        // row is read.
        list.scrollToPosition(1);
        View second = row(list, 1);
        assertEquals("9-10月", ((TextView) second.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("报名", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("网上报名", ((TextView) second.findViewById(R.id.tv_content)).getText().toString());
        // The same Rect is reused, so the decoration must overwrite left, which still holds the
        // first row's gap.
        list.getItemDecorationAt(0).getItemOffsets(offsets, second, list, new RecyclerView.State());
        assertEquals(0, offsets.left);
    }
}
