/*
 * Runs the combined search for the current keyword. It posts a progress message, builds a
 * first-page college query and a major query limited to levels 2 and 3 from the same keyword, and
 * posts the returned GlobalDto to results. Failures go to handleError.
 */
package com.talsavel.aky.mvvm.ui.search.fragment;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.body.college.SearchCollegeForFrontInput;
import com.talsavel.aky.bean.entity.search.GlobalDto;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchPublicFragmentViewModel extends BaseViewModel {
    private MutableLiveData<GlobalDto> results = new MutableLiveData<>();

    /**
     * Set by the fragment before search() runs; it stays null if the fragment had no arguments.
     */
    public String keyword;

    public MutableLiveData<GlobalDto> getResults() {
        return results;
    }

    public void search() {
        // postValue lets search() be called from any thread; the fragment maps this message to its
        // loading view.
        this.getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));

        SearchCollegeForFrontInput searchCollegeForFrontInput = new SearchCollegeForFrontInput();
        searchCollegeForFrontInput.setKeyword(keyword);
        searchCollegeForFrontInput.setPageIndex(1);

        SearchMajorInput searchMajorInput = new SearchMajorInput();
        List<Integer> levels = new ArrayList<>();
        levels.add(2);
        levels.add(3);
        searchMajorInput.setLevels(levels);
        searchMajorInput.setKeywords(keyword);

        AppRepository.getInstance().searchGlobal(lifecycleProvider, searchCollegeForFrontInput, searchMajorInput, new ResultCallback<GlobalDto>() {
            @Override
            public void onSuccess(GlobalDto globalDto) {
                // Posted rather than set, since the thread this callback runs on is not fixed by
                // this code.
                getResults().postValue(globalDto);
            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

        });
    }

}
