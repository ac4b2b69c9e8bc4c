/*
 * Supplies the list data for CollegeDynamicFragment. Instead of calling a service, it builds one
 * first page of ten local items and posts it, then answers every later call with an empty list.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.dynamic;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.college.CollegeDynamicModel;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class CollegeDynamicViewModel extends BaseViewModel {

    public String sourceId;
    /**
     * Starts at 1. The fragment resets it on refresh and overwrites it from ListHelper's count
     * callback.
     */
    public int pageIndex = 1;

    private MutableLiveData<List<CollegeDynamicModel>> dataLiveData = new MutableLiveData<>();

    public MutableLiveData<List<CollegeDynamicModel>> getDataLiveData() {
        return dataLiveData;
    }

    /**
     * Each successful build appends to this list rather than replacing it, and the same list
     * instance is posted.
     */
    List<CollegeDynamicModel> dataList = new ArrayList<>();

    public void loadData() {
        // Example: the first call has pageIndex 1 and the flag false, so it builds items. Any
        // later call, even a refresh that resets pageIndex to 1, finds the flag true and posts an
        // empty list.
        if (isDismissOnError() || pageIndex != 1) {
            getDataLiveData().setValue(new ArrayList<>());
            return;
        }

        // Setting the flag before building is what makes this the only pass that produces items
        // while the flag stays true.
        setDismissOnError(true);
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decrypt("")));

        // Only the first page is filled, with fixed local items.
        for (int i = 0; i < 10; i++) {
            CollegeDynamicModel model = new CollegeDynamicModel();
            model.setCreateTime(StringDecoder.decrypt(""));
            model.setReadCount(StringDecoder.decrypt(""));
            model.setSupportCount(StringDecoder.decrypt(""));
            model.setTitle(StringDecoder.decrypt(""));
            dataList.add(model);
        }


        getDataLiveData().setValue(dataList);
    }
}
