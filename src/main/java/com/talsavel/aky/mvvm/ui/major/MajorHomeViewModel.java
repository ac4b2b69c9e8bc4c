/*
 * Holds the major home screen's shared state: tab titles in page order and the currently selected
 * category.
 */
package com.talsavel.aky.mvvm.ui.major;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MajorHomeViewModel extends BaseViewModel {
    public List<String> tabTitles = new ArrayList<>();
    public String selectedCategory = StringDecoder.decode("");
}
