package com.talsavel.aky.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface OssApi {


    /**
     * 上传文件
     * @param path 文件路径
     * @param type 文件类型
     * @param date 请求日期
     * @param length 流长度
     * @param auth 授权信息
     * @param file 文件内容
     * @return 上传结果
     */
    @PUT
    Observable<Response<ResponseBody>> putObject(
            @Url String path,
            @Header("Content-Type") String type,
            @Header("Date") String date,
            @Header("Content-Length") String length,
            @Header("Authorization") String auth,
            @Body RequestBody file
            );

    /**
     * 下载文件
     * @param fileUrl 文件地址
     * @return 文件内容
     */
    @GET
    Call<ResponseBody> getObject(@Url String fileUrl);
}
