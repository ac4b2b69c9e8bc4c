/*
 * Fetches enrollment plans and score lines for one focused major from the search service and
 * exposes each result through its own LiveData list. Callers set keywords, pageIndex and
 * majorFocus before calling either load method. Each load method shows progress, builds the same
 * search input from those fields and runs a cached request. Success replaces its list with that
 * page's items, and failure goes to notifyError with the page index.
 */
package com.talsavel.aky.mvvm.ui.scoreline;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.college.SearchEnrollDataInput;
import com.talsavel.aky.bean.entity.college.CollegeFSLine;
import com.talsavel.aky.bean.entity.college.CollegePlan;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import config.CacheConfig;

import java.util.ArrayList;
import java.util.List;

public class ScoreLineDetailsViewModel extends BaseViewModel {

    /**
     * Starts at 1 and is sent as the requested page. It is also read again when an error arrives,
     * so notifyError reports whatever value it holds at that moment.
     */
    public int pageIndex = 1;
    public String keywords = "";
    public String historyKey;
    /**
     * Must be set before either load method runs, since both read its major code; a null value
     * throws NullPointerException.
     */
    public MajorFocusModel majorFocus;

    private MutableLiveData<List<CollegeFSLine>> fsLines = new MutableLiveData<>();

    /**
     * Observers receive only the items of the most recent successful plan request.
     */
    public MutableLiveData<List<CollegePlan>> getPlans() {
        return plans;
    }

    private MutableLiveData<List<CollegePlan>> plans = new MutableLiveData<>();

    public void loadPlans() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        SearchEnrollDataInput input = new SearchEnrollDataInput();
        input.setKeywords(keywords);
        List<String> majorCodes = new ArrayList<>();
        // The list carries just the single focus major's code, so results are limited to that one
        // major.
        majorCodes.add(majorFocus.getMajorCode());
        input.setMajorCode(majorCodes);
        input.setPageIndex(pageIndex);

        // Cached under the request body, served from cache first
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchEnrollPlans(input))
                .tag(StringDecoder.decode(""))
                .cache(input.toString(), CacheConfig.CACHE_TIME)
                .cacheable(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<PagedListResultDto<CollegePlan>>() {
                    @Override
                    public void onError(Throwable e) {
                        notifyError(pageIndex, e);
                    }
                    @Override
                    public void onSuccess(PagedListResultDto<CollegePlan> plans) {
                        // Replaces the list with this page's items instead of appending, so page 2
                        // fully replaces page 1.
                        getPlans().setValue(plans.getItems());
                    }
                });
    }

    /**
     * Follows the same steps as loadPlans but calls searchFsLines and delivers to fsLines.
     */
    public void loadFsLines() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        SearchEnrollDataInput input = new SearchEnrollDataInput();
        input.setKeywords(keywords);
        List<String> majorCodes = new ArrayList<>();
        majorCodes.add(majorFocus.getMajorCode());
        input.setMajorCode(majorCodes);
        input.setPageIndex(pageIndex);

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchFsLines(input))
                .tag(StringDecoder.decode(""))
                .cache(input.toString(), CacheConfig.CACHE_TIME)
                .cacheable(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<PagedListResultDto<CollegeFSLine>>() {
                    @Override
                    public void onError(Throwable e) {
                        notifyError(pageIndex, e);
                    }
                    @Override
                    public void onSuccess(PagedListResultDto<CollegeFSLine> plans) {
                        // The parameter named plans holds score-line results here.
                        getFsLines().setValue(plans.getItems());
                    }
                });
    }

    public MutableLiveData<List<CollegeFSLine>> getFsLines() {
        return fsLines;
    }
}
