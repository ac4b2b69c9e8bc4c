/*
 * Robolectric tests that drive WebJsBridge against a live FragmentActivity. openMPAction shows a
 * dialog fragment whose title and content come from its last two arguments, and the cancel button
 * removes that dialog. clear dismisses the open dialog and also stops finish from closing the
 * activity. After each bridge call the main looper is idled, so posted work has run before
 * anything is checked.
 */
package com.talsavel.aky.mvvm.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * 网页 JS 桥：打开小程序前先询问（标题、说明取自页面），关闭页面；clear 之后不再动作。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebJsBridgeTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * The bridge is an anonymous subclass so that createSharePlatform can be supplied; this one
     * returns null.
     */
    private final WebJsBridge bridge = new WebJsBridge(activity) {
        @Override
        protected int[] createSharePlatform() {
            return null;
        }
    };

    /**
     * The dialog is taken as the first fragment in the activity's fragment manager, so no other
     * fragment may be added before it.
     */
    private DialogFragment shownDialog() {
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void openingAMiniProgramAsksWithThePagesTitleAndCancelCloses() {
        bridge.openMPAction("gh_1", "pages/index", "打开小程序", "将离开当前页面");
        ShadowLooper.idleMainLooper();

        DialogFragment ask = shownDialog();
        assertEquals("打开小程序", ((TextView) ask.getDialog().findViewById(R.id.title)).getText().toString());
        assertEquals("将离开当前页面", ((TextView) ask.getDialog().findViewById(R.id.content)).getText().toString());

        ask.getDialog().findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isAdded());
    }

    @Test
    public void finishClosesThePageUntilTheBridgeIsCleared() {
        bridge.openMPAction("gh_1", "pages/index", "t", "d");
        ShadowLooper.idleMainLooper();
        DialogFragment ask = shownDialog();

        // clear must both dismiss the dialog that is already showing and disable finish, so the
        // activity is still running after the finish call below.
        bridge.clear();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isAdded());
        bridge.finish();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        // A second bridge on the same activity has never been cleared, so its finish does close
        // the page.
        WebJsBridge other = new WebJsBridge(activity) {
            @Override
            protected int[] createSharePlatform() {
                return new int[]{8};
            }
        };
        other.finish();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
