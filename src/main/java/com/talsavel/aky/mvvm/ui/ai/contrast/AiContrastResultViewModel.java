/*
 * Requests the comparison for collegeKeys and publishes the outcome. loadComparison first posts an
 * initial progress message. It then builds the request from the keys, the user helper and the next
 * calendar year, and sends it through RequestHelper with caching enabled. On success the list,
 * which may be null or empty, is written to resultLiveData, which AiContrastResultActivity
 * observes. On failure the throwable goes to the base class's handleError.
 */
package com.talsavel.aky.mvvm.ui.ai.contrast;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.DoRecommendCollegeComparInput;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeComparOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.constants.AppConfig;
import util.helper.UserInfoHelper;

public class AiContrastResultViewModel extends BaseViewModel {
    //比较的院校KEY集合
    public List<String> collegeKeys = new ArrayList<>();

    //结果数据
    private MutableLiveData<List<DoRecommendCollegeComparOutput>> resultLiveData = new MutableLiveData<>();

    public void loadComparison(){

        //加载初始化
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        DoRecommendCollegeComparInput input = new DoRecommendCollegeComparInput();
        // The request targets the year after the current one: if the calendar reads year N, the
        // request carries N + 1.
        input.setYear(Calendar.getInstance().get(Calendar.YEAR) + 1);
        input.setCollegeCode(UserInfoHelper.getEmail());
        input.setCKey(collegeKeys);

        // The cache entry is keyed by the input's string form, so any later request whose input
        // prints the same can be answered from that entry.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.recommendCollegeCompare(input))
                .tag(StringDecoder.decode(""))
                .cache(input.toString(), AppConfig.DEFAULT_CACHE_TIME)
                .useCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<DoRecommendCollegeComparOutput>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }

                    @Override
                    public void onSuccess(List<DoRecommendCollegeComparOutput> s) {
                        // The raw list is posted without filtering; the observer decides what
                        // counts as empty.
                        getResultLiveData().setValue(s);
                    }
                });

    }

    public MutableLiveData<List<DoRecommendCollegeComparOutput>> getResultLiveData() {
        return resultLiveData;
    }
}
