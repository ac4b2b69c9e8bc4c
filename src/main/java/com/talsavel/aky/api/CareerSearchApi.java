/*
 * Declares Retrofit POST endpoints for the career section: keyword searches for jobs, majors and
 * colleges, the full job tree, and lookups of post tabs, a post by name and a job by code. Search
 * filters travel as request bodies through @Body, while single identifiers go as URL query
 * parameters even though the method is POST. Each call returns a cold RxJava Observable of an
 * HttpResult, so the request runs once per subscription.
 */
package com.talsavel.aky.api;

import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.body.job.SearchJobInput;
import com.talsavel.aky.bean.entity.job.BriefPostSalaryDto;
import com.talsavel.aky.bean.entity.job.GetJobByCodeOutput;
import com.talsavel.aky.bean.entity.job.PostDto;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.search.SearchCollegeOutput;
import com.talsavel.aky.bean.entity.search.SearchJobDto;
import com.talsavel.aky.bean.entity.search.SearchMajorOutput;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CareerSearchApi {

    /**
     * 职场-按照关键字搜索职位
     * @param input 过滤器
     * @return 职位信息
     */
    @POST("youzy.dms.basiclib.api.career.job.bykeywords.query")
    Observable<HttpResult<List<SearchJobDto>>> searchJobs(@Body SearchJobInput input);

    /**
     * 职场-按照关键字搜索专业
     * @param input 过滤器
     * @return 专业信息
     */
    @POST("youzy.dms.basiclib.api.major.bykeywords.query")
    Observable<HttpResult<List<SearchMajorOutput>>> searchMajors(@Body SearchMajorInput input);

    /**
     * 职场-按照关键字搜索院校
     * @param keyword 过滤器
     * @return 院校信息
     */
    @POST("youzy.dms.basiclib.api.college.bykeyword.query")
    Observable<HttpResult<List<SearchCollegeOutput>>> searchCollegesByKeyword(
            @Query("keyword") String keyword
    );

    /**
     * 职场-获取职业树
     * @return 职业树
     */
    @POST("youzy.dms.basiclib.api.career.jobs.tree.get")
    Observable<HttpResult<List<QueryAllJobDto>>> getJobTree();

    /**
     * 职场-获取岗位Tabs
     * @param code  岗位Code
     * @return 岗位tab 标签信息
     */
    @POST("youzy.dms.basiclib.api.career.post.tabs.get")
    Observable<HttpResult<List<BriefPostSalaryDto>>> getPostTabs(@Query("code") String code);

    /**
     * 职场-获取岗位
     * @param name  岗位名称
     * @return 岗位信息
     */
    @POST("youzy.dms.basiclib.api.career.post.byname.get")
    Observable<HttpResult<PostDto>> getPostByName(@Query("name") String name);

    /**
     * 职场-岗位详情
     * @param code  岗位代码
     * @return 岗位信息
     */
    @POST("youzy.dms.basiclib.api.career.job.bycode.get")
    Observable<HttpResult<GetJobByCodeOutput>> getJobByCode(@Query("code") String code);




}
