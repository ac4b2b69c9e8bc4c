package com.talsavel.aky.mvvm.ui.college.listener;

public interface CollegeSelectionListener {
    void onPositionSelected(int childPosition);
    void onCancel();
}
