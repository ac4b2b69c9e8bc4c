/*
 * Fetches site configuration with one POST that names the wanted configuration in the
 * identification query parameter.
 */
package com.talsavel.aky.api;

import com.talsavel.aky.bean.entity.SettingsDto;
import com.talsavel.aky.bean.entity.result.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A null config leaves the identification parameter out of the request.
 */
public interface SiteSettingsApi {

    /**
     * 获取网站配置
     * @param config 配置参数
     * @return        配置内容
     */
    @POST("SiteSettings/Get")
    Observable<HttpResult<SettingsDto>> getSiteSettings(@Query("identification") String config);
}
