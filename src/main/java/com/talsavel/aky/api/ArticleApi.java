/*
 * Declares the Retrofit endpoints for articles and the home page: a paged fuzzy article search,
 * the timeline and search-box lists, article detail and an article hit counter. Retrofit generates
 * the implementation, and every call is a POST whose result arrives as an RxJava Observable
 * wrapping an HttpResult, so nothing is sent until a subscriber attaches.
 */
package com.talsavel.aky.api;

import com.talsavel.aky.bean.body.article.SearchArticleInput;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.bean.entity.article.ArticlesOutput;
import com.talsavel.aky.bean.entity.home.QueryTimeLineOutput;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.bean.entity.search.QuerySearchBoxOutput;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoint paths are relative, so they resolve against the base URL of whichever Retrofit instance
 * creates this interface; increaseArticleHits returns a raw HttpResult, leaving any payload
 * untyped.
 */
public interface ArticleApi {
    /**
     * 文章搜索 模糊搜索
     * @param input 搜索
     * @return 文章列表
     */
    @POST("youzy.aky.oo.article.paging.search")
    Observable<HttpResult<PagedListResultDto<ArticleModel>>> searchArticles(@Body SearchArticleInput input);

    /**
     * 首页-时间线
     * @return 首页下的时间线
     */
    @POST("youzy.aky.oo.timeline.query")
    Observable<HttpResult<List<QueryTimeLineOutput>>> getTimeline();
    /**
     * 首页-搜索框
     * @return 搜索框列表
     */
    @POST("youzy.aky.oo.searchbox.query")
    Observable<HttpResult<List<QuerySearchBoxOutput>>> getSearchBoxes();
    /**
     * 文章-获取文章详情
     * @return 文章详情
     * @param articleId 文章Id
     */
    @POST("youzy.aky.oo.article.get")
    Observable<HttpResult<ArticlesOutput>> getArticle(@Query("id") String articleId);
    /**
     * 文章-增加浏览量
     * @return 结果
     * @param articleId 文章Id
     */
    @POST("youzy.aky.oo.article.hits.inc")
    Observable<HttpResult> increaseArticleHits(@Query("id") String articleId);
}
