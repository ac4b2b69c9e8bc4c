/*
 * View model with no state or behaviour of its own beyond BaseViewModel.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.live;

import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

public class CollegeLiveViewModel extends BaseViewModel {
}
