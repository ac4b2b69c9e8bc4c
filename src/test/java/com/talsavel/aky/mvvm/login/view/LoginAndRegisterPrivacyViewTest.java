/*
 * Tests the consent dialog that LoginAndRegisterPrivacyView shows, hosted in a set-up
 * AppCompatActivity. Pressing cancel leaves consent unset and makes no callback. Pressing okey
 * marks consent as given and calls the callback exactly once. Both buttons close the dialog, which
 * is checked by finding no added DialogFragment afterwards.
 */
package com.talsavel.aky.mvvm.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私条款勾选：未勾选时弹框询问，同意即勾选并继续，取消则仍未同意。
 * The privacy consent of the login screens: unticked, it asks; agreeing ticks it and goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginAndRegisterPrivacyViewTest {

    /**
     * Idles the main looper first, so a pending show or dismiss has been committed. It then
     * returns the first DialogFragment still added, or null when there is none. The null case is
     * how the test proves the dialog has closed.
     */
    private static DialogFragment askDialog(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void askingBeforeConsentTicksTheBoxOnlyWhenAgreed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoginAndRegisterPrivacyView view = new LoginAndRegisterPrivacyView(activity);
        List<String> agreed = new ArrayList<>();
        view.setOnLoginAndRegisterPrivacyViewCallBack(() -> agreed.add("agreed"));
        // A new view starts out not agreed.
        assertFalse(view.isAgreed());

        view.showAskDialog(activity);
        // If no dialog were added, askDialog would return null and this line would throw.
        askDialog(activity).getDialog().findViewById(R.id.cancel).performClick();
        assertFalse(view.isAgreed());
        assertTrue(agreed.isEmpty());
        // Cancel has to close the dialog as well as leave consent unset.
        assertEquals(null, askDialog(activity));

        // After a cancel the view can ask again, and a fresh dialog must come up.
        view.showAskDialog(activity);
        askDialog(activity).getDialog().findViewById(R.id.okey).performClick();
        assertTrue(view.isAgreed());
        // Exactly one callback, made by the okey press.
        assertEquals(List.of("agreed"), agreed);
        assertEquals(null, askDialog(activity));
    }
}
