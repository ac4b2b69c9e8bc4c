/*
 * Shows a bottom-sheet menu for a previewed image, creating one dialog lazily and reusing it, and
 * passing the tag argument as both the image URL and the fragment tag.
 */
package com.talsavel.aky.auth.preview;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.third.imagePreview.dialog.DialogImagePreviewBottomMenu;
import com.talsavel.youzy.album.dialog2.DialogLauncher;

public class ImagePreviewMenu extends DialogLauncher {
    private DialogImagePreviewBottomMenu menuDialog;
    @Override
    public void show(FragmentManager manager, String tag) {
        if(menuDialog == null) {
            menuDialog = new DialogImagePreviewBottomMenu();
        }
        menuDialog.setImageUrl(tag).show(manager, tag);
    }
}
