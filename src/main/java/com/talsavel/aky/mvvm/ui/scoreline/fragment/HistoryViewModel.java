/*
 * Supplies the history fragment's two data sets: keyword strings stored under historyKey in
 * SearchRecordDao, and every MajorFocusModel stored in ObjectBox. loadHistories queries ObjectBox
 * through a request tied to lifecycleProvider and sets the result, using an empty list on error.
 * loadKeywords reads records on the calling thread and posts them.
 */
package com.talsavel.aky.mvvm.ui.scoreline.fragment;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.data.repository.local.SearchRecordDao;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.callback.CallbackAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryViewModel extends BaseViewModel {
    /**
     * This default applies unless the fragment's arguments supply another key.
     */
    public String historyKey = StringDecoder.decode("SF9F");
    public int pageIndex = 1;

    public MutableLiveData<List<MajorFocusModel>> getHistories() {
        return histories;
    }

    private MutableLiveData<List<MajorFocusModel>> histories = new MutableLiveData<>();

    public void loadHistories() {
        // The query is built with no conditions, so it returns all stored MajorFocusModel entries.
        ObjectBoxManager.getInstance().queryList(new ObjectBoxManager.LoadRequest<>(HistoryViewModel.class, lifecycleProvider)
                        .setQuery(ObjectBoxManager.getInstance().queryBuilderOf(MajorFocusModel.class).build()),
                new CallbackAdapter<List<MajorFocusModel>>() {
                    @Override
                    public void onNext(List<MajorFocusModel> history) {
                        getHistories().setValue(history);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An error still delivers an empty list, so the adapter is cleared rather
                        // than left waiting.
                        getHistories().setValue(new ArrayList<MajorFocusModel>());
                    }
                });
    }

    public void loadKeywords() {
        // postValue allows calls from any thread. The observer is updated later on the main
        // thread, not before this method returns.
        getKeywordHistory().postValue(SearchRecordDao.getInstance().getRecords(historyKey));
    }

    public MutableLiveData<List<String>> getKeywordHistory() {
        return keywordHistory;
    }

    private MutableLiveData<List<String>> keywordHistory = new MutableLiveData<>();
}
