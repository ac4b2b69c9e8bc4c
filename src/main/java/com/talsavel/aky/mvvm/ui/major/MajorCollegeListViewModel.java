/*
 * Holds the filter and paging state for one major's list of colleges, turns it into network
 * requests, and publishes the results through LiveData that a view observes. Callers set majorCode
 * and the public filter fields, then call the load methods. loadColleges builds a fresh request
 * from the current fields on every call, so changes made between calls apply to the next page. The
 * brief, college list and screen models go through RequestHelper with a cache and the
 * lifecycleProvider from BaseViewModel. Errors from the brief and the college list go to the base
 * class handlers.
 */
package com.talsavel.aky.mvvm.ui.major;

import androidx.lifecycle.MutableLiveData;

import config.CacheConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.QueryMajorCollegeListInput;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.bean.entity.major.MajorBriefDto;
import com.talsavel.aky.bean.entity.major.MajorCollegeBriefDto;
import com.talsavel.aky.bean.entity.major.MajorDetailScreenModel;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class MajorCollegeListViewModel extends BaseViewModel {
    public String majorCode;
    /**
     * One-based page number sent with each college request; page 1 also decides whether the
     * progress view is shown, and the value is passed to notifyError on failure.
     */
    public int pageIndex = 1;
    public String filterText = "";
    public String sortOrder = "";
    public String keywords = "";
    /**
     * These filter lists go to the request setters as they stand when loadColleges runs.
     */
    public List<String> features = new ArrayList<>();
    public List<String> natureTypes = new ArrayList<>();
    public List<String> lineTypes = new ArrayList<>();
    public List<String> provinceTypes = new ArrayList<>();
    public List<String> provinceCodes = new ArrayList<>();
    public List<String> categories = new ArrayList<>();
    /**
     * Set only by loadCollegeConditions, and stays null until that request succeeds.
     */
    public GetCollegeConditionsOutput collegeConditions;
    private MutableLiveData<MajorBriefDto> majorBrief = new MutableLiveData<>();
    private MutableLiveData<List<MajorCollegeBriefDto>> collegeList = new MutableLiveData<>();
    private MutableLiveData<List<MajorDetailScreenModel>> screenModels = new MutableLiveData<>();
    private MutableLiveData<GetCollegeConditionsOutput> collegeConditionsLive = new MutableLiveData<>();


    public void loadMajorBrief() {
        // Cached under the bare major code in FIRSTCACHE mode; a null result is skipped, so
        // observers never receive null from this call.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getMajor(majorCode))
                .setError(StringDecoder.decode(""))
                .setCache(majorCode, CacheConfig.DEFAULT_CACHE_TIME)
                .setCheckResult(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<MajorBriefDto>() {
                    @Override
                    public void onSuccess(MajorBriefDto data) {
                        if (data != null) {
                            getMajorBrief().setValue(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                });
    }

    public MutableLiveData<GetCollegeConditionsOutput> getCollegeConditions() {
        return collegeConditionsLive;
    }

    public void loadColleges() {
        // A new request object per call means each page is built from the fields as they are at
        // that moment.
        QueryMajorCollegeListInput input = new QueryMajorCollegeListInput();
        input.setMajorCode(this.majorCode);
        input.setPageIndex(this.pageIndex);
        input.setKeywords(this.keywords);
        input.setFeatures(this.features);
        input.setNatureType(this.natureTypes);
        input.setLineType(this.lineTypes);
        input.setProvinceType(this.provinceTypes);
        input.setProvinceCodes(this.provinceCodes);
        input.setCategories(this.categories);

        // Show the progress view only once, for the first page
        if (!isDismissOnError() && pageIndex == 1) {
            setDismissOnError(true);
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        }

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchMajorColleges(input))
                .setError(StringDecoder.decode(""))
                .setCache(input.toString(), CacheConfig.DEFAULT_CACHE_TIME)
                .setCheckResult(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<PagedListResultDto<MajorCollegeBriefDto>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<MajorCollegeBriefDto> data) {
                        // Each page replaces the LiveData value instead of being appended, so an
                        // observer that shows several pages has to keep the earlier ones itself.
                        getCollegeList().setValue(data.getItems());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is read when the error arrives, so if it changed after the
                        // request was sent, the newer value is reported.
                        notifyError(pageIndex,e);
                    }
                });
    }

    public void loadCollegeConditions() {
        AppRepository.getInstance().getCollegeConditions(lifecycleProvider, new ResultCallback<GetCollegeConditionsOutput>() {
            @Override
            public void onSuccess(GetCollegeConditionsOutput conditions) {
                // Only the plain field is set here; a failure leaves it unchanged.
                collegeConditions = conditions;
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    public void refreshMajor() {
        // Records a hit for the major; NO_CACHE makes every call go to the server, and the
        // response is ignored.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.increaseMajorHits(majorCode))
                .setError(StringDecoder.decode(""))
                .setCheckResult(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<HttpResult>() {
                    @Override
                    public void onSuccess(HttpResult data) {
                    }
                });
    }

    public MutableLiveData<MajorBriefDto> getMajorBrief() {
        return majorBrief;
    }

    public void loadScreenModels() {
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getMajorCollegeStats(majorCode))
                .setError(StringDecoder.decode(""))
                // the brief is cached under the same major code: the result type keeps the two apart
                .setCache(majorCode, CacheConfig.DEFAULT_CACHE_TIME, MajorDetailScreenModel.class.getSimpleName())
                .setCheckResult(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<List<MajorDetailScreenModel>>() {
                    @Override
                    public void onSuccess(List<MajorDetailScreenModel> data) {
                        // A null or empty result leaves the LiveData untouched, so observers keep
                        // their previous models.
                        if (data != null && data.size() > 0) {
                            // Marks the first returned model selected, then inserts a new entry
                            // built with true at index 0: [A, B] becomes [new, A, B] with A
                            // selected, so the returned list must accept add.
                            data.get(0).setSelect(true);
                            data.add(0, new MajorDetailScreenModel(StringDecoder.decode(""), true));
                            getScreenModels().setValue(data);
                        }

                    }
                });
    }

    public MutableLiveData<List<MajorDetailScreenModel>> getScreenModels() {
        return screenModels;
    }

    public MutableLiveData<List<MajorCollegeBriefDto>> getCollegeList() {
        return collegeList;
    }
}
