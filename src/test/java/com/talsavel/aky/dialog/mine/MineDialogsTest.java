/*
 * Exercises three choice dialogs of the profile editor on a fresh AppCompatActivity per test. Each
 * dialog is shown with showFragment, its views are clicked through the click helper, and the
 * values handed to its listener are collected in a list. The two selection sheets refuse to
 * confirm until something is chosen and then report only the last choice. The delete confirmation
 * calls its listener only from the sure view. After every click the main looper is idled, so
 * toasts, listener calls and dismissals are visible to the assertions.
 */
package com.talsavel.aky.dialog.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.talsavel.aky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile editor's choice dialogs: the gender and exam-status sheets and the volunteer-table delete confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineDialogsTest {

    /**
     * Recreated before each test, so the dialogs of one test never share a fragment manager with
     * another.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Clicks a view inside the dialog's window, then idles the main looper so the click's effects,
     * including dismissal, have run.
     */
    private void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void genderSheetAsksForAChoiceBeforeReportingIt() {
        List<Integer> picked = new ArrayList<>();
        DialogSelectGender dialog = new DialogSelectGender(picked::add);
        dialog.showFragment(activity.getSupportFragmentManager(), DialogSelectGender.class);
        shadowOf(Looper.getMainLooper()).idle();

        // sure without a choice: a toast, nothing reported, the sheet stays
        click(dialog, R.id.tv_sure);
        // One toast is recorded for the refused confirm.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(picked.isEmpty());
        assertTrue(dialog.isAdded());

        // tv_boy and then tv_girl are tapped. The reported 0 comes from the later tap, which
        // replaced the earlier one.
        click(dialog, R.id.tv_boy);
        click(dialog, R.id.tv_girl);
        click(dialog, R.id.tv_sure);
        assertEquals(List.of(0), picked);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void examStatusSheetReportsTheLastChoiceOnlyOnceChosen() {
        List<Integer> picked = new ArrayList<>();
        DialogExamStatus dialog = new DialogExamStatus(picked::add);
        dialog.showFragment(activity.getSupportFragmentManager(), DialogExamStatus.class);
        shadowOf(Looper.getMainLooper()).idle();

        click(dialog, R.id.tv_sure);
        assertTrue(picked.isEmpty());
        // tv_first and then tv_third are tapped. Only the last choice counts, and it is reported
        // as 3.
        click(dialog, R.id.tv_first);
        click(dialog, R.id.tv_third);
        click(dialog, R.id.tv_sure);
        assertEquals(List.of(3), picked);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void deleteConfirmationReportsOnlySure() {
        List<String> confirmed = new ArrayList<>();
        DialogZyTableDelete dialog = new DialogZyTableDelete();
        dialog.setConfirmListener(() -> confirmed.add("sure"));
        dialog.showFragment(activity.getSupportFragmentManager(), DialogZyTableDelete.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel dismisses the dialog without calling the confirm listener.
        click(dialog, R.id.tv_cancel);
        assertTrue(confirmed.isEmpty());
        assertFalse(dialog.isAdded());

        // The same instance is shown again after cancel removed it, and sure calls the listener
        // exactly once.
        dialog.showFragment(activity.getSupportFragmentManager(), DialogZyTableDelete.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog, R.id.tv_sure);
        assertEquals(List.of("sure"), confirmed);
    }
}
