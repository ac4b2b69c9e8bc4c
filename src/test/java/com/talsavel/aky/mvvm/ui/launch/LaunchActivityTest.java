package com.talsavel.aky.mvvm.ui.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.talsavel.aky.R;
import com.talsavel.aky.dialog.DialogAgreementPrivacyTip;

import app.core.common.lib.base.LookupKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, through the app's own Application: the launcher screen asks for privacy consent once and
 * stores it when agreed; a later start goes straight to the login check. (One test, since the app's
 * onCreate sets Glide's tag id, which can be set once per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

  private static DialogAgreementPrivacyTip privacyDialog(LaunchActivity activity) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof DialogAgreementPrivacyTip) {
        return (DialogAgreementPrivacyTip) fragment;
      }
    }
    return null;
  }

  @Test
  public void consentIsAskedOnceThenTheLoginCheckRuns() {
    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    DialogAgreementPrivacyTip dialog = privacyDialog(activity);
    assertNotNull(dialog);
    assertFalse(LookupKeys.getHelper().contains(""));

    // agreeing stores the consent; the login check after it asks the app's server, whose hidden
    // (empty) base URL stops it (README "Stopped by hidden values")
    IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, () -> {
      dialog.getDialog().findViewById(R.id.okey).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    });
    assertTrue(stop.getMessage().contains("URL scheme"));
    assertTrue(LookupKeys.getHelper().contains(""));

    // the next start shows no dialog and goes straight to the same login check
    stop = assertThrows(IllegalArgumentException.class,
        () -> Robolectric.buildActivity(LaunchActivity.class).setup());
    assertTrue(stop.getMessage().contains("URL scheme"));
  }
}
