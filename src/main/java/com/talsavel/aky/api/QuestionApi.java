/*
 * Declares Retrofit POST calls for knowledge-base questions: fetch one question by id, list the
 * question categories, and run a paged search whose filters are sent as a SearchQuestionInput
 * body.
 */
package com.talsavel.aky.api;

import com.talsavel.aky.bean.body.SearchQuestionInput;
import com.talsavel.aky.bean.entity.baike.QuestionCategoryDto;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getQuestion puts the id in the URL query string, and a null id is left out of the URL entirely;
 * results reach callers through an RxJava Observable once it is subscribed.
 */
public interface QuestionApi {
    /**
     * 百科-获取问题详情
     * @param id 问题id
     * @return  详情
     */
    @POST("youzy.ubaike.v1.aky.question.get")
    Observable<HttpResult<QuestionDto>> getQuestion(@Query("id") String id);

    /**
     * 百科-获取问题分类
     * @return  分类
     */
    @POST("youzy.ubaike.v1.aky.question.category.get")
    Observable<HttpResult<List<QuestionCategoryDto>>> getQuestionCategories();

    /**
     * 百科-搜索百科
     * @param input 搜索
     * @return 百科内容
     */
    @POST("youzy.ubaike.v1.aky.question.search")
    Observable<HttpResult<PagedListResultDto<QuestionDto>>> searchQuestions(@Body SearchQuestionInput input);
}
