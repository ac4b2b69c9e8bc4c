package app.download.cache;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 共享的网络客户端，按 {@link CacheConfig} 构建
 */
public class CacheClient {

    private static CacheClient instance;

    private OkHttpClient okHttpClient;

    public static synchronized CacheClient getInstance() {
        if (instance == null) {
            instance = new CacheClient();
        }
        return instance;
    }

    public void init(final CacheConfig config) {
        OkHttpClient.Builder builder = (config.getCacheStore() == null ? new OkHttpClient() : config.getCacheStore()).newBuilder()
                .connectTimeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                        Request.Builder request = chain.request().newBuilder();
                        for (HeaderPair header : config.getHeaders()) {
                            request.header(header.getKey(), header.getValue());
                        }
                        return chain.proceed(request.build());
                    }
                });
        for (Interceptor interceptor : config.getNetworkInterceptors()) {
            builder.addNetworkInterceptor(interceptor);
        }
        if (config.getSslSocketFactory() != null) {
            builder.sslSocketFactory(config.getSslSocketFactory());
        }
        if (config.getHostnameVerifier() != null) {
            builder.hostnameVerifier(config.getHostnameVerifier());
        }
        okHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
