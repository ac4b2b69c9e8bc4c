/*
 * Lets a view register a listener told of its new and previous width and height.
 */
package com.talsavel.youzy.album.debounce;

import android.view.View;

public interface SizeObservable {

    void setOnSizeChangedListener(OnSizeChangedListener listener);

    interface OnSizeChangedListener {

        void onSizeChanged(View view, int w, int h, int oldw, int oldh);
    }

}
