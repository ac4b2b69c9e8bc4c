/*
 * Drives a pull-to-refresh container through synthetic touch sequences under Robolectric, then
 * checks its refresh state, its listener callbacks and where its content child is laid out. setUp
 * builds the container with one plain child and attaches a header. It also adds a listener that
 * appends each callback's name to a shared list, and lays everything out at 300×600. pull sends a
 * down, moves and an up, then drains the main looper so any posted motion settles. Each test
 * checks isRefreshing, the content's top offset and the recorded callbacks in order.
 */
package com.talsavel.aky.widget.refreshview.springview.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.widget.refresh.header.common.RefreshHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ListHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpringViewTest {

    private SpringView springView;
    private View content;
    /**
     * Callback names in the order they arrive. Tests compare the whole list, so both ordering and
     * repeated calls are checked. JUnit makes a new instance per test, so the list starts empty
     * each time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        springView = new SpringView(context);
        content = new View(context);
        springView.addView(content);
        // The view is built in code, not inflated, so the inflation-finished hook is called by
        // hand. It is called after addView so the child already exists when it runs.
        springView.onFinishInflate();
        springView.setHeader(new RefreshHeader(context));
        springView.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {
                events.add("refresh");
            }

            @Override
            public void onComplete(boolean leaveComplete) {
                events.add("complete");
            }

            @Override
            public void onLoadMore() {
                events.add("more");
            }
        });
        relayout();
    }

    /**
     * Measures at exactly 300 by 600 and lays out at the origin. Tests call it again after a state
     * change so that content.getTop() reflects the header's current state.
     */
    private void relayout() {
        springView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        springView.layout(0, 0, 300, 600);
    }

    /**
     * Synthesises a downward drag from y=10: one DOWN, a MOVE every 20 px up to and including
     * 10+distance, then UP at the end point, all with the same timestamp. For example, distance 40
     * gives moves at 10, 30 and 50 and an UP at 50. Afterwards it runs one second of main-looper
     * time so posted work finishes before the assertions.
     */
    private void pull(float distance) {
        long now = SystemClock.uptimeMillis();
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (float y = 10; y <= 10 + distance; y += 20) {
            springView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void pullingPastTheHeaderRefreshesUntilFinished() {
        // A long drag, which must start a refresh and produce exactly one refresh callback.
        pull(400);
        assertTrue(springView.isRefreshing());
        assertEquals(List.of("refresh"), events);
        // while refreshing the header stays open above the content
        relayout();
        assertTrue(content.getTop() > 0);

        springView.finishRefresh();
        // Lets the retract run to its end. After this the listener has seen complete, and a fresh
        // layout puts the content back at top 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(springView.isRefreshing());
        assertEquals(List.of("refresh", "complete"), events);
        relayout();
        assertEquals(0, content.getTop());
    }

    @Test
    public void leavingTheScreenWhileTheHeaderRetractsStillCompletes() {
        // Attaches the container to a real activity window. The test then detaches it right after
        // finishRefresh, without advancing the looper, and complete must still have been reported.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(springView);
        pull(400);
        springView.finishRefresh();
        ((ViewGroup) springView.getParent()).removeView(springView);

        assertEquals(List.of("refresh", "complete"), events);
    }

    @Test
    public void refreshedDataReplacesTheListAndEndsTheRefresh() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(List.of("old"))) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        pull(400);

        // Hands the new list to ListHelper along with the container. After the looper runs, the
        // adapter holds only the new item, so the old data was replaced rather than appended to,
        // and the container reported complete.
        ListHelper.refreshData(springView, null, adapter, new ArrayList<>(List.of("new")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(List.of("new"), adapter.getData());
        assertEquals(List.of("refresh", "complete"), events);
    }

    @Test
    public void aShortPullOrADisabledHeaderDoesNotRefresh() {
        // A 40 px drag produces moves at 10, 30 and 50, which is too short to trigger a refresh.
        // After the header is disabled, even a 400 px drag does nothing and no callback fires at
        // all.
        pull(40);
        assertFalse(springView.isRefreshing());

        springView.setEnableHeader(false);
        pull(400);
        assertFalse(springView.isRefreshing());
        assertTrue(events.isEmpty());
    }
}
