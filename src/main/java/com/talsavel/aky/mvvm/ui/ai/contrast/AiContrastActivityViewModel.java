/*
 * Holds the data keys of the ticked majors, rebuilt by AiContrastActivity on each start tap.
 */
package com.talsavel.aky.mvvm.ui.ai.contrast;

import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class AiContrastActivityViewModel extends BaseViewModel {
    public List<String> selectedKeys = new ArrayList<>();
}
