/*
 * Checks that a SwipeBackActivity places its SwipeBackLayout directly under the decor view, and
 * that scrollToFinishActivity ends with the activity finishing. PageActivity is a minimal subclass
 * with a bare View as its content.
 */
package com.talsavel.aky.third.swipeback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talsavel.aky.third.swipeback.app.SwipeBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeBackActivityTest {

    /**
     * It is a public static nested class so that Robolectric.buildActivity can create it.
     */
    public static class PageActivity extends SwipeBackActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new View(this));
        }
    }

    @Test
    public void thePageSlidesAwayAndTheActivityFinishes() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        SwipeBackLayout layout = activity.getSwipeBackLayout();
        // the layout wraps the window's content
        assertSame(layout, ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0));
        assertFalse(activity.isFinishing());

        activity.scrollToFinishActivity();
        // The slide is animated, so each pass advances the main looper by one 16 ms frame and
        // calls computeScroll by hand in place of a real frame. The loop stops once the activity
        // finishes, or after 100 frames, about 1.6 s.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            layout.computeScroll();
        }
        assertTrue(activity.isFinishing());
    }
}
