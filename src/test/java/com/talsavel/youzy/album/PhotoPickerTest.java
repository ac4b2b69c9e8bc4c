/*
 * Covers two ways into the photo picker screen. The first goes through ActivityLauncher.pickPhotos
 * with storage and camera permissions already granted. The second builds the screen directly and
 * feeds it the result a preview returns when left by back. Both check the toolbar confirm button,
 * which is disabled while nothing is selected, and how the screen finishes.
 */
package com.talsavel.youzy.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import com.talsavel.youzy.youzy.youlib.base.BaseApplication;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talsavel.aky.route.ActivityLauncher;
import com.talsavel.youzy.youzy.youlib.dialog.DialogRequestPermission;
import com.talsavel.youzy.youzy.youlib.dialog.DialogTipPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 相册选图：有权限时打开选图页；确认按钮随已选数量启用，预览返回时恢复选择后可确认。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhotoPickerTest {

    /**
     * Two paths used as the selection a preview hands back.
     */
    private final ArrayList<String> chosen = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));

    @Test
    public void pickingWithPermissionOpensThePickerForResult() {
        // Granted beforehand. With both permissions in place, the call below is expected to start
        // the picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the resulting intent's target and its request code of 7 are asserted; the remaining
        // arguments are passed as given.
        ActivityLauncher.pickPhotos(host, 9, null, false, 0, false, new DialogRequestPermission(), new DialogTipPermission());
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(PhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());

        // Built from the very intent the launcher produced, so the picker gets the same extras.
        // With nothing selected, confirm is disabled and the back icon finishes the screen.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started.intent).setup().get();
        assertFalse(picker.findViewById(R.id.tv_at_photo_picker_toolbar_button).isEnabled());
        picker.findViewById(R.id.iv_at_photo_picker_toolbar_back).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void backingOutOfThePreviewPutsItsSelectionBack() {
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, new Intent()).setup().get();
        TextView confirm = picker.findViewById(R.id.tv_at_photo_picker_toolbar_button);
        assertFalse(confirm.isEnabled());

        Intent back = new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS, chosen);
        // Request code 2 with RESULT_CANCELED and the selected-paths extra matches returning from
        // the preview by back. The picker adopts those paths, which enables confirm, and
        // confirming finishes with RESULT_OK.
        picker.onActivityResult(2, Activity.RESULT_CANCELED, back);
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
