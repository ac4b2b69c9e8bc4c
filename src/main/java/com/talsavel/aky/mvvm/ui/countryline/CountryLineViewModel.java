/*
 * Holds the country-line filter state (one major code and one degree) and loads three kinds of
 * search data into LiveData and fields for the screen to observe. loadScoreLines turns the single
 * majorCode and degree into one-element lists and requests a score range, which it stores in
 * scoreLines. Whether that request succeeds or fails, it then calls loadCountryLineGroup, which
 * sends the same lists in a second request and posts the result to groupLiveData. loadEnrollStatus
 * is independent and posts to statusLiveData. Every request goes through RequestHelper with
 * caching on and CacheMode.FIRSTCACHE.
 */
package com.talsavel.aky.mvvm.ui.countryline;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.college.SearchCollegeEnrollDataInput;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.MajorClassModel;
import com.talsavel.aky.bean.entity.countryline.CountryLineGroup;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class CountryLineViewModel extends BaseViewModel {
    public String placeholder = StringDecoder.decode("");
    public String majorCode = "";
    public List<String> majorCodes = new ArrayList<>();
    public String degree = StringDecoder.decode("");
    public List<String> degrees = new ArrayList<>();
    /**
     * Null until a score-range request succeeds; a failed request leaves it unchanged.
     */
    public List<Integer> scoreLines;

    public List<SimpleSelectRecyclerViewBean<MajorClassModel>> majorClasses = new ArrayList<>();

    /**
     * Private and reached through the getters, which return the same instance each time, so
     * observers and the setValue calls share one object.
     */
    private MutableLiveData<CountryLineGroup> groupLiveData = new MutableLiveData<>();
    private MutableLiveData<CollegeEnrollDataStatusBean> statusLiveData = new MutableLiveData<>();

    public MutableLiveData<CollegeEnrollDataStatusBean> getStatusLiveData() {
        return statusLiveData;
    }

    public void loadEnrollStatus() {
        // The cache key is built from AppConfig.VERSION_CODE alone, so one cached status entry
        // exists per app version, with no filter values in the key.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getGjLineStatus())
            .tag(StringDecoder.decode("")).cache(AppConfig.VERSION_CODE)
            .cacheable(true)
            .cacheMode(CacheMode.FIRSTCACHE)
            .subscribe(new ResultCallback<CollegeEnrollDataStatusBean>() {
                @Override
                public void onSuccess(CollegeEnrollDataStatusBean result) {
                    getStatusLiveData().setValue(result);
                }
            });
    }

    public MutableLiveData<CountryLineGroup> getGroupLiveData() {
        return groupLiveData;
    }

    public void loadCountryLineGroup() {
        // Reads degrees and majorCodes as they stand. After loadScoreLines each holds exactly one
        // entry, while a direct call before any loadScoreLines sends the initial lists.
        SearchCollegeEnrollDataInput input = new SearchCollegeEnrollDataInput();
        input.setPageIndex(1);
        input.setDegree(degrees);
        input.setMajorCode(majorCodes);
        input.setKeywords("");
        input.setLearnMode(new ArrayList<>());
        input.setExamMode(new ArrayList<>());
        input.setLineType(new ArrayList<>());
        // Unlike the status request, this cache key combines input.toString() with the version
        // code, so the request filters also form part of the key.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchGjLineGroups(input))
            .tag(StringDecoder.decode("")).cache(input.toString(), AppConfig.VERSION_CODE)
            .cacheable(true).cacheMode(CacheMode.FIRSTCACHE)
            .subscribe(new ResultCallback<CountryLineGroup>() {
                @Override
                public void onSuccess(CountryLineGroup result) {
                    getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    // The conditional returns result in both branches, so a null result is posted
                    // as null.
                    getGroupLiveData().setValue(result != null ? result : null);
                }
            });
    }

    public void loadScoreLines() {
        // Clearing before adding keeps each list at exactly one entry. For example, two calls with
        // majorCode "A" then "B" leave majorCodes as ["B"], not ["A", "B"].
        degrees.clear();
        majorCodes.clear();
        majorCodes.add(majorCode);
        degrees.add(degree);

        SearchCollegeEnrollDataInput input = new SearchCollegeEnrollDataInput();
        input.setPageIndex(1);
        input.setDegree(degrees);
        input.setMajorCode(majorCodes);
        input.setKeywords("");
        input.setLearnMode(new ArrayList<>());
        input.setExamMode(new ArrayList<>());
        input.setLineType(new ArrayList<>());

        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getGjLineScoreRange(input))
            .tag(StringDecoder.decode("")).cache(input.toString(), AppConfig.VERSION_CODE)
            .cacheable(true).cacheMode(CacheMode.FIRSTCACHE)
            .subscribe(new ResultCallback<List<Integer>>() {
                @Override
                public void onError(Throwable t) {
                    // After the error is handled the group list is still requested, so the screen
                    // gets its groups even without score lines.
                    handleError(t);
                    loadCountryLineGroup();
                }

                @Override
                public void onSuccess(List<Integer> result) {
                    // A null or empty response becomes a new empty list, so scoreLines is never
                    // null after a successful call.
                    if (result == null || result.size() <= 0) {
                        scoreLines = new ArrayList<>();
                    } else {
                        scoreLines = result;
                    }
                    loadCountryLineGroup();
                }
            });
    }
}
