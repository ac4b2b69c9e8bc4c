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

import io.reactivex.OO;

import retrofit2.oo0O0.O0oO00;
import retrofit2.oo0O0.o0ooO;
import retrofit2.oo0O0.oOoo0;

/**
 * Declares the user-side remote calls. Each method is tied to the dotted key in its annotation, so
 * renaming a Java method leaves that key unchanged. All results arrive wrapped in HttpResult, so
 * callers check it before reading the payload.
 */
public interface UserApi {
    /**
     * The only method here that takes a named scalar rather than an input object. The name
     * "orderNo" is part of the request, so it must stay in step with what the key expects.
     */
    @O0oO00("youzy.aky.user.payment.order.callback")
    OO<HttpResult<SuccessfulPaymentOrderOutput>> getPaymentOrderCallback(@oOoo0("orderNo") String orderNo);

    /**
     * The same QueryPushMessagesInput type serves this call and both page queries below. Any field
     * set for one of them is sent with the others unless cleared.
     */
    @O0oO00("youzy.aky.user.notifications.read.update")
    OO<HttpResult<TypeBooleanDto>> markReadNotification(@o0ooO QueryPushMessagesInput input);

    /**
     * Takes no argument, so the unread counts cover whatever user the request context identifies
     * rather than a per-call input.
     */
    @O0oO00("youzy.aky.user.notifications.unread.statistics.get")
    OO<HttpResult<UnreadMsgCountBean>> getUnreadStatistics();

    @O0oO00("youzy.aky.user.notifications.apppush.page.get")
    OO<HttpResult<PagedListResultDto<AppPushNewsDto>>> getAppPushPage(@o0ooO QueryPushMessagesInput input);

    @O0oO00("youzy.aky.user.notifications.feedback.reply.page.get")
    OO<HttpResult<PagedListResultDto<UserFeedBackAnswersOutput>>> getFeedbackReplyPage(@o0ooO QueryPushMessagesInput input);

    @O0oO00("youzy.aky.user.users.user.mobile.validate")
    OO<HttpResult<ValidateUserMobileOutput>> validateUserMobile(@o0ooO ValidateUserMobileInput input);

    /**
     * Returns a bare String, unlike the typed outputs elsewhere. The caller must parse or pass it
     * on as is.
     */
    @O0oO00("youzy.aky.user.payment.order.app.create")
    OO<HttpResult<String>> createAppOrder(@o0ooO CreateAppOrderInputCreateAppOrderInput input);

    @O0oO00("youzy.aky.user.users.user.briefinfo.get")
    OO<HttpResult<UserBriefDto>> getUserBriefInfo(@o0ooO GetUserBriefInfoInput input);

    @O0oO00("youzy.aky.user.users.user.register")
    OO<HttpResult<UserRegisterOutput>> registerUser(@o0ooO RegistrationInput input);

    @O0oO00("youzy.aky.user.users.user.password.reset")
    OO<HttpResult<TypeBooleanDto>> resetUserPassword(@o0ooO ResetUserPasswordInput input);

    @O0oO00("youzy.aky.user.users.onekeylogin.check")
    OO<HttpResult<OneLoginCheckPhoneOutput>> checkOneLoginPhone(@o0ooO OneLoginCheckPhoneInput input);

    @O0oO00("youzy.aky.user.users.user.card.bind")
    OO<HttpResult<TypeBooleanDto>> bindUserCard(@o0ooO UserBindCardInput input);

    @O0oO00("youzy.aky.user.users.user.account.bind")
    OO<HttpResult<UserAccountBindOutput>> bindUserAccount(@o0ooO UserAccountBindInput input);

    @O0oO00("youzy.aky.user.notifications.feedback.insert")
    OO<HttpResult<TypeBooleanDto>> insertFeedback(@o0ooO InsertFeedbackInput input);

    @O0oO00("youzy.aky.user.users.user.info.update")
    OO<HttpResult<TypeBooleanDto>> updateUserInfo(@o0ooO UpdateUserInfoInput input);

    @O0oO00("youzy.aky.user.users.user.basicinfo.update")
    OO<HttpResult<TypeBooleanDto>> updateUserBasicInfo(@o0ooO UpdateUserBasicInfoInput input);

    @O0oO00("youzy.aky.user.users.user.validate")
    OO<HttpResult<UserLoginValidateOutput>> validateUserLogin(@o0ooO UserLoginValidateInput input);

    @O0oO00("youzy.aky.user.sms.authcode.send")
    OO<HttpResult<TypeBooleanDto>> sendSmsAuthCode(@o0ooO SendSMSOAuthCodeInput input);

    @O0oO00("youzy.aky.user.common.geetest.init")
    OO<HttpResult<GeeTestOutput>> initGeeTest(@o0ooO GeeTestInput input);

    @O0oO00("youzy.aky.user.common.geetest.validate")
    OO<HttpResult<TypeBooleanDto>> validateGeeTest(@o0ooO GeeTestVerifyInput input);

    @O0oO00("youzy.aky.user.users.mobilegateway.check")
    OO<HttpResult<CheckGatewayOutput>> checkMobileGateway(@o0ooO CheckGatewayInput input);

    @O0oO00("youzy.aky.user.users.attentions.college.page.get")
    OO<HttpResult<PagedListResultDto<CollegeFocusModel>>> getCollegeAttentionPage(@o0ooO GetUserAttentionByPageInput input);

    /**
     * Sends the ObjectBox model itself, not a separate input type. Every field added to
     * CollegeFocusModel is sent with it.
     */
    @O0oO00("youzy.aky.user.users.attentions.college.insert")
    OO<HttpResult<TypeBooleanDto>> insertCollegeAttention(@o0ooO CollegeFocusModel model);

    /**
     * Cancel takes the same model type as insert. Fields the insert relies on must still be
     * present when cancelling.
     */
    @O0oO00("youzy.aky.user.users.attentions.college.cancel")
    OO<HttpResult<TypeBooleanDto>> cancelCollegeAttention(@o0ooO CollegeFocusModel model);

    @O0oO00("youzy.aky.user.users.attentions.major.insert")
    OO<HttpResult<TypeBooleanDto>> insertMajorAttention(@o0ooO MajorFocusModel model);

    /**
     * Batch form of insertMajorAttention. It returns one TypeBooleanDto for the whole batch, not
     * one per major.
     */
    @O0oO00("youzy.aky.user.users.attentions.major.bulk.insert")
    OO<HttpResult<TypeBooleanDto>> bulkInsertMajorAttention(@o0ooO BulkInsertAttentionMajorInput input);

    @O0oO00("youzy.aky.user.users.attentions.major.cancel")
    OO<HttpResult<TypeBooleanDto>> cancelMajorAttention(@o0ooO MajorFocusModel model);

    @O0oO00("youzy.aky.user.users.attentions.major.page.get")
    OO<HttpResult<PagedListResultDto<MajorFocusModel>>> getMajorAttentionPage(@o0ooO GetUserAttentionByPageInput input);

    /**
     * Article attentions follow the same insert, cancel and page pattern as colleges and majors,
     * again with the stored model as the payload.
     */
    @O0oO00("youzy.aky.user.users.attentions.article.insert")
    OO<HttpResult<TypeBooleanDto>> insertArticleAttention(@o0ooO ArticleFocusModel model);

    @O0oO00("youzy.aky.user.users.attentions.article.cancel")
    OO<HttpResult<TypeBooleanDto>> cancelArticleAttention(@o0ooO ArticleFocusModel model);

    @O0oO00("youzy.aky.user.users.attentions.article.page.get")
    OO<HttpResult<PagedListResultDto<ArticleFocusModel>>> getArticleAttentionPage(@o0ooO GetUserAttentionByPageInput input);

    @O0oO00("youzy.aky.user.users.zytables.list.get")
    OO<HttpResult<PagedListResultDto<GetUserZYTablesOutput>>> getZYTablesList(@o0ooO GetUserZYTablesInput input);

    @O0oO00("youzy.aky.user.users.zytables.detail.get")
    OO<HttpResult<GetUserZYTablesDetailOutput>> getZYTableDetail(@o0ooO GetUserZYTablesDetailInput input);

    @O0oO00("youzy.aky.user.users.zytables.insert")
    OO<HttpResult<TypeBooleanDto>> insertZYTable(@o0ooO InsertUserZYTableInput input);

    /**
     * Sends a full UpdateUserZYTableInput under a "fullupdate" key, so the input is built complete
     * rather than only the changed fields.
     */
    @O0oO00("youzy.aky.user.users.zytables.fullupdate")
    OO<HttpResult<TypeBooleanDto>> fullUpdateZYTable(@o0ooO UpdateUserZYTableInput input);

    @O0oO00("youzy.aky.user.users.zytables.delete")
    OO<HttpResult<TypeBooleanDto>> deleteZYTable(@o0ooO DeleteUserZYTableInput input);

    /**
     * Takes its own input type, like the other account changes; the outcome comes back only as a
     * TypeBooleanDto.
     */
    @O0oO00("youzy.aky.user.users.user.writeoff")
    OO<HttpResult<TypeBooleanDto>> writeOffUser(@o0ooO WriteOffUserInput input);
}
