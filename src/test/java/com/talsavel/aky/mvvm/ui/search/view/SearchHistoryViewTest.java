/*
 * Robolectric tests for SearchHistoryView, each built by newView with a callback that logs a tag
 * click as tag: plus its text and the delete icon as delete. They check that setData puts one tag
 * per keyword into tag_his and that a tag click and the delete icon reach the callback in order.
 * They also check that the tags survive removing the view from its parent and adding it back.
 * Finally, a later empty list or null must leave the tags already shown.
 */
package com.talsavel.aky.mvvm.ui.search.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.tag.TagFlowCloudView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search history block: recent keywords as tags, a tag click searches it, the delete icon clears.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryViewTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Each test gets a fresh view on the application context, whose callback writes into this test
     * instance's events list.
     */
    private SearchHistoryView newView() {
        SearchHistoryView view = new SearchHistoryView(ApplicationProvider.getApplicationContext());
        view.setOnSearchHistoryViewCallBack(new SearchHistoryView.SearchHistoryCallback() {
            @Override
            public void onTagClick(String str) {
                events.add("tag:" + str);
            }

            @Override
            public void onMoreClick() {
                events.add("delete");
            }
        });
        return view;
    }

    @Test
    public void showsKeywordsAsTagsAndReportsClicks() {
        SearchHistoryView view = newView();
        // The view is never attached in this test, so the tags counted below exist right after
        // setData, without a layout pass.
        view.setData(Arrays.asList("北京大学", "计算机"));

        TagFlowCloudView<?> tags = view.findViewById(R.id.tag_his);
        assertEquals(2, tags.getChildCount());
        assertEquals("计算机", ((TextView) tags.getChildAt(1)).getText().toString());

        tags.getChildAt(1).performClick();
        view.findViewById(R.id.iv_delete).performClick();
        assertEquals(Arrays.asList("tag:计算机", "delete"), events);
    }

    @Test
    public void tagsStayAfterTheViewIsDetachedAndAttachedAgain() {
        SearchHistoryView view = newView();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Data is set while the view is attached. The detach and reattach that follow must not
        // change the tag count.
        parent.addView(view);
        view.setData(Arrays.asList("北京大学", "计算机"));
        parent.removeView(view);
        parent.addView(view);

        TagFlowCloudView<?> tags = view.findViewById(R.id.tag_his);
        assertEquals(2, tags.getChildCount());
    }

    @Test
    public void emptyOrMissingHistoryKeepsTheShownTags() {
        SearchHistoryView view = newView();
        view.setData(Arrays.asList("北京大学"));
        // An empty list and then null are given in turn; the count must stay at the single tag
        // from the first call.
        view.setData(new ArrayList<>());
        view.setData(null);

        TagFlowCloudView<?> tags = view.findViewById(R.id.tag_his);
        assertEquals(1, tags.getChildCount());
    }
}
