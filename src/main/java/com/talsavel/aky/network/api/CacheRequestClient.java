/*
 * Builds cached request streams: a RequestConfig carries the source observable, cache group, key,
 * expiry, mode and an unwrap flag, and this client turns it into an RxCache from the shared
 * factory. createRequestInfo may map each HttpResult through HttpResultFunction and pairs the
 * stream with the callback's type; the cache transformer then emits CacheResult items.
 * requestWithLifecycle goes on to subscribe, which strips CacheResult and rejects empty lists
 * before CallbackObserver hands the data to the callback, while fetch returns the composed stream
 * without subscribing. init must run first, since factory and context are set only there.
 */
package com.talsavel.aky.network.api;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.CacheResult;
import com.talsavel.aky.data.retrofit.RetrofitHelper;
import com.talsavel.aky.network.cache.RxCache;
import com.talsavel.aky.network.callback.ObservableCallback;
import com.talsavel.aky.network.callback.ResponseCallback;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.function.CacheResultFunction;
import com.talsavel.aky.network.function.HttpResultFunction;
import com.talsavel.aky.network.function.ServerNullFunction;
import com.talsavel.aky.network.observer.CallbackObserver;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;

public class CacheRequestClient extends RetrofitHelper {

    /**
     * Set only by init; fetch and requestWithLifecycle dereference it, so calling either before
     * init throws a NullPointerException.
     */
    public RxCache.RequestFactory factory;
    public Context context;

    /**
     * With cacheEnabled true the source is mapped by HttpResultFunction, so the cache sees the
     * unwrapped result and server errors become ApiException before caching; with false the source
     * must already emit the value type. The callback's getType() is kept for the cache
     * transformer.
     */
    private RequestInfo createRequestInfo(RequestConfig requestConfig, ResponseCallback callback) {
        RequestInfo requestInfo = new RequestInfo();
        if (requestConfig.cacheEnabled) {
            requestInfo.observable = requestConfig.lifecycle
                    .map(new HttpResultFunction<>());
        } else {
            requestInfo.observable = requestConfig.lifecycle;
        }
        requestInfo.callback = callback;
        requestInfo.type = requestInfo.callback.getType();
        return requestInfo;
    }

    /**
     * Builds a fresh RxCache for this config's group, key and expiry and returns the source
     * composed with its transformer, emitting CacheResult items; nothing is subscribed, and unlike
     * requestWithLifecycle no scheduler, lifecycle or unwrapping is applied.
     */
    public <T> Observable fetch(CacheRequestClient.RequestConfig requestConfig, ObservableCallback<T> callback) {
        RxCache rxCache = factory.cacheGroup(requestConfig.group)
                .cacheKey(requestConfig.key)
                .cacheTime(requestConfig.expireTime)
                .build();
        RequestInfo requestInfo = createRequestInfo(requestConfig, callback);
        return requestInfo.observable
                .compose(rxCache.transformer(requestConfig.cacheMode, requestInfo.type));
    }

    /**
     * Order matters: the lifecycle transformer wraps the CacheResult stream before any threading,
     * and both maps come after observeOn, so unwrapping and the empty-list check run on the main
     * thread just before the observer. Of the two subscribeOn calls, the one nearer the source,
     * io, decides where the upstream runs.
     */
    public <T> void subscribe(LifecycleTransformer<CacheResult<T>> lifecycle, Observable<CacheResult<T>> observable, DisposableObserver<T> observer) {
        // A null lifecycle leaves the stream unbound, so it runs until it ends or the observer is
        // disposed.
        Observable rxObservable = lifecycle != null ? observable.compose(lifecycle) : observable;
        rxObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new CacheResultFunction<T>())
                .map(new ServerNullFunction<T>())
                .subscribe(observer);
    }

    <T> void requestWithoutLifecycle(RequestConfig requestConfig, ResultCallback<T> callback) {
        // Same path as requestWithLifecycle with no lifecycle binding.
        requestWithLifecycle(null, requestConfig, callback);
    }

    <T> void requestWithLifecycle(LifecycleTransformer lifecycle, RequestConfig requestConfig, ResultCallback<T> callback) {
        // Each call builds its own RxCache from the shared factory, as fetch does, then subscribe
        // adds threading and a CallbackObserver that forwards to the callback.
        RxCache rxCache = factory.cacheGroup(requestConfig.group)
                .cacheKey(requestConfig.key)
                .cacheTime(requestConfig.expireTime)
                .build();
        RequestInfo requestInfo = createRequestInfo(requestConfig, callback);
        Observable<CacheResult<T>> cacheObservable = requestInfo.observable
                .compose(rxCache.transformer(requestConfig.cacheMode, requestInfo.type));
        subscribe(lifecycle, cacheObservable, new CallbackObserver<T>(requestInfo.callback));
    }

    /**
     * 缓存初始化
     */
    @CallSuper
    public void init(Application application) {
        // Keeps the application context and creates the cache factory; @CallSuper makes overriding
        // classes keep this setup.
        this.context = application;
        this.factory = new RxCache.RequestFactory()
                .init(application);
    }

    /**
     * Per-request bundle filled by createRequestInfo: the possibly unwrapped stream, its callback
     * and the callback's type.
     */
    protected static class RequestInfo {
        private Observable observable;
        private ResponseCallback callback;
        private Type type;
    }

    /**
     * Defaults are group and key from StringDecoder, expiry -1, mode CACHEANDREMOTEDISTINCT and
     * unwrapping on; each setter returns this so calls chain.
     */
    public static final class RequestConfig<T, R> {
        private Observable lifecycle;
        private String group;
        private String key;
        private long expireTime;
        private CacheMode cacheMode;
        private boolean cacheEnabled;

        public RequestConfig(Observable observable) {
            this.lifecycle = observable;
            this.group = StringDecoder.decode("");
            this.key = StringDecoder.decode("");
            this.expireTime = -1;
            this.cacheMode = CacheMode.CACHEANDREMOTEDISTINCT;
            this.cacheEnabled = true;
        }

        public RequestConfig setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public RequestConfig setExpireTime(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public RequestConfig setGroup(String group) {
            this.group = group;
            return this;
        }

        /**
         * Replaces the key rather than adding to it: each argument is serialized with a new Gson
         * and the results are joined, so appendKey("a", 2) gives the text "a" in quotes followed
         * by 2. toString(), or empty for null, is used only if Gson throws.
         */
        public RequestConfig appendKey(Object... key) {
            StringBuilder keyBuilder = new StringBuilder();
            for (Object o : key) {
                try {
                    keyBuilder.append(new Gson().toJson(o));
                } catch (Exception e) {
                    keyBuilder.append(o == null ? "" : o.toString());
                }
            }
            this.key = keyBuilder.toString();
            return this;
        }

        public RequestConfig setCacheMode(CacheMode cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        // the other names its callers use for setGroup, appendKey, setCacheEnabled, setExpireTime and setCacheMode
        public RequestConfig tag(String group) { return setGroup(group); }
        public RequestConfig cacheKey(Object... key) { return appendKey(key); }
        /**
         * unwrapResult sets cacheEnabled, which in createRequestInfo switches HttpResultFunction
         * on or off.
         */
        public RequestConfig unwrapResult(boolean cacheEnabled) { return setCacheEnabled(cacheEnabled); }
        public RequestConfig cacheTime(long expireTime) { return setExpireTime(expireTime); }
        public RequestConfig cacheMode(CacheMode cacheMode) { return setCacheMode(cacheMode); }

    }

}
