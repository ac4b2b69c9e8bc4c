/*
 * Loads every stored MajorFocusModel through ObjectBoxManager and publishes the list on
 * focusLiveData for MajorFocusFragment. A failed query publishes an empty list instead, so the
 * fragment still gets a value to render.
 */
package com.talsavel.aky.mvvm.ui.major.fragment;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.callback.CallbackAdapter;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class MajorFocusFragmentViewModel extends BaseViewModel {

    private MutableLiveData<List<MajorFocusModel>> focusLiveData = new MutableLiveData<>();

    public MutableLiveData<List<MajorFocusModel>> getFocusLiveData() {
        return focusLiveData;
    }

    public void loadFocus() {

        // The loading status is posted only while the flag is false; once it is set, later reloads
        // such as event-triggered ones skip the loading view. Nothing here resets the flag.
        if (!isDismissOnError()) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }

        // The query is built with no conditions, so it returns every stored focus row; the
        // lifecycle provider is passed along with the request.
        ObjectBoxManager.getInstance().queryList(new ObjectBoxManager.LoadRequest<>(MajorFocusFragmentViewModel.class, this.lifecycleProvider)
                        .setQuery(ObjectBoxManager.getInstance().queryBuilderOf(MajorFocusModel.class).build()),
                new CallbackAdapter<List<MajorFocusModel>>() {
                    @Override
                    public void onNext(List<MajorFocusModel> majorFocusModels) {
                        getFocusLiveData().setValue(majorFocusModels);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error is turned into an empty list rather than an error status, so
                        // the fragment treats it like a load with no rows.
                        getFocusLiveData().setValue(new ArrayList<>());
                    }
                });
    }
}
