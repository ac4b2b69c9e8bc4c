/*
 * Fragment for a college's live tab that inflates fragment_college_live and gets a
 * CollegeLiveViewModel scoped to itself; initData does nothing, so the screen shows only its
 * static layout.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.live;

import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.databinding.FragmentCollegeLiveBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

public class CollegeLiveFragment extends BaseFragment<FragmentCollegeLiveBinding> {
    private CollegeLiveViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college_live;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(CollegeLiveViewModel.class);
        return viewModel;
    }
}
