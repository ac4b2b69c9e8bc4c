/*
 * Builds and caches one OkHttpClient that stamps each request with shared headers and a digest,
 * signs the request body, and reads server parameters back from each response. Interceptors are
 * added in the order common parameters, signing, header reading, and OkHttp runs application
 * interceptors in that order on the way out. The signer therefore sees the request after the
 * common headers are added, and the header reader is the first to see the response on the way
 * back. The server values go into static AppConfig fields that other code reads, and a helper logs
 * a response and rebuilds its consumed body.
 */
package com.talsavel.aky.data.retrofit;

import android.content.Context;

import com.aliyun.TigerTally.TigerTallyAPI;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.entity.network.NetworkResponseEntity;
import com.talsavel.aky.common.ssl.SslHelper;
import com.talsavel.youzy.youzy.youlib.utils.DigestUtils;
import com.talsavel.youzy.youzy.youlib.utils.AppInfo;
import app.constants.AppConfig;
import app.core.common.lib.base.LookupKeys;
import util.helper.UserInfoHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpClientProvider {
    /**
     * Created on the first getClient call and reused after that.
     */
    private static OkHttpClient client;
    /**
     * Version number passed to the signing call for every request.
     */
    private static int signVersion = 1;

    // 读取响应头中的服务端参数
    private static final Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            try {
                // Each parse replaces the previous value; if a header is missing or not an
                // integer, the exception skips the remaining assignments, so earlier fields keep
                // their new values and later ones keep their old ones.
                AppConfig.serverTime = Integer.parseInt(Objects.requireNonNull(response.header(StringDecoder.decode(""))));
                AppConfig.serverRandom = Integer.parseInt(Objects.requireNonNull(response.header(StringDecoder.decode(""))));
                AppConfig.serverVersion = Integer.parseInt(Objects.requireNonNull(response.header(StringDecoder.decode(""))));
            }
            catch (Exception ex){
                ex.printStackTrace();
            }

            // The response is passed on unchanged whether or not parsing worked.
            return response;
        }
    };

    // 对请求体签名
    private static final Interceptor signInterceptor = new Interceptor(){
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            String headers = "";
            // Requests whose URL holds this fragment are sent without a signature header.
            if (request.url().toString().contains(StringDecoder.decode(""))){
                return chain.proceed(chain.request());
            }
            if (request.body() != null) {
                okio.Buffer buffer = new okio.Buffer();
                // Copies the body into a buffer so its text can be signed.
                request.body().writeTo(buffer);
                Charset charset = Charset.forName(StringDecoder.decode(""));
                MediaType contentType = request.body().contentType();
                if (contentType != null){
                    // A content type that names no charset falls back to UTF-8.
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                headers = buffer.readString(charset);
            }
            // A request without a body is signed over an empty string, so every request that is
            // not skipped gets a token.
            String token = TigerTallyAPI.vmpSign(signVersion,headers.getBytes(StringDecoder.decode("")));

            Request.Builder builder = request.newBuilder().addHeader(StringDecoder.decode(""),token);
            request = builder.build();
            return chain.proceed(request);
        }
    };

    // 添加公共请求头及摘要
    private static final Interceptor commonParamsInterceptor = new Interceptor(){
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl httpUrl = request.url();

            String client;
            // The client value depends only on the host and is mixed into the digest below.
            if (httpUrl.host().equals(StringDecoder.decode(""))) {
                client = StringDecoder.decode("");
            } else {
                client = StringDecoder.decode("");
            }

            String uriString = "";
            if (httpUrl.queryParameterNames().size() > 0){
                // When query parameters exist, the digest covers the raw query plus a fixed suffix
                // and the client value, all lowercased, and the hex result is lowercased again;
                // the body is then ignored.
                uriString = DigestUtils.digestHex((httpUrl.query() + StringDecoder.decode("")+client).toLowerCase()).toLowerCase();
            }else {
                if (request.body() != null) {
                    try {
                        okio.Buffer buffer = new okio.Buffer();
                        request.body().writeTo(buffer);
                        Charset charset = Charset.forName(StringDecoder.decode(""));
                        MediaType contentType = request.body().contentType();
                        if (contentType != null) {
                            charset = contentType.charset(StandardCharsets.UTF_8);
                        }
                        String jsonValue = buffer.readString(charset);
                        uriString = DigestUtils.digestHex((jsonValue + StringDecoder.decode("")+client).toLowerCase()).toLowerCase();
                    } catch (IOException e) {
                        // If the body cannot be read, the digest stays an empty string and the
                        // request is still sent.
                        e.printStackTrace();
                    }
                } else {
                    // A request with neither a query nor a body digests only the suffix and the
                    // client value.
                    uriString = DigestUtils.digestHex((StringDecoder.decode("")+client).toLowerCase()).toLowerCase();
                }
            }

            // The same digest is sent under three header names. The name header prefers a stored
            // lookup value and falls back to the user's real name, and the next header sends an
            // empty string when its lookup value is null.
            Request.Builder builder = request.newBuilder()
                    .addHeader(StringDecoder.decode(""),uriString).addHeader(StringDecoder.decode(""),uriString)
                    .addHeader(StringDecoder.decode(""),uriString)
                    .addHeader(StringDecoder.decode(""), AppInfo.getVersionName(MyApplication.getInstance2()))
                    .addHeader(StringDecoder.decode(""), LookupKeys.getHelper().getValue(StringDecoder.decode("")) == null ? UserInfoHelper.getRealName() : LookupKeys.getHelper().getValue(StringDecoder.decode("")))
                    .addHeader(StringDecoder.decode(""), LookupKeys.getHelper().getValue(StringDecoder.decode("")) != null ? LookupKeys.getHelper().getValue(StringDecoder.decode("")) : "")
                    .addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            request = builder.build();
            return chain.proceed(request);
        }
    };

    // 打印请求与响应信息，并重建已读取的响应体
    private static Response logResponse(Response response) throws IOException {
        // Gathers timing, status, redirect and transport details plus the request and response
        // text into one entity that prints them.
        NetworkResponseEntity responseEntity = new NetworkResponseEntity();
        responseEntity.setSendTime(response.sentRequestAtMillis());
        responseEntity.setReceiveTime(response.receivedResponseAtMillis());
        responseEntity.setCode(response.code());
        responseEntity.setMessage(response.message());
        responseEntity.setRedirect(response.isRedirect());
        responseEntity.setProtocol(response.protocol().toString());
        responseEntity.setSuccessful(response.isSuccessful());
        responseEntity.setUrl(response.request().url().toString());
        responseEntity.setHttps(response.request().isHttps());
        responseEntity.setMethod(response.request().method());

        if (response.headers() != null) {
            responseEntity.setHeaders(response.headers().toString());
        } else {
            responseEntity.setHeaders("");
        }

        if (response.request().body() != null) {
            try {
                okio.Buffer buffer = new okio.Buffer();
                response.request().body().writeTo(buffer);
                Charset charset = Charset.forName(StringDecoder.decode(""));
                MediaType contentType = response.request().body().contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                String jsonValue = buffer.readString(charset);
                responseEntity.setSend(jsonValue);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (response.body() != null) {
            // Reading the body as a string consumes it, which is why a new body is built from the
            // saved text at the end.
            String json = response.body().string();
            if (json == null){
                json = "";
            }
            responseEntity.setContent(json);
        }

        responseEntity.print(StringDecoder.decode(""), false);

        Response.Builder builder = response.newBuilder();
        // The returned response keeps the original content type and carries the same text, so
        // later readers can still consume it.
        return builder.body(ResponseBody.create(response.body().contentType(), responseEntity.getContent())).build();
    }

    public static OkHttpClient getClient(Context context){

        // Later calls return the cached instance, so the interceptors and settings below are fixed
        // after the first call.
        if (client == null) {
            SslHelper.SslParams sslConfig = SslHelper.getSslParams();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(commonParamsInterceptor);
            builder.addInterceptor(signInterceptor);
            // Connect, read and write each time out after 30 seconds, failed connections are
            // retried, and TLS uses the socket factory and trust manager from SslHelper.
            builder.addInterceptor(headerInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .sslSocketFactory(sslConfig.sslSocketFactory , sslConfig.trustManager);
            client = builder.build();
        }

        return client;
    }
}
