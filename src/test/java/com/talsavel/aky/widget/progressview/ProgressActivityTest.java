/*
 * Walks a ProgressActivity through its loading, error, empty and content states. The checks show
 * that the added child view is hidden while a state page shows and comes back with showContent.
 * The error page's button runs the listener passed to showErrorView.
 */
package com.talsavel.aky.widget.progressview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressActivityTest {

    @Test
    public void oneStateShowsAtATimeAndTheErrorButtonRunsItsAction() {
        Context context = ApplicationProvider.getApplicationContext();
        ProgressActivity progress = new ProgressActivity(context);
        TextView content = new TextView(context);
        // The added child serves as the content that the state pages replace.
        progress.addView(content);

        progress.showLoading();
        assertEquals(View.GONE, content.getVisibility());

        // A one-element array records the click from inside the lambda.
        boolean[] retried = {false};
        // The first argument is null; the button text and the click listener come last.
        progress.showErrorView(null, "title", "description", "retry", v -> retried[0] = true);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, progress.stateLayout.getVisibility());
        assertEquals(View.VISIBLE, progress.errorButton.getVisibility());
        progress.errorButton.performClick();
        assertTrue(retried[0]);

        // an empty page has no button
        progress.showEmpty(null, "empty", "");
        // showEmpty must hide the same errorButton that showErrorView made visible.
        assertEquals(View.GONE, progress.errorButton.getVisibility());

        progress.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        // showContent also hides the shared state layout.
        assertEquals(View.GONE, progress.stateLayout.getVisibility());
    }
}
