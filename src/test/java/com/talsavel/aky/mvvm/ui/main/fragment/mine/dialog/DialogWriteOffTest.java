/*
 * Robolectric test that shows DialogWriteOff over a fresh activity and checks its confirm button.
 * The button stays disabled after the main looper has advanced two seconds and is enabled after
 * thirty more. Clicking it then reaches the confirm listener once, and the close icon removes the
 * dialog fragment.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The write-off confirmation keeps its confirm button disabled for four seconds before it can be used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogWriteOffTest {

    @Test
    public void confirmIsEnabledOnlyAfterTheCountdown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> confirmed = new ArrayList<>();
        DialogWriteOff dialog = new DialogWriteOff();
        dialog.setOnConfirmListener(() -> confirmed.add("confirm"));
        dialog.show7(activity.getSupportFragmentManager());
        // Running the pending main-looper work lets the fragment transaction execute, so the
        // dialog's views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        View confirm = dialog.getDialog().findViewById(R.id.sb_ok);
        assertFalse(confirm.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(confirm.isEnabled());
        // the interval reschedules by the real clock, so under the paused looper its ticks spread out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        assertEquals(List.of("confirm"), confirmed);

        dialog.getDialog().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling again lets the dismissal's transaction run, after which the fragment is no longer
        // added.
        assertFalse(dialog.isAdded());
    }
}
