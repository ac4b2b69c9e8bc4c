/*
 * Checks under Robolectric that a DialogAsk whose dialog has been cancelled can be shown again
 * from the same instance. It hosts the dialog in a set-up AppCompatActivity's support
 * FragmentManager. Each show or cancel is followed by idling the main looper, so the pending
 * fragment transaction has committed before anything is asserted.
 */
package com.talsavel.aky.mvvm.dialog.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The exit question that Main asks on back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogAskTest {

    @Test
    public void aQuestionClosedByATouchOutsideIsAskedAgainOnTheNextBack() {
        FragmentManager manager = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        DialogAsk ask = new DialogAsk();
        // The last two arguments are null here, since the test looks only at the dialog's own
        // state.
        ask.show5(manager, null, null);
        ShadowLooper.idleMainLooper();

        // cancel() stands in for the touch outside the dialog. Once the looper has run, the
        // fragment must have left the manager, so the show below starts from a detached fragment.
        ask.getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isAdded());

        ask.show5(manager, null, null);
        ShadowLooper.idleMainLooper();
        // The same instance is shown a second time, and its new dialog must be on screen.
        assertTrue(ask.getDialog().isShowing());
    }
}
