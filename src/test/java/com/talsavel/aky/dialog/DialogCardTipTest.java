/*
 * Shows DialogCardTip from a real Robolectric FragmentActivity and checks that its close view
 * removes it. Fragment transactions run on the main looper, so the looper is idled after showing
 * and after the click, before any state is read.
 */
package com.talsavel.aky.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
public class DialogCardTipTest {

    @Test
    public void closeButtonDismissesTheTip() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogCardTip tip = new DialogCardTip();

        tip.showDialog(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        // getDialog returns the dialog only once the show transaction has run, which the idle
        // above ensures.
        assertTrue(tip.getDialog().isShowing());

        tip.getDialog().findViewById(R.id.click_close).performClick();
        ShadowLooper.idleMainLooper();
        // Dismissal is checked through isAdded, because the fragment leaves the manager once the
        // dismiss transaction runs.
        assertFalse(tip.isAdded());
    }
}
