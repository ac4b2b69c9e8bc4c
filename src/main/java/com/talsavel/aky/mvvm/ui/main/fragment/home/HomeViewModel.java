/*
 * Holds the home screen's data: three live-data values (a count, a group recommendation and a
 * search keyword) plus the tab title list that the fragment fills. Each load method issues one
 * request tied to lifecycleProvider and stores the result for the fragment's observers. loadCount
 * uses postValue, while loadRecommend and loadSearchKeyword use setValue, which Android requires
 * to run on the main thread.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.DoRecommendCollegeGroupInput;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeGroupOutput;
import com.talsavel.aky.bean.entity.home.Int32TypeDto;
import com.talsavel.aky.bean.entity.search.QuerySearchBoxOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import app.constants.AppConfig;
import util.helper.UserInfoHelper;

public class HomeViewModel extends BaseViewModel {

    private MutableLiveData<Int32TypeDto> countLiveData = new MutableLiveData<>();
    private MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    private MutableLiveData<DoRecommendCollegeGroupOutput> groupLiveData = new MutableLiveData<>();

    public MutableLiveData<DoRecommendCollegeGroupOutput> getGroupLiveData() {
        return groupLiveData;
    }

    public void loadCount() {
        // NO_CACHE is set, so each call goes to the network despite the enabled cache and cache
        // time; on failure the count keeps its last value.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getKytConfiguration())
                .tag(StringDecoder.decode(""))
                .cacheTime(AppConfig.CACHE_TIME)
                .cacheEnabled(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<Int32TypeDto>() {
                    @Override
                    public void onSuccess(Int32TypeDto o) {
                        // postValue hands the value to the main thread, so the callback's thread
                        // does not matter; quick successive posts may collapse to the last one.
                        getCountLiveData().postValue(o);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public MutableLiveData<Int32TypeDto> getCountLiveData() {
        return countLiveData;
    }

    /**
     * Filled by HomeFragment.initData in page order; the view model itself never writes it.
     */
    public List<String> tabTitles = new ArrayList<>();


    public void loadRecommend() {
        // Publishes a progress state before the request starts.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        DoRecommendCollegeGroupInput input = new DoRecommendCollegeGroupInput();
        input.setCollegeCode(UserInfoHelper.getEmail());
        input.setMajorCode(UserInfoHelper.getMajorCodes());
        // Cached under input.toString() with AppConfig.CACHE_TIME, so requests whose inputs print
        // the same share one cache entry.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.recommendCollegeGroup(input))
                .tag(StringDecoder.decode(""))
                .cacheKey(input.toString(), AppConfig.CACHE_TIME)
                .cacheEnabled(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<DoRecommendCollegeGroupOutput>() {
                    @Override
                    public void onSuccess(DoRecommendCollegeGroupOutput o) {
                        getGroupLiveData().setValue(o);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }


    public void loadSearchKeyword() {
        AppRepository.getInstance().getSearchBoxes(lifecycleProvider, new ResultCallback<List<QuerySearchBoxOutput>>() {
            @Override
            public void onSuccess(List<QuerySearchBoxOutput> o) {
                // Only the first box's keyword is used. A null or empty list, like a failure, sets
                // an empty string, so every callback sets some value and the fragment shows its
                // fallback text.
                if (o != null && o.size() > 0) {
                    getKeywordLiveData().setValue(o.get(0).getKeyWord());
                } else {
                    getKeywordLiveData().setValue("");
                }
            }

            @Override
            public void onError(Throwable t) {
                getKeywordLiveData().setValue("");
            }
        });

    }

    public MutableLiveData<String> getKeywordLiveData() {
        return keywordLiveData;
    }
}
