/*
 * View model for the major search screen. searchMajors sets a progress state, builds a request
 * body with fixed levels and the typed keywords, and sends it through RequestHelper. The request
 * is cached under the keyword, and the result list is posted to the majors LiveData.
 */
package com.talsavel.aky.mvvm.login.perfect;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.entity.search.SearchMajorOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import app.constants.AppConfig;

public class PerfectMajorViewModel extends BaseViewModel {
    /**
     * Exposed through getMajors; written only on success.
     */
    private MutableLiveData<List<SearchMajorOutput>> majorsLiveData = new MutableLiveData<>();

    public PerfectMajorViewModel() {
    }

    public MutableLiveData<List<SearchMajorOutput>> getMajors() {
        return majorsLiveData;
    }
    public void searchMajors(String filter){
        // Must run on the main thread because setValue is synchronous.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        final SearchMajorInput input =
                new SearchMajorInput();
        // A new list holding 2 and 3 is built for every call, so each request asks for the same
        // two levels.
        List<Integer> levels = new ArrayList<>();
        levels.add(2);
        levels.add(3);
        input.setLevels(levels);
        input.setKeywords(filter);
        // The cache key is only the keyword. Because the levels never change, one keyword always
        // maps to one cached entry for AppConfig.SEARCH_CACHE_TIME.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().commonService.searchMajors(input))
                .setTag(StringDecoder.decode(""))
                .setCache(filter, AppConfig.SEARCH_CACHE_TIME)
                .setCacheEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<SearchMajorOutput>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors use the base class handler; no list is posted.
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(List<SearchMajorOutput> data) {
                        // postValue delivers the list on the main thread whichever thread calls
                        // back.
                        getMajors().postValue(data);
                    }
                });
    }
}
