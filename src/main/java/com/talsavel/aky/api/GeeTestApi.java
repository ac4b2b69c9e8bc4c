/*
 * Declares the captcha calls: initialise a challenge to get its configuration, verify the user's
 * answer, and remove a verification code entry.
 */
package com.talsavel.aky.api;

import com.talsavel.aky.bean.body.GeeTestInput;
import com.talsavel.aky.bean.body.GeeTestVerifyInput;
import com.talsavel.aky.bean.body.VcodeRemoveInput;
import com.talsavel.aky.bean.entity.GeeTestOutput;
import com.talsavel.aky.bean.entity.result.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GeeTestApi {

    /**
     * 初始化极验验证码
     *
     * @param input 初始化参数
     * @return 验证码配置
     */
    @POST("Common/GtCaptcha/Init")
    Observable<HttpResult<GeeTestOutput>> initGeeTest(@Body GeeTestInput input);

    /**
     * 校验极验验证码
     * @param input 校验参数
     * @return 校验结果
     */
    @POST("Common/GtCaptcha/Verify")
    Observable<HttpResult<String>> verifyGeeTest(@Body GeeTestVerifyInput input);

    /**
     * 移除验证码
     * @param input 移除信息
     * @return 移除结果
     */
    @POST("f6o.userhouse.vcodelist.remove")
    Observable<HttpResult<String>> removeVcode(@Body VcodeRemoveInput input);
}
