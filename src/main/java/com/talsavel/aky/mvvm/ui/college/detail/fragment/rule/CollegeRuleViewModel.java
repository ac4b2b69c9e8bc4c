/*
 * Holds the state for the college news list and fetches it one page at a time. loadNews builds a
 * query from collegeCode and pageIndex, posts a progress message when page one is requested and
 * the dismiss flag is not yet set, and publishes each page's items through newsList. The fragment
 * sets both public fields before it calls loadNews. postNewsAction reports a hit for one news id.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.rule;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.college.QueryCollegeNewsInput;
import com.talsavel.aky.bean.entity.college.CollegeNewsBriefDto;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

import config.CacheConfig;

public class CollegeRuleViewModel extends BaseViewModel {
    /**
     * Set from the fragment arguments; until then it is null and goes into the query as is.
     */
    public String collegeCode;
    /**
     * Pages start at 1, and only page 1 can trigger the progress message in loadNews.
     */
    public int pageIndex = 1;

    private MutableLiveData<List<CollegeNewsBriefDto>> newsList = new MutableLiveData<>();
    public MutableLiveData<List<CollegeNewsBriefDto>> getNewsList(){
        return newsList;
    }

    public void loadNews(){
        // Only the first page shows the loading state
        if (!isDismissOnError()) {
            // The flag is set before the message is posted, so later calls skip this block, even
            // for page 1, until the flag is cleared.
            if (pageIndex == 1) {
                setDismissOnError(true);
                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            }
        }

        QueryCollegeNewsInput queryCollegeNewsInput = new QueryCollegeNewsInput();
        queryCollegeNewsInput.setCollegeCode(collegeCode);
        queryCollegeNewsInput.setPageIndex(pageIndex);

        // Results are cached under the query's toString for CacheConfig.CACHE_TIME, using the
        // FIRSTCACHE mode.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.queryCollegeNews(queryCollegeNewsInput))
                .setRequestTag(StringDecoder.decode(""))
                .setCache(queryCollegeNewsInput.toString(), CacheConfig.CACHE_TIME)
                .setAutoHandle(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeNewsBriefDto>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<CollegeNewsBriefDto> result) {
                        // Only getItems is published, so the rest of the paged result is not
                        // passed on to the fragment.
                        getNewsList().setValue(result.getItems());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the base view model's handler, and newsList keeps its
                        // previous value.
                        handleError(e);
                    }
                });
    }

    public void postNewsAction(String id){
        // Reports a hit for one id with no caching, and the response is ignored on success.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.increaseCollegeNewsHits(id))
                .setRequestTag(StringDecoder.decode(""))
                .setAutoHandle(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<HttpResult>() {
                    @Override
                    public void onSuccess(HttpResult httpResult) {

                    }
                });
    }
}
