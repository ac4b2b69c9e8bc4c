/*
 * Checks crash recovery end to end. RecoveryConfig installs a default uncaught-exception handler
 * that reports to a CrashCallback and starts YouRecoveryActivity, and that screen's panels depend
 * on the config's debug mode. RecoveryConfig is a shared singleton, so each test sets the mode it
 * needs before building the activity. The handler that was in place before the test is put back
 * afterwards.
 */
package com.talsavel.youzy.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * 崩溃恢复：未捕获异常交给回调并打开恢复页，恢复页切换详情面板、重启应用。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashRecoveryTest {

    /**
     * Captured when the test instance is created, before any init call replaces the handler, so
     * tearDown can restore it and later tests do not run with the recovery handler installed.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void anUncaughtCrashReportsItsDeepestCauseAndOpensTheRecoveryScreen() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> reports = new ArrayList<>();
        // Configures and initialises the recovery singleton with a callback that turns each call
        // into a string. The test then calls the installed handler directly instead of actually
        // throwing.
        RecoveryConfig.getInstance().setDebugMode(true).setRestartActivity(FragmentActivity.class).init(app, new CrashCallback() {
            public void recordException(Throwable cause) { reports.add(cause.getMessage()); }
            // Records only whether the line number is positive, so the expected string does not
            // depend on where a line sits.
            public void reportCrash(String type, String className, String methodName, int lineNumber) {
                reports.add(type + " " + className + "." + methodName + " " + (lineNumber > 0));
            }
            public Context getContext() { return app; }
        });
        IllegalStateException root = new IllegalStateException("root");
        // Wraps root inside a RuntimeException. The reports show the callback gets the innermost
        // cause: recordException receives "root", and reportCrash names IllegalStateException and
        // this test method, where root was built, as the throwing frame.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("top", root));

        assertEquals("[root, java.lang.IllegalStateException " + getClass().getName()
                + ".anUncaughtCrashReportsItsDeepestCauseAndOpensTheRecoveryScreen true]", reports.toString());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(YouRecoveryActivity.class.getName(), started.getComponent().getClassName());
        // The recovery screen is started with FLAG_ACTIVITY_CLEAR_TASK, so it replaces the
        // existing task instead of stacking on top of it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void recoveryScreenSwitchesPanelsInDebugModeAndRestarts() {
        RecoveryConfig.getInstance().setDebugMode(true).setRestartActivity(FragmentActivity.class);
        YouRecoveryActivity activity = Robolectric.buildActivity(YouRecoveryActivity.class).setup().get();
        TextView debug = activity.findViewById(R.id.debug);

        // debug mode opens on the details, the switch offers the way back
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recovery_debug_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_restart).getVisibility());
        assertEquals(activity.getString(R.string.recovery_menu_switch), debug.getText().toString());
        // The debug TextView switches from the details panel to the release panel, which holds the
        // restart buttons.
        debug.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recovery_release_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recovery_debug_layout).getVisibility());

        // A plain restart starts the configured restart activity.
        activity.findViewById(R.id.btn_restart).performClick();
        assertEquals(FragmentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Restart-with-clear first asks through an AlertDialog. Only after the positive button is
        // clicked and the looper is drained does the restart activity appear.
        activity.findViewById(R.id.btn_restart_clear).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(FragmentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void releaseModeHidesTheDetailsAndTheirSwitch() {
        // With debug mode off, the switch and the details panel are GONE and the restart button is
        // visible from the start.
        RecoveryConfig.getInstance().setDebugMode(false);
        YouRecoveryActivity activity = Robolectric.buildActivity(YouRecoveryActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.debug).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recovery_debug_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_restart).getVisibility());
    }
}
