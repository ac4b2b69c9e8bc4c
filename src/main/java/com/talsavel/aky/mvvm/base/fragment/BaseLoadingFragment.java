/*
 * Lazily creates one DialogLoading, shows it through the child fragment manager, and dismisses it
 * on request or on destroy.
 */
package com.talsavel.aky.mvvm.base.fragment;

import com.talsavel.aky.mvvm.dialog.DialogLoading;

public abstract class BaseLoadingFragment extends BaseLifecycleFragment {

    private DialogLoading loadingDialog;

    public void dismissLoading() {
        if (loadingDialog != null) {
            // Allowing state loss means a dismiss after onSaveInstanceState does not throw.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (loadingDialog != null) {
            loadingDialog.clear();
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new DialogLoading();
        }
        loadingDialog.showDialog(getChildFragmentManager());
    }
}
