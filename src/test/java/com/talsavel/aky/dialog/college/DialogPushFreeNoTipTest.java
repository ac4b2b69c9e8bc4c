/*
 * Shows DialogPushFreeNoTip with three count strings and reads them back from its text views after
 * the show transaction has run on the idled main looper. Calling showWithNotice again on the same
 * instance while it is showing must not add another fragment. The close view must remove the
 * dialog.
 */
package com.talsavel.aky.dialog.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogPushFreeNoTipTest {

    @Test
    public void showsThePlacesOfThePlanAndClosesFromItsButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogPushFreeNoTip dialog = new DialogPushFreeNoTip();

        dialog.showWithNotice(activity.getSupportFragmentManager(), "30", "2", "1");
        ShadowLooper.idleMainLooper();

        // The view is kept from the first show, and the close click below goes through this same
        // view.
        View view = dialog.getView();
        assertTrue(dialog.isAdded());
        // Each argument of showWithNotice lands unchanged in its own text view, in argument order:
        // tv_exam_num, tv_minority_num, tv_retire_num.
        assertEquals("30", ((TextView) view.findViewById(R.id.tv_exam_num)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(R.id.tv_minority_num)).getText().toString());
        assertEquals("1", ((TextView) view.findViewById(R.id.tv_retire_num)).getText().toString());

        // a second show while it is up adds no second dialog
        dialog.showWithNotice(activity.getSupportFragmentManager(), "31", "3", "2");
        ShadowLooper.idleMainLooper();
        // The manager holds exactly one fragment, so the repeated call neither re-added the
        // instance nor added a copy.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        view.findViewById(R.id.click_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
