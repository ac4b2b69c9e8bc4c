/*
 * Shows one college's detail data. The public fields collegeCode, collegeName, tabName and tabs
 * are set from outside, and two LiveData objects carry the results to observers. loadDetails
 * fetches the college record by code and moves the inherited progress LiveData through its states.
 * loadNews fetches page one of reporting-ratio entries. refreshCollegeStatus sends a hit-count
 * request and ignores the reply. Every request is built through RequestHelper, bound to
 * lifecycleProvider, with automatic retry. The onError overrides in loadNews and loadDetails pass
 * failures to the inherited handleError.
 */
package com.talsavel.aky.mvvm.ui.college.detail;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.college.QueryCollegeNewsInput;
import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.bean.entity.college.CollegeReportingRatioDto;
import com.talsavel.aky.bean.entity.college.CollegeTabModel;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class CollegeDetailViewModel extends BaseViewModel {

    /**
     * No method in this class reads or writes this list after it is created.
     */
    public List<CollegeTabModel> tabs = new ArrayList<>();
    /**
     * Must be set before any of the three request methods runs, because each one sends it as the
     * query key.
     */
    public String collegeCode;
    public String collegeName;
    public String tabName;
    /**
     * Set only by loadDetails, and only when the response is not null.
     */
    private MutableLiveData<CollegeDetails> detailsLiveData = new MutableLiveData<>();
    /**
     * Holds only the item list of the paged response, so any paging totals in the response are
     * dropped.
     */
    private MutableLiveData<List<CollegeReportingRatioDto>> reportingRatioLiveData = new MutableLiveData<>();


    public void loadNews() {
        // Always asks for page 1 only. The result is cached under input.toString() for
        // DEFAULT_CACHE_TIME, with CacheMode.FIRSTCACHE.
        QueryCollegeNewsInput input = new QueryCollegeNewsInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(1);
        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.queryCollegeReportingRatio(input)
        )
                .tag(StringDecoder.decode(""))
                .cacheKey(input.toString(), AppConfig.DEFAULT_CACHE_TIME)
                .autoRetry(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeReportingRatioDto>>() {

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<CollegeReportingRatioDto> resp) {
                        // Uses setValue, which LiveData only allows on the main thread, so this
                        // relies on the callback arriving there.
                        getReportingRatioLiveData().setValue(resp.getItems());
                    }
                });
    }

    public MutableLiveData<CollegeDetails> getDetailsLiveData() {
        return detailsLiveData;
    }

    /**
     * Uses NO_CACHE, so every call goes to the server. onSuccess is empty and there is no onError
     * override here, so the reply is discarded.
     */
    public void refreshCollegeStatus() {
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.increaseCollegeHits(collegeCode))
                .tag(StringDecoder.decode(""))
                .autoRetry(true)
                .cacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<HttpResult>() {

                    @Override
                    public void onSuccess(HttpResult resp) {
                    }
                });

    }

    public MutableLiveData<List<CollegeReportingRatioDto>> getReportingRatioLiveData() {
        return reportingRatioLiveData;
    }

    public void loadDetails() {
        // The loading state is posted only while the dismiss-on-error flag is false. Setting the
        // flag here means repeat calls skip it for as long as the flag stays true.
        if (!isDismissOnError()) {
            setDismissOnError(true);
            // postValue can be called from any thread, while the callbacks below use setValue.
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.getCollegeByCode(collegeCode)
        )
                .tag(StringDecoder.decode(""))
                .cacheKey(collegeCode, AppConfig.DEFAULT_CACHE_TIME)
                .autoRetry(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<CollegeDetails>() {

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(CollegeDetails resp) {
                        // A null body is treated as a server error: the progress state carries an
                        // ApiException with ErrorMode.SERVER_NULL, and detailsLiveData keeps its
                        // old value.
                        if (resp == null) {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new ApiException(ErrorMode.SERVER_NULL)));
                            return;
                        }

                        // setValue notifies active observers at once, so progress observers see
                        // the new state before details observers receive the record.
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                        getDetailsLiveData().setValue(resp);
                    }
                });
    }
}
