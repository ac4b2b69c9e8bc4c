/*
 * Builds the college search request from public filter fields that CollegeFindFragment sets, sends
 * it through RequestHelper with caching, and publishes each page of results; it also loads the
 * filter options. Callers set the filter lists and pageIndex before calling searchColleges, which
 * reads all of them at call time.
 */
package com.talsavel.aky.mvvm.ui.college.fragment;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.college.SearchCollegeForFrontInput;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class CollegeFindViewModel extends BaseViewModel {
    private MutableLiveData<List<SearchCollegeForFrontDto>> searchResults = new MutableLiveData<>();
    private MutableLiveData<GetCollegeConditionsOutput> conditions = new MutableLiveData<>();

    /**
     * The fragment fills these in parallel, one name and one code per selected province.
     */
    public List<String> provinceNames, provinceCodes;
    public List<String> entranceType, eduLevels, categories, natureTypes,lineTypes, features;
    public String keyword;
    public int pageIndex = 1;

    public void searchColleges(){

        // The loading state is shown only for page 1 and only while the dismiss flag is unset, so
        // later pages do not show loading again.
        if(!isDismissOnError() && pageIndex == 1){

            setDismissOnError(true);

            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        }

        SearchCollegeForFrontInput input = new SearchCollegeForFrontInput();
        input.setKeyword(keyword);
        // Null filter lists are sent as empty lists, so the request always carries every list
        // field.
        input.setProvinceNames(provinceNames != null ? provinceNames : new ArrayList<>());
        input.setProvinceCodes(provinceCodes != null ? provinceCodes : new ArrayList<>());
        input.setProvinceTypes(new ArrayList<>());
        input.setNatureTypes(natureTypes != null ? natureTypes : new ArrayList<>());
        input.setEduLevels(eduLevels != null ? eduLevels : new ArrayList<>());
        input.setCategories(categories != null ? categories : new ArrayList<>());
        input.setFeatures(features != null ? features : new ArrayList<>());
        input.setEntranceType(entranceType != null ? entranceType : new ArrayList<>());
        input.setLineTypes(lineTypes != null ? lineTypes : new ArrayList<>());
        // The sort value and the empty province types are the same on every search.
        input.setSort(11);
        input.setPageIndex(pageIndex);

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService
                        .searchColleges(input))
                .setTag(StringDecoder.decode(""))
                .setCache(input.toString(), AppConfig.DEFAULT_CACHE_TIME)
                .setCacheEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<SearchCollegeForFrontDto>>() {

                    @Override
                    public void onError(Throwable e) {

                        // pageIndex is read when the error arrives, not when the request was
                        // built, so any change made in between is the value reported.
                        notifyError(pageIndex, e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<SearchCollegeForFrontDto> collegeDtos) {

                        // A null result publishes nothing, so observers keep the previous list.
                        if(collegeDtos != null){

                            getSearchResults().setValue(collegeDtos.getItems());
                        }
                    }
                });
    }

    public void loadConditions(){

        AppRepository.getInstance().getCollegeConditions(lifecycleProvider, new ResultCallback<GetCollegeConditionsOutput>() {

            @Override
            public void onSuccess(GetCollegeConditionsOutput output) {

                getConditions().setValue(output);
            }

            // A failure leaves conditions unchanged, so the filter view keeps whatever options it
            // had.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public MutableLiveData<List<SearchCollegeForFrontDto>> getSearchResults() {
        return searchResults;
    }

    public MutableLiveData<GetCollegeConditionsOutput> getConditions() {
        return conditions;
    }
}
