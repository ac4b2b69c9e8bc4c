/*
 * Holds the major search state and runs the query. loadData posts a loading message, builds a
 * request from levels 2 and 3 and the current keyword, then posts the result list to majors or
 * passes the failure to handleError. The fragment writes keyword, page and filterType directly.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.major;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchMajorFragmentViewModel extends BaseViewModel {

    public int page = 1;
    public String keyword;
    public String filterType = StringDecoder.decode("");
    /**
     * Updated from the repository callback with postValue, so the update may come from any thread.
     */
    private MutableLiveData<List<SearchTargetMajor>> majors = new MutableLiveData<>();

    public MutableLiveData<List<SearchTargetMajor>> getMajors() {
        return majors;
    }

    public void loadData() {
        getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        SearchMajorInput input = new SearchMajorInput();
        // Levels 2 and 3 are sent with every request, whatever the keyword.
        List<Integer> levels = new ArrayList<>();
        levels.add(2);
        levels.add(3);
        input.setLevels(levels);
        input.setKeywords(keyword);
        AppRepository.getInstance().searchMajors(lifecycleProvider, input, new ResultCallback<List<SearchTargetMajor>>() {
            @Override
            public void onError(Throwable t) {
                // Failures go to the base view model's handleError rather than to majors, so
                // observers of majors get no update.
                handleError(t);
            }

            @Override
            public void onSuccess(List<SearchTargetMajor> result) {
                getMajors().postValue(result);
            }
        });
    }

}
