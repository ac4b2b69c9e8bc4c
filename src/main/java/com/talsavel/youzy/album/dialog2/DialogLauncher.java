/*
 * Abstract hook that shows a dialog through a given FragmentManager under a tag.
 */
package com.talsavel.youzy.album.dialog2;

import androidx.fragment.app.FragmentManager;

public abstract class DialogLauncher {
    public abstract void show(FragmentManager fm, String tag);
}
