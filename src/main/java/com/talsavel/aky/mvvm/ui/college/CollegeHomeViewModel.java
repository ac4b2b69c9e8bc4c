/*
 * Holds the tab titles that the college home activity fills and later passes to its tab layout.
 */
package com.talsavel.aky.mvvm.ui.college;

import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CollegeHomeViewModel extends BaseViewModel {
    /**
     * 选项卡标签数组
     */
    public List<String> tabTitles = new ArrayList<>();
}
