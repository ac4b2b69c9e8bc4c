/*
 * View model holding college search results for PerfectCollegeActivity. searchColleges sets a
 * progress state and then sends a keyword request. The request is bound to lifecycleProvider and
 * cached under the filter text.
 */
package com.talsavel.aky.mvvm.login.perfect;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.search.SearchCollegeOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

import app.constants.AppConfig;

public class PerfectCollegeViewModel extends BaseViewModel {
    /**
     * Written only through postValue in the success callback; the activity observes it through
     * getColleges.
     */
    private MutableLiveData<List<SearchCollegeOutput>> collegesLiveData = new MutableLiveData<>();

    public PerfectCollegeViewModel() {
    }

    public MutableLiveData<List<SearchCollegeOutput>> getColleges() {
        return collegesLiveData;
    }
    public void searchColleges(String filter){
        // setValue is synchronous and must run on the main thread; the text-change callback calls
        // this from there.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        // FIRSTCACHE with the keyword as cache key lets a repeat search within
        // AppConfig.SEARCH_CACHE_TIME use the stored result. A different keyword, for example a
        // longer one, gets its own entry.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().commonService.searchCollegesByKeyword(filter))
                .setTag(StringDecoder.decode(""))
                .setCache(filter, AppConfig.SEARCH_CACHE_TIME)
                .setCacheEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<SearchCollegeOutput>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures go through the base class's shared error handling; no list is
                        // posted.
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(List<SearchCollegeOutput> data) {
                        // postValue hands the list to the main thread, so this works even if the
                        // callback runs on a worker thread.
                        getColleges().postValue(data);
                    }
                });
    }
}
