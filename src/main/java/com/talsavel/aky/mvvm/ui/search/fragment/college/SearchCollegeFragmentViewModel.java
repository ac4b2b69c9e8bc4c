/*
 * Holds the keyword, source and page index for a college search and loads one page per call,
 * publishing its items on a LiveData that the fragment observes. Requests use FIRSTCACHE with a
 * key built from the input's string form and the app's college cache key. Both progress and
 * results are sent with postValue.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.college;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.college.SearchCollegeForFrontInput;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

import java.util.List;

public class SearchCollegeFragmentViewModel extends BaseViewModel {
    public String keyword;
    public int pageIndex = 1;
    public String source = StringDecoder.decode("");

    private MutableLiveData<List<SearchCollegeForFrontDto>> colleges = new MutableLiveData<>();

    public MutableLiveData<List<SearchCollegeForFrontDto>> getColleges() {
        return colleges;
    }


    public void loadColleges() {
        // The flag logic is the reverse of the question view model. The loading state shows only
        // while the flag is clear, and setting it stops a repeat first-page load from showing
        // loading until something clears the flag.
        if (!isDismissOnError()) {
            if (pageIndex == 1) {
                setDismissOnError(true);
                // postValue may be called from any thread; the observer gets the value later on
                // the main thread.
                getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
            }
        }

        SearchCollegeForFrontInput input = new SearchCollegeForFrontInput();
        input.setPageIndex(pageIndex);
        input.setKeyword(keyword);

        RequestHelper.<PagedListResultDto<SearchCollegeForFrontDto>>
                newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchColleges(input))
                .setTag(StringDecoder.decode(""))
                .setParams(input.toString(), AppConfig.collegeCacheKey)
                .setLoadingEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<SearchCollegeForFrontDto>>() {

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is read when the error arrives, so it reflects any change made
                        // after the request was sent.
                        notifyError(pageIndex, e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<SearchCollegeForFrontDto> dto) {
                        // If several postValue calls happen before the main thread runs, observers
                        // receive only the last list.
                        getColleges().postValue(dto.getItems());
                    }
                });
    }
}
