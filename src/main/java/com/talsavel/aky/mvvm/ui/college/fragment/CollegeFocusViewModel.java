/*
 * Loads every followed-college row from the local ObjectBox store and publishes it through a
 * LiveData list that the focus fragment observes. A failed query publishes an empty list, so a
 * failure still reaches observers as a value.
 */
package com.talsavel.aky.mvvm.ui.college.fragment;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.callback.CallbackAdapter;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class CollegeFocusViewModel extends BaseViewModel {
    private MutableLiveData<List<CollegeFocusModel>> focusList = new MutableLiveData<>();

    public MutableLiveData<List<CollegeFocusModel>> getFocusList() {
        return focusList;
    }

    public void loadFocusList() {
        // The progress message is posted only when the flag is unset; setting it makes later calls
        // skip this step while it stays set.
        if (!isDismissOnError()) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }
        ObjectBoxManager.getInstance().queryList(new ObjectBoxManager.LoadRequest<>(CollegeFocusViewModel.class,
                lifecycleProvider)
                        .setQuery(ObjectBoxManager.getInstance().queryBuilderOf(CollegeFocusModel.class)
                                .build()),
                new CallbackAdapter<List<CollegeFocusModel>>() {
                    @Override
                    public void onNext(List<CollegeFocusModel> stringCollegeFocusModelHashMap) {
                        getFocusList().setValue(stringCollegeFocusModelHashMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getFocusList().setValue(new ArrayList<>());
                    }
                });
    }
}
