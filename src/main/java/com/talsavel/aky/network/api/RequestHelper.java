package com.talsavel.aky.network.api;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.network.callback.ResultCallback;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.constants.AppConfig;
import io.reactivex.Observable;

public class RequestHelper {

    public static final class Builder {
        private Observable observable;
        private String tag;
        private String key;
        private long expireTime;
        private CacheMode cacheMode;
        private LifecycleTransformer lifecycle = null;
        private boolean cacheEnabled;

        public Builder(Observable observable) {
            this.observable = observable;
            this.tag = StringDecoder.decode("");
            this.key = StringDecoder.decode("");
            this.expireTime = -1;
            this.cacheMode = CacheMode.CACHEANDREMOTEDISTINCT;
            this.cacheEnabled = true;
        }

        public Builder(LifecycleTransformer lifecycle, Observable observable) {
            this.lifecycle = lifecycle;
            this.observable = observable;
            this.tag = StringDecoder.decode("");
            this.key = StringDecoder.decode("");
            this.expireTime = -1;
            this.cacheMode = CacheMode.CACHEANDREMOTEDISTINCT;
            this.cacheEnabled = true;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExpireTime(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public Builder appendKey(Object... key) {
            StringBuilder keyBuilder = new StringBuilder();
            for (Object o : key) {
                keyBuilder.append(o == null ? "" : o.toString());
            }
            keyBuilder.append(AppConfig.cacheKeySuffix);
            this.key = keyBuilder.toString();
            return this;
        }

        public Builder setCacheMode(CacheMode cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        public <T> void subscribe(ResultCallback<T> callback) {
            execute(this, callback);
        }

    }

    public static void execute(Builder builder, ResultCallback callback) {
        CacheRequestClient.RequestConfig requestConfig = new CacheRequestClient.RequestConfig(builder.observable)
                .setGroup(builder.tag)
                .setCacheMode(builder.cacheMode)
                .setExpireTime(builder.expireTime)
                .setCacheEnabled(builder.cacheEnabled)
                .appendKey(builder.key);
        AppRepository.getInstance().requestWithLifecycle(builder.lifecycle, requestConfig, callback);

    }

    public static Builder newBuilder(LifecycleTransformer lifecycle, Observable observable) {
        return new Builder(lifecycle, observable);
    }
}
