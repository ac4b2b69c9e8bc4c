/*
 * Holds the article id and loads the article through RequestHelper for the detail screen.
 * refreshArticle posts a progress state, requests the article with FIRSTCACHE under the id's cache
 * key, and publishes the result on articleLiveData for the activity to observe. fetchArticle sends
 * the same request with the same key using NO_CACHE.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.article;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.article.ArticlesOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

public class HomeArticleDetailViewModel extends BaseViewModel {

    /**
     * Written by the activity from its intent. Both requests pass it to the service and use it in
     * the cache key, so it must be set before either request runs.
     */
    public String articleId;

    private MutableLiveData<ArticlesOutput> articleLiveData = new MutableLiveData<>();


    public void fetchArticle() {
        RequestHelper.newBuilder(this.lifecycleProvider,
                AppRepository.getInstance().articleService.getArticle(articleId))
                .tag(StringDecoder.decode(""))
                .cacheKey(articleId, AppConfig.articleCacheKey)
                .setRefresh(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object articlesOutputList) {

                    }
                });
    }

    public MutableLiveData<ArticlesOutput> getArticleLiveData() {
        return articleLiveData;
    }

    public void refreshArticle() {
        // Posted before the request is built, so observers see the new state before any result
        // arrives.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        RequestHelper.newBuilder(this.lifecycleProvider,
                AppRepository.getInstance().articleService.getArticle(articleId))
                .tag(StringDecoder.decode(""))
                .cacheKey(articleId, AppConfig.articleCacheKey)
                .setRefresh(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<ArticlesOutput>() {
                    @Override
                    public void onSuccess(ArticlesOutput articlesOutput) {
                        // Publishes whatever arrives, including null, which the activity's
                        // observer ignores.
                        getArticleLiveData().setValue(articlesOutput);
                    }
                });
    }

}
