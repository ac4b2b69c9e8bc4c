/*
 * Base for API classes that build a Retrofit instance with Gson conversion and RxJava 2 call
 * adapters over the shared OkHttpClient.
 */
package com.talsavel.aky.data.retrofit;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitHelper  {

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    protected static Retrofit createRetrofit(Context context,String baseUrl) {

        if (okHttpClient == null) {
            okHttpClient = HttpClientProvider.getClient(context);
        }

        // A new Retrofit is built on every call, so each base URL gets its own instance while the
        // HTTP client is shared; the static field holds only the latest one.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit;
    }
}
