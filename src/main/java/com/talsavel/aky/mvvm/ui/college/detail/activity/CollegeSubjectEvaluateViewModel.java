/*
 * Loads subject evaluations for one college and exam type through the search service and publishes
 * the result to a LiveData for the activity. extTypeId and collegeCode must be set before loadData
 * is called. The request goes through RequestHelper with caching turned on, and errors are passed
 * to the base class's handleError.
 */
package com.talsavel.aky.mvvm.ui.college.detail.activity;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.college.QuerySubjectEvaluateByExtTypeIdInput;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateByExTypeIdOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

public class CollegeSubjectEvaluateViewModel extends BaseViewModel {

    /**
     * The activity fills both fields from intent extras, and they may be null if the extras are
     * missing.
     */
    public String extTypeId;
    public String collegeCode;

    private MutableLiveData<CollegeSubjectEvaluateByExTypeIdOutput> evaluateLiveData = new MutableLiveData<>();
    /**
     * The activity observes this and decides whether a result counts as content or as empty.
     */
    public MutableLiveData<CollegeSubjectEvaluateByExTypeIdOutput> getEvaluateLiveData() {
        return evaluateLiveData;
    }

    public void loadData() {
        // Posts a progress state before the request so that the activity switches its view at
        // once.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decrypt("")));
        QuerySubjectEvaluateByExtTypeIdInput input = new QuerySubjectEvaluateByExtTypeIdInput();
        input.setCollegeCode(collegeCode);
        input.setExtTypeId(extTypeId);

        // Cached request keyed by the input; the cached copy is delivered first.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.querySubjectEvaluate(input))
                .tag(StringDecoder.decrypt(""))
                .cacheKey(input.toString(), AppConfig.cacheKeyPrefix)
                .enableCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<CollegeSubjectEvaluateByExTypeIdOutput>() {
                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }

                    @Override
                    public void onSuccess(CollegeSubjectEvaluateByExTypeIdOutput collegeSubjectEvaluateByExTypeIdOutput) {
                        // setValue on LiveData must run on the main thread, and observers receive
                        // each delivered result, which may be the cached one followed by the
                        // network one.
                        getEvaluateLiveData().setValue(collegeSubjectEvaluateByExTypeIdOutput);
                    }
                });
    }
}
