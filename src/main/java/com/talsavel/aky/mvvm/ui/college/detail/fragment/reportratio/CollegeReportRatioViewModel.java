/*
 * Holds the paging state and results for the college reporting-ratio list and fetches one page per
 * call. Each call builds a query from collegeCode and pageIndex and sends it through RequestHelper
 * with caching. It then publishes the page's items to reportRatios or passes errors to
 * handleError. Callers set the two public fields before calling.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.reportratio;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.college.QueryCollegeNewsInput;
import com.talsavel.aky.bean.entity.college.CollegeReportingRatioDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import app.constants.AppConfig;

import java.util.List;

public class CollegeReportRatioViewModel extends BaseViewModel {
    /**
     * A 1-based page counter written directly by the fragment: reset to 1 on refresh and replaced
     * by the value ListHelper reports after each page.
     */
    public int pageIndex = 1;
    public String collegeCode;

    private MutableLiveData<List<CollegeReportingRatioDto>> reportRatios = new MutableLiveData<>();

    public MutableLiveData<List<CollegeReportingRatioDto>> getReportRatios() {
        return reportRatios;
    }

    public void loadReportRatios(){

        // The progress state is pushed only for a first-page load while dismissOnError is off;
        // setting the flag first keeps later calls from pushing it again. setValue requires the
        // main thread.
        if (!isDismissOnError() && pageIndex == 1){
            setDismissOnError(true);
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        }

        QueryCollegeNewsInput input = new QueryCollegeNewsInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(pageIndex);

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.queryCollegeReportingRatio(input))
                .setLabel(StringDecoder.decode(""))
                .setCacheKey(input.toString(), AppConfig.reportRatioCacheGroup)
                .setLoadingEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeReportingRatioDto>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<CollegeReportingRatioDto> result) {
                        // Publishes just the page's items; any other fields of the paged result
                        // stay here.
                        getReportRatios().setValue(result.getItems());
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                });

    }
}
