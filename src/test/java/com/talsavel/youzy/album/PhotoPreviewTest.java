/*
 * Exercises the two preview screens with intents built by photos(). In the picker preview, the
 * flag takes a photo out of the selection, and its result is read back through the class's static
 * getters. In the plain image preview, the pager drives a position indicator and a long press goes
 * to a dialog launcher set on the shared DialogManager. A Glide-backed loader is registered before
 * each test so the screens have an image loader.
 */
package com.talsavel.youzy.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.imageloader.GlideImageLoader;
import app.imageloader.ImageLoader;

import com.talsavel.youzy.album.dialog2.DialogLauncher;
import com.talsavel.youzy.album.dialog2.DialogManager;
import com.talsavel.youzy.youzy.youlib.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhotoPreviewTest {

    @Before
    public void registerImageLoader() {
        // The default loader is looked up by a hidden class name; the app registers none.
        ImageLoader.setImplementation(new GlideImageLoader());
    }

    /**
     * Builds an explicit intent for the given screen with the paths as a string list under
     * EXTRA_PHOTOS. The list is copied into a new ArrayList because putStringArrayListExtra takes
     * an ArrayList, which Arrays.asList does not return.
     */
    private static Intent photos(Class<?> screen, String... paths) {
        return new Intent(BaseApplication.getInstance(), screen)
                .putStringArrayListExtra(PhotoPickerPreviewActivity.EXTRA_PHOTOS, new ArrayList<>(Arrays.asList(paths)));
    }

    @Test
    public void unselectingAPhotoAndConfirmingReturnsTheRestToThePicker() {
        // The extras' keys are hidden (all empty), so the photo list is also read as the selection.
        PhotoPickerPreviewActivity preview = Robolectric.buildActivity(PhotoPickerPreviewActivity.class,
                photos(PhotoPickerPreviewActivity.class, "/a.jpg", "/b.jpg", "/c.jpg")).setup().get();
        // The title shows position over count and starts at 1 for the first of three.
        assertEquals("1/3", ((TextView) preview.findViewById(R.id.tv_photo_picker_preview_title)).getText().toString());

        // Clicking the flag on the current, first photo deselects it. Confirming then returns
        // RESULT_OK with the other two in their original order.
        preview.findViewById(R.id.iv_photo_picker_preview_flag).performClick();
        preview.findViewById(R.id.tv_photo_picker_preview_button).performClick();

        ShadowActivity shadow = shadowOf(preview);
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Arrays.asList("/b.jpg", "/c.jpg"), PhotoPickerPreviewActivity.getPreviewPhotos(shadow.getResultIntent()));
    }

    @Test
    public void backingOutCancelsWithTheSelectionSoThePickerCanRestoreIt() {
        PhotoPickerPreviewActivity preview = Robolectric.buildActivity(PhotoPickerPreviewActivity.class,
                photos(PhotoPickerPreviewActivity.class, "/a.jpg")).setup().get();
        // Back ends with RESULT_CANCELED but still puts the selection into the result intent,
        // which is what the picker reads in onActivityResult.
        preview.onBackPressed();

        ShadowActivity shadow = shadowOf(preview);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertEquals(Arrays.asList("/a.jpg"), PhotoPickerPreviewActivity.getSelectedPhotos(shadow.getResultIntent()));
        // A result without data (the screen was killed) reads as no selection, not from the camera.
        assertNull(PhotoPickerPreviewActivity.getSelectedPhotos(null));
        assertFalse(PhotoPickerPreviewActivity.isFromCamera(null));
    }

    @Test
    public void imagePreviewPagesTheImagesAndLongPressOpensTheRegisteredMenu() {
        final String[] shown = new String[1];
        // Installs a launcher that only records the tag it is shown with; the long press below
        // proves that tag is the pressed image's path. DialogManager is a shared instance, so the
        // launcher is set back to null at the end.
        DialogManager.getInstance().setLauncher(new DialogLauncher() {
            @Override
            public void show(FragmentManager fm, String tag) {
                shown[0] = tag;
            }
        });
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class,
                photos(ImagePreviewActivity.class, "/x.jpg", "/y.jpg")).setup().get();
        TextView indicator = preview.findViewById(R.id.tv_image_preview_indicator);
        assertEquals("1/2", indicator.getText().toString());

        ViewPager pager = preview.findViewById(R.id.vp_image_preview);
        // Jumps to the second page without smooth scrolling, and the indicator reads 2/2 right
        // away.
        pager.setCurrentItem(1, false);
        assertEquals("2/2", indicator.getText().toString());

        // Child 0 is the first page, showing /x.jpg. Its long press reaches the registered
        // launcher even though page 2 is current.
        pager.getChildAt(0).performLongClick();
        assertEquals("/x.jpg", shown[0]);
        DialogManager.getInstance().setLauncher(null);
    }
}
