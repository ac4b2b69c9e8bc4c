/*
 * Holds the admission filter state and runs the two requests behind the admission table.
 * fetchStatus loads the filter options into statusData. loadEnterList sends the current college,
 * year and filter lists as one query and publishes the returned items on enterListData. Both use
 * FIRSTCACHE mode with loading enabled, and the record query's cache key includes the query input.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import app.constants.AppConfig;
import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.college.SearchCollegeEnrollDataInput;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.CollegeEnter;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class RecruitAdmissionViewModel extends BaseViewModel {

    /**
     * Public filter fields that the fragment writes directly before calling loadEnterList.
     */
    public String collegeCode;
    public String keyword;
    public int year;
    public int pageIndex = 1;
    /**
     * Passed as-is into each request input, so they always hold whatever the fragment last put in
     * them.
     */
    public List<String> learnModes = new ArrayList<>();
    public List<String> degrees = new ArrayList<>();
    public List<String> majorCodes = new ArrayList<>();

    private MutableLiveData<List<CollegeEnter>> enterListData = new MutableLiveData<>();
    private MutableLiveData<CollegeEnrollDataStatusBean> statusData = new MutableLiveData<>();

    /**
     * Filter options are cached under the shared key only, because this request carries no
     * parameters. Only success is handled here.
     */
    public void fetchStatus(){
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getEnterStatus())
                .setTag(StringDecoder.decode(""))
                .setCacheKey(AppConfig.Cache.cacheKey)
                .setLoadingEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<CollegeEnrollDataStatusBean>() {
                    @Override
                    public void onSuccess(CollegeEnrollDataStatusBean data) {
                        getStatusData().setValue(data);
                    }
                });
    }

    public MutableLiveData<CollegeEnrollDataStatusBean> getStatusData() {
        return statusData;
    }

    public MutableLiveData<List<CollegeEnter>> getEnterListData() {
        return enterListData;
    }

    public void loadEnterList(){
        // Only the first load posts this ErrorInfo to the progress stream and then sets the
        // dismiss flag, so later reloads, such as filter changes or retry, skip it.
        if(!isDismissOnError()){
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }

        SearchCollegeEnrollDataInput input = new SearchCollegeEnrollDataInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(pageIndex);
        // Fixed page size of 20, and pageIndex is reset to 1 by every reload in the fragment.
        input.setPageSize(20);
        input.setYear(year);
        input.setDegree(degrees);
        input.setMajorCode(majorCodes);
        input.setLearnMode(learnModes);
        input.setKeywords(keyword);

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchCollegeEnters(input))
                .setTag(StringDecoder.decode(""))
                .setCacheKey(input.toString(), AppConfig.Cache.cacheKey)
                .setLoadingEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<PagedListResultDto<CollegeEnter>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<CollegeEnter> data) {
                        // Only the items are published, with no paging data, and the fragment's
                        // observer treats a null or empty list as the no-data case.
                        getEnterListData().setValue(data.getItems());
                    }
                });
    }

}
