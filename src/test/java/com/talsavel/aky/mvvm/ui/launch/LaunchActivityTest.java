package com.talsavel.aky.mvvm.ui.launch;

import static org.junit.Assert.assertFalse;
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

/** The start: the launcher screen asks for privacy consent once, and stores it when agreed. */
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
  public void firstStartAsksForConsentAndAgreeStoresIt() {
    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    DialogAgreementPrivacyTip dialog = privacyDialog(activity);
    assertTrue(dialog != null && dialog.isAdded());
    assertFalse(LookupKeys.getHelper().contains(""));

    try {
      dialog.getDialog().findViewById(R.id.okey).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    } catch (IllegalArgumentException stoppedAtServer) {
      // after consent the login check asks the app's server, which a hidden base URL stops (README)
    }
    assertTrue(LookupKeys.getHelper().contains(""));
  }

  @Test
  public void consentGivenBeforeGoesStraightToTheLoginCheck() {
    LookupKeys.getHelper().putBoolean("", true);
    // no dialog: the login check runs at once and stops where the app's server is asked (README)
    assertThrows(IllegalArgumentException.class,
        () -> Robolectric.buildActivity(LaunchActivity.class).setup());
  }
}
