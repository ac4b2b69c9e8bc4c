/*
 * Declares the Retrofit POST endpoints behind the college, enrollment, campus, major and
 * recommendation screens. Enrollment data (filing lines, national lines, plans and admission
 * results) follows one pattern: search calls take a SearchEnrollDataInput or a per-college
 * SearchCollegeEnrollDataInput body, and a matching no-argument status call returns a
 * CollegeEnrollDataStatusBean flag. Paged searches return a PagedListResultDto inside HttpResult,
 * while lookups by code return plain lists or single objects. Each method yields a cold RxJava
 * Observable, so the request is sent when subscribed and sent again for every further
 * subscription.
 */
package com.talsavel.aky.api;

import com.talsavel.aky.bean.body.DoRecommendCollegeComparInput;
import com.talsavel.aky.bean.body.DoRecommendCollegeGroupInput;
import com.talsavel.aky.bean.body.DoRecommendCollegeMajorInput;
import com.talsavel.aky.bean.body.QueryMajorCollegeListInput;
import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.body.college.QueryCollegeDepartmentInput;
import com.talsavel.aky.bean.body.college.QueryCollegeNewsInput;
import com.talsavel.aky.bean.body.college.QueryInstructorInput;
import com.talsavel.aky.bean.body.college.QuerySubjectEvaluateByExtTypeIdInput;
import com.talsavel.aky.bean.body.college.ReportByCollegeCodeInput;
import com.talsavel.aky.bean.body.college.SearchCollegeEnrollDataInput;
import com.talsavel.aky.bean.body.college.SearchCollegeForFrontInput;
import com.talsavel.aky.bean.body.college.SearchEnrollDataInput;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeComparOutput;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeGroupOutput;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.bean.entity.college.CollegeEmploymentReportDto;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.CollegeEnter;
import com.talsavel.aky.bean.entity.college.CollegeFSLine;
import com.talsavel.aky.bean.entity.college.CollegeNewsBriefDto;
import com.talsavel.aky.bean.entity.college.CollegeNewsDto;
import com.talsavel.aky.bean.entity.college.CollegePlan;
import com.talsavel.aky.bean.entity.college.CollegeRankingItemDto;
import com.talsavel.aky.bean.entity.college.CollegeReportingRatioDto;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateByExTypeIdOutput;
import com.talsavel.aky.bean.entity.college.CollegeTeacherItemModel;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.bean.entity.college.SubjectGroupOutput;
import com.talsavel.aky.bean.entity.countryline.CountryLineGroup;
import com.talsavel.aky.bean.entity.home.Int32TypeDto;
import com.talsavel.aky.bean.entity.major.MajorBriefDto;
import com.talsavel.aky.bean.entity.major.MajorCollegeBriefDto;
import com.talsavel.aky.bean.entity.major.MajorDetailScreenModel;
import com.talsavel.aky.bean.entity.major.MajorTreeDto;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.bean.entity.search.CollegeHotDto;
import com.talsavel.aky.bean.entity.search.MajorHotDto;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollegeApi {
    /**
     * 高校-热门高校
     * @return 热门高校列表
     */
    @POST("youzy.dms.aky.v1.college.hot.get")
    Observable<HttpResult<List<CollegeHotDto>>> listHotColleges();

    /**
     * 高校-增加浏览量
     * @param code 院校代码
     * @return 结果
     */
    @POST("youzy.dms.aky.v1.college.hits.inc")
    Observable<HttpResult> increaseCollegeHits(@Query("code") String code);

    /**
     * 高校-按照关键字搜索院校
     * @param input 检索院校
     * @return 检索结果
     */
    @POST("youzy.dms.aky.v1.college.search")
    Observable<HttpResult<PagedListResultDto<SearchCollegeForFrontDto>>> searchColleges(
            @Body SearchCollegeForFrontInput input);

    /**
     * 招生-投档线情况
     * @param input 查询
     * @return 查询结果
     */
    @POST("youzy.dms.aky.v1.enrolldata.fsline.search")
    Observable<HttpResult<PagedListResultDto<CollegeFSLine>>> searchFsLines(
            @Body SearchEnrollDataInput input);

    /**
     * 招生-高校投档线历年投档情况
     * @param input 搜索
     * @return 高校投档历史线
     */
    @POST("youzy.dms.aky.v1.enrolldata.fsline.history.bycollege.search")
    Observable<HttpResult<PagedListResultDto<CollegeFSLine>>> searchCollegeFsLineHistory(
            @Body SearchCollegeEnrollDataInput input);

    /**
     * 招生-按高校查询投档线
     * @param input 搜索
     * @return 高校投档线
     */
    @POST("youzy.dms.aky.v1.enrolldata.fsline.bycollege.search")
    Observable<HttpResult<PagedListResultDto<CollegeFSLine>>> searchFsLineByCollege(
            @Body SearchCollegeEnrollDataInput input);

    /**
     * 招生-获取投档线状态标志
     * @return 招生标志
     */
    @POST("youzy.dms.aky.v1.enrolldata.fsline.status.get")
    Observable<HttpResult<CollegeEnrollDataStatusBean>> getFsLineStatus();

    /**
     * 招生-国家行业线历年 数据
     * @param input 搜索
     * @return 历年投档线情况
     */
    @POST("youzy.dms.aky.v1.enrolldata.gjline.group.search")
    Observable<HttpResult<CountryLineGroup>> searchGjLineGroups(
            @Body SearchCollegeEnrollDataInput input);

    /**
     * 招生-获取国家行业线状态标志
     * @return 行业线 招生标志
     */
    @POST("youzy.dms.aky.v1.enrolldata.gjline.status.get")
    Observable<HttpResult<CollegeEnrollDataStatusBean>> getGjLineStatus();

    /**
     * 招生-获取国家行业线分数区间
     * @param input 搜索
     * @return 分数区间
     */
    @POST("youzy.dms.aky.v2.enrolldata.gjline.score.range.get")
    Observable<HttpResult<List<Integer>>> getGjLineScoreRange(
            @Body SearchCollegeEnrollDataInput input);

    /**
     * 招生-获取招生计划信息
     * @param input 搜索
     * @return 计划
     */
    @POST("youzy.dms.aky.v1.enrolldata.plan.search")
    Observable<HttpResult<PagedListResultDto<CollegePlan>>> searchEnrollPlans(@Body SearchEnrollDataInput input);

    /**
     * 招生-高校招生计划
     * @param input 通过高校代码查询
     * @return 高校招生计划
     */
    @POST("youzy.dms.aky.v1.enrolldata.plan.bycollege.search")
    Observable<HttpResult<PagedListResultDto<CollegePlan>>> searchCollegeEnrollPlans(@Body SearchCollegeEnrollDataInput input);

    /**
     * 招生-获取招生状态信息
     * @return 招生状态
     */
    @POST("youzy.dms.aky.v1.enrolldata.plan.status.get")
    Observable<HttpResult<CollegeEnrollDataStatusBean>> getEnrollPlanStatus();

    /**
     * 招生-录取结果 历年的录取结果 数据
     * @param input 搜索
     * @return 历年历史数据
     */
    @POST("youzy.dms.aky.v1.enrolldata.enter.bycollege.search")
    Observable<HttpResult<PagedListResultDto<CollegeEnter>>> searchCollegeEnters(@Body SearchCollegeEnrollDataInput input);

    /**
     * 招生-录取结果 某高校的录取结果历史数据
     * @param input 搜索
     * @return 历年历史数据
     */
    @POST("youzy.dms.aky.v1.enrolldata.enter.history.bycollege.search")
    Observable<HttpResult<PagedListResultDto<CollegeEnter>>> searchCollegeEnterHistory(@Body SearchCollegeEnrollDataInput input);

    /**
     * 招生-获取录取结果状态
     * @return 录取结果状态标志
     */
    @POST("youzy.dms.aky.v1.enrolldata.enter.status.get")
    Observable<HttpResult<CollegeEnrollDataStatusBean>> getEnterStatus();

    /**
     * 校园-学校列表 查询子院校列表
     * @param input 查询条件
     * @return 查询院校列表
     */
    @POST("youzy.dms.aky.v1.college.department.query")
    Observable<HttpResult<PagedListResultDto<CollegeDepartmentBriefDto>>> queryCollegeDepartments(
            @Body QueryCollegeDepartmentInput input
    );

    /**
     * 校园-学校列表 查询子院校列表
     * @param collegeCode 院校代码
     * @return 查询院校列表
     */
    @POST("youzy.dms.aky.v1.college.department.bycollegecode.get")
    Observable<HttpResult<List<CollegeDepartmentBriefDto>>> listCollegeDepartments(
            @Query("collegeCode") String collegeCode
    );

    /**
     * 校园-新闻详细信息
     * @param id id
     * @return CollegeNewsDto
     */
    @POST("youzy.dms.aky.v1.college.news.get")
    Observable<HttpResult<CollegeNewsDto>> getCollegeNews(
            @Query("id") String id
    );

    /**
     * 校园-院校新闻查询
     * @param input 查询条件
     * @return 新闻列表
     */
    @POST("youzy.dms.aky.v1.college.news.query")
    Observable<HttpResult<PagedListResultDto<CollegeNewsBriefDto>>> queryCollegeNews(
            @Body QueryCollegeNewsInput input
    );

    /**
     * 校园-院校新闻浏览数量增加
     * @param id 新闻详情id
     * @return 结果
     */
    @POST("youzy.dms.aky.v1.college.news.hits.inc")
    Observable<HttpResult> increaseCollegeNewsHits(
            @Query("id") String id
    );

    /**
     * 校园-院校报到率查询
     * @param input 查询条件
     * @return 报到率列表
     */
    @POST("youzy.dms.aky.v1.college.reportingratio.query")
    Observable<HttpResult<PagedListResultDto<CollegeReportingRatioDto>>> queryCollegeReportingRatio(
            @Body QueryCollegeNewsInput input
    );

    /**
     * 专业-学科评估查询
     * @param input 查询条件
     * @return 学科评估结果
     */
    @POST("youzy.dms.aky.v1.major.evaluate.query")
    Observable<HttpResult<CollegeSubjectEvaluateByExTypeIdOutput>> querySubjectEvaluate(
            @Body QuerySubjectEvaluateByExtTypeIdInput input
    );

    /**
     * 获取院校学科分组信息
     * @param collegeCode 院校代码
     * @return 学科分组
     */
    @POST("youzy.dms.aky.v1.college.syl.get")
    Observable<HttpResult<SubjectGroupOutput>> getSubjectGroupSyllabus(
            @Query("collegeCode") String collegeCode
    );

    /**
     * 校园-学校列表 就业报告
     * @param input 查询条件
     * @return 就业报告列表
     */
    @POST("youzy.dms.aky.v1.college.employmentreport.bycollege.query")
    Observable<HttpResult<PagedListResultDto<CollegeEmploymentReportDto>>> queryEmploymentReports(
            @Body ReportByCollegeCodeInput input
    );

    /**
     * 校园-学校列表 获取高校成员
     * @param input 查询条件
     * @return 高校成员列表
     */
    @POST("/youzy.dms.aky.v1.college.instructor.query")
    Observable<HttpResult<PagedListResultDto<CollegeTeacherItemModel>>> queryInstructors(
            @Body QueryInstructorInput input
    );


    /**
     * 校园-学校列表 排序数据
     * @return 排名
     * @param collegeCode 院校代码
     */
    @POST("youzy.dms.aky.v1.college.ranking.bycollegecode.get")
    Observable<HttpResult<List<CollegeRankingItemDto>>> listCollegeRankings(
            @Query("collegeCode") String collegeCode
    );

    /**
     * 校园-学校列表 院系列表
     * @return 院系列表
     * @param collegeCode 院校代码
     */
    @POST("youzy.dms.aky.v1.college.instructor.departments.get")
    Observable<HttpResult<List<String>>> getInstructorDepartments(
            @Query("collegeCode") String collegeCode
    );

    /**
     * 高校-根据院校代码获取院校详情
     * @param collegeCode 学校代码
     * @return 院校详情
     */
    @POST("youzy.dms.aky.v1.college.bycode.get")
    Observable<HttpResult<CollegeDetails>> getCollegeByCode(
            @Query("code") String collegeCode
    );

    /**
     * 专业-开设院校统计
     * @return 统计信息
     * @param majorCode 专业代码
     */
    @POST("youzy.dms.aky.v1.major.college.stats.get")
    Observable<HttpResult<List<MajorDetailScreenModel>>> getMajorCollegeStats(
            @Query("majorCode") String majorCode
    );

    /**
     * 专业-按父级获取专业
     * @param parentId 父专业代码
     * @return 专业列表
     */
    @POST("youzy.dms.aky.v1.major.byparentid.get")
    Observable<HttpResult<List<MajorBriefDto>>> getMajorsByParentId(
    @Query("parentId") String parentId
    );

    /**
     * 专业-获取专业树
     * @param eduLevel 学历层次
     * @return 专业树
     */
    @POST("youzy.dms.aky.v1.major.tree.get")
    Observable<HttpResult<List<MajorTreeDto>>> getMajorTree(
            @Query("eduLevel") String eduLevel
    );

    /**
     * 专业-查询专业详情
     * @param code  专业代码
     * @return 专业详情
     */
    @POST("youzy.dms.aky.v1.major.get")
    Observable<HttpResult<MajorBriefDto>> getMajor(
            @Query("code") String code
    );

    /**
     * 专业-专业增加浏览量
     * @param majorCode  专业代码
     * @return 结果
     */
    @POST("youzy.dms.aky.v1.major.hits.inc")
    Observable<HttpResult> increaseMajorHits(
            @Query("majorCode") String majorCode
    );

    /**
     * 专业-搜索高校
     * @param input 搜索
     * @return 院校列表
     */
    @POST("youzy.dms.aky.v1.major.college.search")
    Observable<HttpResult<PagedListResultDto<MajorCollegeBriefDto>>> searchMajorColleges(@Body QueryMajorCollegeListInput input);

    /**
     * 主页-热门专业
     * @return 热门专业列表
     */
    @POST("youzy.dms.aky.v1.major.hot.get")
    Observable<HttpResult<List<MajorHotDto>>> listHotMajors();

    /**
     * 获取kyt配置
     * @return 配置
     */
    @POST("youzy.dms.aky.v1.configuration.kyt.get")
    Observable<HttpResult<Int32TypeDto>> getKytConfiguration();

    /**
     * 专业-按照关键字搜索专业
     * @param input 搜索
     * @return 专业列表
     */
    @POST("youzy.dms.aky.v1.major.bykeyword.search")
    Observable<HttpResult<List<SearchTargetMajor>>> searchMajorsByKeyword(@Body SearchMajorInput input);

    /**
     * 院校-获取推荐的专业情况
     * @param collegeCodes 院校代码列表
     * @return 推荐信息
     */
    @POST("youzy.dms.aky.v1.major.recommend.get")
    Observable<HttpResult<List<SearchTargetMajor>>> recommendMajors(@Body List<String> collegeCodes);

    /**
     * 测评-高校录取预测结果
     * @param input 查询条件
     * @return 高校预测结果
     */
    @POST("youzy.dms.aky.v1.tengine.recommend.college.do")
    Observable<HttpResult<PagedListResultDto<DoRecommendCollegeMajorOutput>>> recommendCollegeMajors(@Body DoRecommendCollegeMajorInput input);

    /**
     * 测评-院校对比推荐
     * @param input 查询条件
     * @return 对比结果
     */
    @POST("youzy.dms.aky.v1.tengine.recommend.college.compar.do")
    Observable<HttpResult<List<DoRecommendCollegeComparOutput>>> recommendCollegeCompare(@Body DoRecommendCollegeComparInput input);

    /**
     * 测评-获取院校筛选条件
     * @return 筛选条件
     */
    @POST("youzy.dms.aky.v1.college.conditions.get")
    Observable<HttpResult<GetCollegeConditionsOutput>> getCollegeConditions();

    /**
     * 测评-院校分组推荐
     * @param input 查询条件
     * @return 院校信息
     */
    @POST("youzy.dms.aky.v1.tengine.recommend.college.group.do")
    Observable<HttpResult<DoRecommendCollegeGroupOutput>> recommendCollegeGroup(@Body DoRecommendCollegeGroupInput input);


}
