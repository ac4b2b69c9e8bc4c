/*
 * Holds the state behind the hot-search panel and loads its data: history records from
 * SearchRecordDao scoped by keyword, search-box keywords from AppRepository, and hot colleges and
 * majors fetched together and cached. Results are published through three MutableLiveData fields
 * that the fragment observes. keyword and keywordIndex are public fields that the fragment reads
 * and changes directly.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.history;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.search.CollegeHotDto;
import com.talsavel.aky.bean.entity.search.HotCollegeAndMajor;
import com.talsavel.aky.bean.entity.search.MajorHotDto;
import com.talsavel.aky.bean.entity.search.QuerySearchBoxOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.repository.local.SearchRecordDao;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryHotFragmentViewModel extends BaseViewModel {
    /**
     * Passed to getRecords, insert and deleteByType, so changing it switches which history records
     * are read and written.
     */
    public String keyword = StringDecoder.decode("");
    public int page = 1;

    /**
     * Index of the first keyword in the visible pair; the fragment adds 2 per click and
     * getHotKeywords wraps it to 0.
     */
    public int keywordIndex=0;


    private MutableLiveData<List<QuerySearchBoxOutput>> keywordsLiveData = new MutableLiveData<>();
    /**
     * Although named for hot words, this field is the one getHistoryLiveData returns, and it
     * carries history strings.
     */
    private MutableLiveData<List<String>> hotWordsLiveData = new MutableLiveData<>();

    private MutableLiveData<HotCollegeAndMajor> collegeMajorLiveData=new MutableLiveData<>();

    public MutableLiveData<HotCollegeAndMajor> getCollegeMajorLiveData() {
        return collegeMajorLiveData;
    }

    public void loadHistory() {
        // postValue can be called from any thread; the value reaches observers later on the main
        // thread.
        getHistoryLiveData().postValue(SearchRecordDao.getInstance().getRecords(keyword));
    }

    public MutableLiveData<List<QuerySearchBoxOutput>> getKeywordsLiveData() {
        return keywordsLiveData;
    }

    public void loadHotCollegeAndMajor(){

        // zip waits for both requests and joins one college result with one major result; if
        // either request fails, the combined stream fails.
        Observable<HotCollegeAndMajor> observable=Observable.zip(
                AppRepository.getInstance().searchService.listHotColleges()
                , AppRepository.getInstance().searchService.listHotMajors(),
                new BiFunction<HttpResult<List<CollegeHotDto>>, HttpResult<List<MajorHotDto>>, HotCollegeAndMajor>() {
                    @Override
                    @io.reactivex.annotations.NonNull
                    public HotCollegeAndMajor apply(@io.reactivex.annotations.NonNull HttpResult<List<CollegeHotDto>> collegeHttpResult, @io.reactivex.annotations.NonNull HttpResult<List<MajorHotDto>> majorHttpResult) throws Exception {
                        HotCollegeAndMajor hotCollegeAndMajor=new HotCollegeAndMajor();
                        hotCollegeAndMajor.setCollegeHots(collegeHttpResult.getResult());
                        hotCollegeAndMajor.setMajorHots(majorHttpResult.getResult());
                        return hotCollegeAndMajor;
                    }
                });

        // The cache time is 30*24*60*60 = 2,592,000, in whatever unit setCacheTime uses.
        RequestHelper.<HotCollegeAndMajor>newBuilder(lifecycleProvider,observable)
                .cacheKey(StringDecoder.decode("")).setTag(AppConfig.requestTag).setShowLoading(false)
                .setCacheMode(CacheMode.FIRSTCACHE).setCacheTime(30L*24*60*60).execute(new ResultCallback<HotCollegeAndMajor>() {
            @Override
            public void onSuccess(HotCollegeAndMajor result) {
                getCollegeMajorLiveData().setValue(result);
            }

            // Errors are dropped, so collegeMajorLiveData keeps its previous value and the
            // observer is not called.
            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    public void loadSearchKeywords() {
        AppRepository.getInstance().getSearchBoxes(lifecycleProvider, new ResultCallback<List<QuerySearchBoxOutput>>() {
            @Override
            public void onSuccess(List<QuerySearchBoxOutput> result) {
                getKeywordsLiveData().setValue(result);
            }

            @Override
            public void onError(Throwable throwable)  {
                // On error, publishing an empty list makes the fragment hide the hot keyword row
                // instead of keeping stale labels.
                getKeywordsLiveData().setValue(new ArrayList<>());
            }
        });
    }

    public MutableLiveData<List<String>> getHistoryLiveData() {
        return hotWordsLiveData;
    }
}
