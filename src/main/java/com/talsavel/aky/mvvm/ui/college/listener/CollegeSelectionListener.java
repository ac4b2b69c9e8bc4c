/*
 * Callback pair for reporting a vertical scroll offset and a reset.
 */
package com.talsavel.aky.mvvm.ui.college.listener;

public interface CollegeSelectionListener {
    void onScrolled(int dy);
    void onReset();
}
