/*
 * Checks that the context's theme defines colorPrimary and throws IllegalArgumentException if it
 * does not. The typed array is recycled before the throw.
 */
package com.talsavel.aky.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;

class ThemeEnforcement {
    private static final int[] APPCOMPAT_CHECK_ATTRS = new int[]{R.attr.colorPrimary};

    static void checkAppCompatTheme(Context context) {
        TypedArray array = context.obtainStyledAttributes(APPCOMPAT_CHECK_ATTRS);
        boolean failed = !array.hasValue(0);
        array.recycle();
        if (failed) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }
}
