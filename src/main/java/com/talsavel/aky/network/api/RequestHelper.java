/*
 * Offers a fluent Builder that collects a source observable, an optional lifecycle transformer and
 * cache settings, then hands them to the AppRepository instance. execute copies the builder's tag,
 * mode, expiry and flag into a CacheRequestClient.RequestConfig, which serializes the builder's
 * key again with Gson, and calls requestWithLifecycle, so results reach the ResultCallback. Every
 * alias on Builder forwards to one of its setters, to appendKey or to subscribe, so what an alias
 * does depends only on which of those it reaches.
 */
package com.talsavel.aky.network.api;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.network.callback.ResultCallback;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.constants.AppConfig;
import io.reactivex.Observable;

public class RequestHelper {

    /**
     * Holds settings until subscribe; each setter overwrites its field and returns the same
     * builder, so the last call of a chain wins.
     */
    public static final class Builder {
        private Observable observable;
        private String tag;
        private String key;
        private long expireTime;
        private CacheMode cacheMode;
        private LifecycleTransformer lifecycle = null;
        private boolean cacheEnabled;

        /**
         * Same defaults as RequestConfig, with no lifecycle, so the request is not tied to any
         * component's lifecycle.
         */
        public Builder(Observable observable) {
            this.observable = observable;
            this.tag = StringDecoder.decode("");
            this.key = StringDecoder.decode("");
            this.expireTime = -1;
            this.cacheMode = CacheMode.CACHEANDREMOTEDISTINCT;
            this.cacheEnabled = true;
        }

        /**
         * Used by newBuilder and its aliases; a null lifecycle behaves like the one-argument
         * constructor.
         */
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

        /**
         * Joins toString() of each argument, empty for null, then AppConfig.cacheKeySuffix,
         * replacing any earlier key. For example appendKey("news", 3) gives news3 plus the suffix;
         * execute passes this string to RequestConfig.appendKey, which Gson-encodes it, so the
         * final cache key is that whole string as a quoted JSON literal with special characters
         * escaped.
         */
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

        /**
         * Starts the request at once; the builder stays usable, and calling this again sends
         * another request with the current settings.
         */
        public <T> void subscribe(ResultCallback<T> callback) {
            RequestHelper.execute(this, callback);
        }

        // the other names its callers use for setTag, appendKey, setCacheEnabled, setExpireTime, setCacheMode and subscribe
        public Builder tag(String tag) { return setTag(tag); }
        public Builder loadingMessage(String tag) { return setTag(tag); }
        public Builder setLoadingMessage(String tag) { return setTag(tag); }
        public Builder setLabel(String tag) { return setTag(tag); }
        public Builder cacheName(String tag) { return setTag(tag); }
        public Builder cacheTag(String tag) { return setTag(tag); }
        public Builder withTag(String tag) { return setTag(tag); }
        public Builder setRequestTag(String tag) { return setTag(tag); }
        public Builder setError(String tag) { return setTag(tag); }
        public Builder setErrorTip(String tag) { return setTag(tag); }
        public Builder cacheKey(Object... key) { return appendKey(key); }
        public Builder cache(Object... key) { return appendKey(key); }
        public Builder setCache(Object... key) { return appendKey(key); }
        public Builder setCacheKey(Object... key) { return appendKey(key); }
        public Builder cacheConfig(Object... key) { return appendKey(key); }
        /**
         * Each of these passes its arguments to appendKey, so whatever is given ends up only in
         * the cache key, replacing any key set before.
         */
        public Builder setCacheTimeout(Object... key) { return appendKey(key); }
        public Builder callback(Object... key) { return appendKey(key); }
        public Builder params(Object... key) { return appendKey(key); }
        public Builder setParams(Object... key) { return appendKey(key); }
        public Builder withParams(Object... key) { return appendKey(key); }
        public Builder addParam(Object... key) { return appendKey(key); }
        public Builder setSearchParams(Object... key) { return appendKey(key); }
        public Builder body(Object... key) { return appendKey(key); }
        public Builder setBody(Object... key) { return appendKey(key); }
        public Builder setRequest(Object... key) { return appendKey(key); }
        public Builder post(Object... key) { return appendKey(key); }
        public Builder baseUrl(Object... key) { return appendKey(key); }
        /**
         * Each of these sets cacheEnabled, which in CacheRequestClient decides whether
         * HttpResultFunction unwraps the HttpResult; they change only that flag.
         */
        public Builder cacheEnabled(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder enableCache(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder useCache(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder cacheable(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setCacheable(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder showLoading(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setShowLoading(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setLoading(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setLoadingEnabled(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder showProgress(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setShowProgress(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder showDialog(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder checkResult(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setCheckResult(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setAutoHandle(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder autoRetry(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder retryOnFailure(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setRefresh(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder needToken(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder useToken(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder sync(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder setDataOnly(boolean enabled) { return setCacheEnabled(enabled); }
        public Builder cacheTime(long expireTime) { return setExpireTime(expireTime); }
        public Builder setCacheTime(long expireTime) { return setExpireTime(expireTime); }
        public Builder cacheMode(CacheMode cacheMode) { return setCacheMode(cacheMode); }
        /**
         * These start the request at once, exactly like subscribe.
         */
        public <T> void execute(ResultCallback<T> callback) { subscribe(callback); }
        public <T> void callback(ResultCallback<T> callback) { subscribe(callback); }
        public <T> void enqueue(ResultCallback<T> callback) { subscribe(callback); }
        public <T> void request(ResultCallback<T> callback) { subscribe(callback); }

    }

    /**
     * Copies the builder into a RequestConfig: the tag becomes the cache group, and the already
     * suffixed key is serialized a second time by RequestConfig.appendKey. The order of the
     * setters does not matter since each writes its own field. The callback is raw, so its type
     * parameter is not checked here.
     */
    public static void execute(Builder builder, ResultCallback callback) {
        CacheRequestClient.RequestConfig requestConfig = new CacheRequestClient.RequestConfig(builder.observable)
                .setGroup(builder.tag)
                .setCacheMode(builder.cacheMode)
                .setExpireTime(builder.expireTime)
                .setCacheEnabled(builder.cacheEnabled)
                .appendKey(builder.key);
        // Hands over the lifecycle, possibly null, with the config and callback; from here the
        // request is started.
        AppRepository.getInstance().requestWithLifecycle(builder.lifecycle, requestConfig, callback);

    }

    /**
     * Entry point for lifecycle-bound requests; pass null for lifecycle to leave the request
     * unbound.
     */
    public static Builder newBuilder(LifecycleTransformer lifecycle, Observable observable) {
        return new Builder(lifecycle, observable);
    }

    // the other names its callers use for newBuilder
    public static Builder create(LifecycleTransformer lifecycle, Observable observable) { return newBuilder(lifecycle, observable); }
    public static Builder request(LifecycleTransformer lifecycle, Observable observable) { return newBuilder(lifecycle, observable); }
}
