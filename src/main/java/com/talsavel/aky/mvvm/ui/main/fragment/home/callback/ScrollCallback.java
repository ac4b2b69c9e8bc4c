/*
 * Declares one request asking a page to scroll back to its top.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.callback;

public interface ScrollCallback {
    void scrollToTop(boolean toTop);
}
