package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 意见反馈：内容为空或只有空白时提示输入，不提交；返回键关闭页面。
 * Feedback: empty or blank content is refused with a prompt and nothing is sent; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedBackActivityTest {

    @Test
    public void blankFeedbackIsRefusedWithAPrompt() {
        // created only: once started, the view model's first (hidden, empty) message opens the
        // loading dialog, whose ImageLoader stops (README "Stopped by hidden values")
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).create().get();

        activity.findViewById(R.id.tv_submit).performClick();
        ((EditText) activity.findViewById(R.id.et_content)).setText("  \n ");
        activity.findViewById(R.id.tv_submit).performClick();

        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.feed_back_content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
