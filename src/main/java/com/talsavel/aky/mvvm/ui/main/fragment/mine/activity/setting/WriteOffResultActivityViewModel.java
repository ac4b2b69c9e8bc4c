/*
 * Holds the outcome flag that WriteOffResultActivity copies from its intent extra to pick the
 * success or failure layout.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

public class WriteOffResultActivityViewModel extends BaseViewModel {

    public boolean success;

}
