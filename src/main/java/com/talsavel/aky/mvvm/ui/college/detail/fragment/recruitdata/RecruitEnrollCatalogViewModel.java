/*
 * Holds the query state for the enrollment-plan list and runs its two requests. loadPlans builds a
 * SearchCollegeEnrollDataInput from the public fields with a page size of 20 and publishes the
 * page's items to plans. loadStatus fetches the filter options into status. Both requests go
 * through RequestHelper with caching on and CacheMode.FIRSTCACHE, and the observing fragment
 * reacts through the two LiveData getters.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import androidx.lifecycle.MutableLiveData;

import app.constants.RequestConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.college.SearchCollegeEnrollDataInput;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.CollegePlan;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class RecruitEnrollCatalogViewModel extends BaseViewModel {

    public String collegeCode;

    public String keywords;

    /**
     * Starts at 0 until a year is chosen in the filter view, and is sent unchanged in every plan
     * query.
     */
    public int year;

    /**
     * The fragment clears and refills these lists in place rather than replacing them.
     */
    public List<String> learnModes = new ArrayList<>();
    public List<String> degrees = new ArrayList<>();
    public List<String> majorCodes = new ArrayList<>();


    /**
     * The page the next loadPlans call requests. The fragment resets it to 1 for a new query and
     * sets it from ListHelper's count after each page.
     */
    public int pageIndex = 1;
    private MutableLiveData<List<CollegePlan>> plans = new MutableLiveData<>();
    private MutableLiveData<CollegeEnrollDataStatusBean> status = new MutableLiveData<>();

    public MutableLiveData<List<CollegePlan>> getPlans() {
        return plans;
    }

    public MutableLiveData<CollegeEnrollDataStatusBean> getStatus() {
        return status;
    }

    // 获取筛选数据
    public void loadStatus() {

        // Uses the same cache key on every call, not varied by collegeCode. Only success is
        // handled, so a failure leaves status as it was.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getEnrollPlanStatus())
                .cacheKey(StringDecoder.decode(""))
                .cacheConfig(RequestConfig.CacheTime.DEFAULT)
                .useCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .callback(new ResultCallback<CollegeEnrollDataStatusBean>() {
                    @Override
                    public void onSuccess(CollegeEnrollDataStatusBean result) {
                        getStatus().setValue(result);
                    }
                });
    }

    // 获取计划
    public void loadPlans() {
        // The loading message is posted only while the flag is false. Setting the flag right after
        // makes later calls skip this step while it stays set.
        if (!isDismissOnError()) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }

        SearchCollegeEnrollDataInput input = new SearchCollegeEnrollDataInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(pageIndex);
        input.setPageSize(20);
        input.setYear(year);
        input.setDegree(degrees);
        input.setMajorCode(majorCodes);
        input.setLearnMode(learnModes);
        input.setKeywords(keywords);

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchCollegeEnrollPlans(input))
                .cacheKey(StringDecoder.decode(""))
                .cacheConfig(input.toString(), RequestConfig.CacheTime.DEFAULT)
                .useCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .callback(new ResultCallback<PagedListResultDto<CollegePlan>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures go to handleError, and plans keeps its last value.
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<CollegePlan> result) {
                        // Only the page's items are published; the rest of the paged result is not
                        // passed on.
                        RecruitEnrollCatalogViewModel.this.getPlans().setValue(result.getItems());
                    }
                });

    }


}
