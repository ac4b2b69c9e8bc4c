/*
 * Declares the HTTP endpoints that Retrofit turns into a client for user-related server calls:
 * payment orders, notifications, registration and login checks, account and card binding, profile
 * updates, followed colleges, majors and articles, ZY tables, and account write-off. Each method
 * maps to one POST path. Each returns an RxJava Observable wrapping an HttpResult of the typed
 * payload, so callers subscribe to run a request and read the result from that wrapper. The
 * interface holds no state; the Retrofit instance that builds it supplies the base URL, the body
 * converter and the RxJava call adapter.
 */
package com.talsavel.aky.api;

import com.talsavel.aky.bean.body.BulkInsertAttentionMajorInput;
import com.talsavel.aky.bean.body.CheckGatewayInput;
import com.talsavel.aky.bean.body.CreateAppOrderInputCreateAppOrderInput;
import com.talsavel.aky.bean.body.GeeTestInput;
import com.talsavel.aky.bean.body.GeeTestVerifyInput;
import com.talsavel.aky.bean.body.GetUserAttentionByPageInput;
import com.talsavel.aky.bean.body.GetUserBriefInfoInput;
import com.talsavel.aky.bean.body.InsertFeedbackInput;
import com.talsavel.aky.bean.body.OneLoginCheckPhoneInput;
import com.talsavel.aky.bean.body.QueryPushMessagesInput;
import com.talsavel.aky.bean.body.RegistrationInput;
import com.talsavel.aky.bean.body.ResetUserPasswordInput;
import com.talsavel.aky.bean.body.SendSMSOAuthCodeInput;
import com.talsavel.aky.bean.body.UpdateUserBasicInfoInput;
import com.talsavel.aky.bean.body.UpdateUserInfoInput;
import com.talsavel.aky.bean.body.UserAccountBindInput;
import com.talsavel.aky.bean.body.UserBindCardInput;
import com.talsavel.aky.bean.body.ValidateUserMobileInput;
import com.talsavel.aky.bean.body.WriteOffUserInput;
import com.talsavel.aky.bean.body.ai.DeleteUserZYTableInput;
import com.talsavel.aky.bean.body.ai.GetUserZYTablesDetailInput;
import com.talsavel.aky.bean.body.ai.GetUserZYTablesInput;
import com.talsavel.aky.bean.body.ai.InsertUserZYTableInput;
import com.talsavel.aky.bean.body.ai.UpdateUserZYTableInput;
import com.talsavel.aky.bean.entity.CheckGatewayOutput;
import com.talsavel.aky.bean.entity.GeeTestOutput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesDetailOutput;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesOutput;
import com.talsavel.aky.bean.entity.jiyan.OneLoginCheckPhoneOutput;
import com.talsavel.aky.bean.entity.login.UserAccountBindOutput;
import com.talsavel.aky.bean.entity.login.UserBriefDto;
import com.talsavel.aky.bean.entity.login.UserLoginValidateInput;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.bean.entity.login.UserRegisterOutput;
import com.talsavel.aky.bean.entity.login.ValidateUserMobileOutput;
import com.talsavel.aky.bean.entity.my.AppPushNewsDto;
import com.talsavel.aky.bean.entity.my.SuccessfulPaymentOrderOutput;
import com.talsavel.aky.bean.entity.my.UnreadMsgCountBean;
import com.talsavel.aky.bean.entity.my.UserFeedBackAnswersOutput;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.objectbox.model.ArticleFocusModel;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, and every method needs an RxJava call adapter
 * because each returns an Observable. No path starts with a slash, so each is resolved relative to
 * the configured base URL rather than the host root.
 */
public interface UserApi {
    @POST("youzy.aky.user.payment.order.callback")
    Observable<HttpResult<SuccessfulPaymentOrderOutput>> getPaymentOrderCallback(@Query("orderNo") String orderNo);

    /**
     * This endpoint and the two page fetches below share QueryPushMessagesInput, so a field added
     * to that class is serialized for all three requests.
     */
    @POST("youzy.aky.user.notifications.read.update")
    Observable<HttpResult<TypeBooleanDto>> markReadNotification(@Body QueryPushMessagesInput input);

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty body; the server has only the
     * request itself to go on.
     */
    @POST("youzy.aky.user.notifications.unread.statistics.get")
    Observable<HttpResult<UnreadMsgCountBean>> getUnreadStatistics();

    @POST("youzy.aky.user.notifications.apppush.page.get")
    Observable<HttpResult<PagedListResultDto<AppPushNewsDto>>> getAppPushPage(@Body QueryPushMessagesInput input);

    @POST("youzy.aky.user.notifications.feedback.reply.page.get")
    Observable<HttpResult<PagedListResultDto<UserFeedBackAnswersOutput>>> getFeedbackReplyPage(@Body QueryPushMessagesInput input);

    /**
     * One of the pre-login calls, together with register, password reset, one-key login check,
     * login validation, SMS code and gateway check; each sends only its input object.
     */
    @POST("youzy.aky.user.users.user.mobile.validate")
    Observable<HttpResult<ValidateUserMobileOutput>> validateUserMobile(@Body ValidateUserMobileInput input);

    /**
     * Unlike most write calls here, which return TypeBooleanDto, this one yields a plain String
     * inside the HttpResult.
     */
    @POST("youzy.aky.user.payment.order.app.create")
    Observable<HttpResult<String>> createAppOrder(@Body CreateAppOrderInputCreateAppOrderInput input);

    @POST("youzy.aky.user.users.user.briefinfo.get")
    Observable<HttpResult<UserBriefDto>> getUserBriefInfo(@Body GetUserBriefInfoInput input);

    @POST("youzy.aky.user.users.user.register")
    Observable<HttpResult<UserRegisterOutput>> registerUser(@Body RegistrationInput input);

    @POST("youzy.aky.user.users.user.password.reset")
    Observable<HttpResult<TypeBooleanDto>> resetUserPassword(@Body ResetUserPasswordInput input);

    @POST("youzy.aky.user.users.onekeylogin.check")
    Observable<HttpResult<OneLoginCheckPhoneOutput>> checkOneLoginPhone(@Body OneLoginCheckPhoneInput input);

    @POST("youzy.aky.user.users.user.card.bind")
    Observable<HttpResult<TypeBooleanDto>> bindUserCard(@Body UserBindCardInput input);

    @POST("youzy.aky.user.users.user.account.bind")
    Observable<HttpResult<UserAccountBindOutput>> bindUserAccount(@Body UserAccountBindInput input);

    @POST("youzy.aky.user.notifications.feedback.insert")
    Observable<HttpResult<TypeBooleanDto>> insertFeedback(@Body InsertFeedbackInput input);

    @POST("youzy.aky.user.users.user.info.update")
    Observable<HttpResult<TypeBooleanDto>> updateUserInfo(@Body UpdateUserInfoInput input);

    @POST("youzy.aky.user.users.user.basicinfo.update")
    Observable<HttpResult<TypeBooleanDto>> updateUserBasicInfo(@Body UpdateUserBasicInfoInput input);

    @POST("youzy.aky.user.users.user.validate")
    Observable<HttpResult<UserLoginValidateOutput>> validateUserLogin(@Body UserLoginValidateInput input);

    @POST("youzy.aky.user.sms.authcode.send")
    Observable<HttpResult<TypeBooleanDto>> sendSmsAuthCode(@Body SendSMSOAuthCodeInput input);

    /**
     * Initialisation and verification of the GeeTest check are two separate calls with separate
     * input types; this interface does not link one to the other.
     */
    @POST("youzy.aky.user.common.geetest.init")
    Observable<HttpResult<GeeTestOutput>> initGeeTest(@Body GeeTestInput input);

    @POST("youzy.aky.user.common.geetest.validate")
    Observable<HttpResult<TypeBooleanDto>> validateGeeTest(@Body GeeTestVerifyInput input);

    @POST("youzy.aky.user.users.mobilegateway.check")
    Observable<HttpResult<CheckGatewayOutput>> checkMobileGateway(@Body CheckGatewayInput input);

    /**
     * The three attention page queries for colleges, majors and articles all take
     * GetUserAttentionByPageInput, and each returns a PagedListResultDto of the matching model
     * type.
     */
    @POST("youzy.aky.user.users.attentions.college.page.get")
    Observable<HttpResult<PagedListResultDto<CollegeFocusModel>>> getCollegeAttentionPage(@Body GetUserAttentionByPageInput input);

    /**
     * The local ObjectBox model is itself the request body, so the converter serializes whatever
     * fields that model class exposes. Insert and cancel send the same model type, so one instance
     * can be used for both calls.
     */
    @POST("youzy.aky.user.users.attentions.college.insert")
    Observable<HttpResult<TypeBooleanDto>> insertCollegeAttention(@Body CollegeFocusModel model);

    @POST("youzy.aky.user.users.attentions.college.cancel")
    Observable<HttpResult<TypeBooleanDto>> cancelCollegeAttention(@Body CollegeFocusModel model);

    @POST("youzy.aky.user.users.attentions.major.insert")
    Observable<HttpResult<TypeBooleanDto>> insertMajorAttention(@Body MajorFocusModel model);

    /**
     * Takes a separate input type so that several majors can be followed in one request, instead
     * of one MajorFocusModel for each call.
     */
    @POST("youzy.aky.user.users.attentions.major.bulk.insert")
    Observable<HttpResult<TypeBooleanDto>> bulkInsertMajorAttention(@Body BulkInsertAttentionMajorInput input);

    @POST("youzy.aky.user.users.attentions.major.cancel")
    Observable<HttpResult<TypeBooleanDto>> cancelMajorAttention(@Body MajorFocusModel model);

    @POST("youzy.aky.user.users.attentions.major.page.get")
    Observable<HttpResult<PagedListResultDto<MajorFocusModel>>> getMajorAttentionPage(@Body GetUserAttentionByPageInput input);

    @POST("youzy.aky.user.users.attentions.article.insert")
    Observable<HttpResult<TypeBooleanDto>> insertArticleAttention(@Body ArticleFocusModel model);

    @POST("youzy.aky.user.users.attentions.article.cancel")
    Observable<HttpResult<TypeBooleanDto>> cancelArticleAttention(@Body ArticleFocusModel model);

    @POST("youzy.aky.user.users.attentions.article.page.get")
    Observable<HttpResult<PagedListResultDto<ArticleFocusModel>>> getArticleAttentionPage(@Body GetUserAttentionByPageInput input);

    /**
     * The list call returns a paged DTO of summaries, while detail returns a single
     * GetUserZYTablesDetailOutput for the table chosen in its input.
     */
    @POST("youzy.aky.user.users.zytables.list.get")
    Observable<HttpResult<PagedListResultDto<GetUserZYTablesOutput>>> getZYTablesList(@Body GetUserZYTablesInput input);

    @POST("youzy.aky.user.users.zytables.detail.get")
    Observable<HttpResult<GetUserZYTablesDetailOutput>> getZYTableDetail(@Body GetUserZYTablesDetailInput input);

    @POST("youzy.aky.user.users.zytables.insert")
    Observable<HttpResult<TypeBooleanDto>> insertZYTable(@Body InsertUserZYTableInput input);

    /**
     * Named a full update, so the whole table is sent in UpdateUserZYTableInput rather than
     * changed fields only.
     */
    @POST("youzy.aky.user.users.zytables.fullupdate")
    Observable<HttpResult<TypeBooleanDto>> fullUpdateZYTable(@Body UpdateUserZYTableInput input);

    @POST("youzy.aky.user.users.zytables.delete")
    Observable<HttpResult<TypeBooleanDto>> deleteZYTable(@Body DeleteUserZYTableInput input);

    /**
     * Returns the same boolean DTO as the other write calls; callers have to check the HttpResult
     * themselves, since nothing here clears local state after this call.
     */
    @POST("youzy.aky.user.users.user.writeoff")
    Observable<HttpResult<TypeBooleanDto>> writeOffUser(@Body WriteOffUserInput input);
}
