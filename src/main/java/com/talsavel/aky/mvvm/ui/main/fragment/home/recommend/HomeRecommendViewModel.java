/*
 * Keeps the recommend page's state: a 1-based page counter and two LiveData streams, one for the
 * timeline and one for article pages. loadTimeLine and loadArticles each send one request and post
 * the result to their stream. The fragment's observer increments pageIndex; this class only reads
 * it.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.recommend;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.article.SearchArticleInput;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.bean.entity.home.QueryTimeLineOutput;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendViewModel extends BaseViewModel {
    /**
     * Public so the fragment can advance it; loadArticles sends it unchanged as the page to fetch.
     */
    public int pageIndex = 1;
    private MutableLiveData<List<QueryTimeLineOutput>> timeLineData = new MutableLiveData<>();
    private MutableLiveData<List<ArticleModel>> articleData = new MutableLiveData<>();

    public void loadTimeLine() {
        // Passes a fixed cache key and CacheMode.FIRSTCACHE to RequestHelper, with progress shown.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().articleService.getTimeline())
                .tag(StringDecoder.decode(""))
                .cacheKey(AppConfig.homeTimeLineCacheKey)
                .showProgress(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .enqueue(new ResultCallback<List<QueryTimeLineOutput>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Posts an empty list rather than nothing, so the observer is told about
                        // the failure and leaves the header as it is.
                        getTimeLineData().setValue(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(List<QueryTimeLineOutput> data) {
                        getTimeLineData().setValue(data);
                    }
                });
    }

    public MutableLiveData<List<ArticleModel>> getArticleData() {
        return articleData;
    }

    public MutableLiveData<List<QueryTimeLineOutput>> getTimeLineData() {
        return timeLineData;
    }

    public void loadArticles() {
        SearchArticleInput searchArticleInput = new SearchArticleInput();
        searchArticleInput.setPageType(StringDecoder.decode(""));
        searchArticleInput.setPageIndex(pageIndex);
        // Every page asks for 20 articles.
        searchArticleInput.setPageSize(20);
        AppRepository.getInstance().searchArticles(lifecycleProvider, searchArticleInput, new ResultCallback<PagedListResultDto<ArticleModel>>() {
            @Override
            public void onError(Throwable e) {
                // Failures go to BaseViewModel's handleError, not to articleData, so the list
                // observer never fires and pageIndex stays the same.
                handleError(e);
            }

            @Override
            public void onSuccess(PagedListResultDto<ArticleModel> data) {
                // Only the page's items are posted; the rest of the paged result is not used.
                getArticleData().setValue(data.getItems());
            }
        });
    }
}
