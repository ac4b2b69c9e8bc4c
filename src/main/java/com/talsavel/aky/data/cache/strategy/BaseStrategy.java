/*
 * Provides the two data sources that the cache strategies extending this class combine. loadCache
 * reads the value stored under apiName + requestData from RxCache and wraps it as a cached
 * CacheResult. loadRemote and loadRemote2 wrap each network item as a fresh CacheResult and write
 * it back under that same key. The boolean flags turn errors into an empty completion, so a
 * strategy can chain sources with concat or switchIfEmpty and fall through to the next source
 * instead of failing. Reads and writes only meet when apiName and requestData concatenate to
 * identical strings.
 */
package com.talsavel.aky.data.cache.strategy;

import com.talsavel.aky.network.cache.RxCache;
import com.talsavel.aky.data.cache.model.CacheResult;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public abstract class BaseStrategy implements IStrategy {

    //加载缓存
    <T> Observable<CacheResult<T>> loadCache(final RxCache rxCache, final Type type, final String apiName, final String requestData,
                              final long cachetime, final boolean isSync) {
        //和加载网络数据一样，是一个数据源，并且需要判断内容是否为空
        Observable<CacheResult<T>> observable = rxCache.<T>load(type, apiName + requestData, cachetime)
            .flatMap(new Function<T, ObservableSource<CacheResult<T>>>() {
                @Override
                public ObservableSource<CacheResult<T>> apply(T data) throws Exception {
                    // A null from the cache becomes an ApiException with ErrorMode.NO_CACHE, so a
                    // miss travels downstream as an error rather than as an item.
                    if (data == null) {
                        return Observable.error(new ApiException(ErrorMode.NO_CACHE));
                    }
                    return Observable.just(new CacheResult<T>(true, apiName, requestData, data));
                }
            });

        // With isSync, every cache error, including the NO_CACHE miss, ends the stream empty;
        // switchIfEmpty in FirstCacheStategy depends on that emptiness to start the network
        // request.
        if (isSync) {
            observable = observable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CacheResult<T>>>() {
                @Override
                public ObservableSource<? extends CacheResult<T>> apply(Throwable throwable) throws Exception {
                    return Observable.empty();
                }
            });
        }
        return observable;
    }

    //加载网络数据
    <T> Observable<CacheResult<T>> loadRemote(final RxCache rxCache, final String apiName, final String requestData, Observable<T> source,
                               final boolean isCache) {
        //这里处理的目的是，在获取网络数据后需要进行缓一步缓存处理
        Observable<CacheResult<T>> observable = source.flatMap(new Function<T, ObservableSource<CacheResult<T>>>() {
            @Override
            public ObservableSource<CacheResult<T>> apply(final T data) throws Exception {
                // The save outcome never changes what is emitted: both the success mapping and
                // onErrorReturn produce the same non-cached result, so a failed write keeps the
                // network data. The item is emitted only once the save observable emits or fails.
                return rxCache.save(apiName + requestData, data)
                    .map(new Function<Boolean, CacheResult<T>>() {//这里仅仅处理缓存是否成功，都不影响数据的获取
                        @Override
                        public CacheResult<T> apply(@NonNull Boolean aBoolean) throws Exception {
                            return new CacheResult<T>(false, apiName, requestData, data);
                        }
                    })
                    .onErrorReturn(new Function<Throwable, CacheResult<T>>() {
                        @Override
                        public CacheResult<T> apply(@NonNull Throwable throwable) throws Exception {
                            return new CacheResult<T>(false, apiName, requestData, data);
                        }
                    });
            }
        });
        // With isCache, a network failure completes the stream empty instead of erroring, leaving
        // the calling strategy to decide what empty means.
        if (isCache) {
            observable = observable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CacheResult<T>>>() {
                @Override
                public ObservableSource<? extends CacheResult<T>> apply(Throwable throwable) throws Exception {
                    return Observable.empty();
                }
            });
        }
        return observable;
    }

    //加载网络数据
    <T> Observable<CacheResult<T>> loadRemote2(final RxCache rxCache, final String apiName, final String requestData, Observable<T> source,
                                final boolean isCache) {
        //这里处理的目的是，在获取网络数据后需要进行缓一步缓存处理
        Observable<CacheResult<T>> observable = source.map(new Function<T, CacheResult<T>>() {
            @Override
            public CacheResult<T> apply(final T data) throws Exception {

                // Unlike loadRemote, the save is a separate subscription on the io scheduler. The
                // result is returned at once without waiting for the write, and a write error is
                // only printed.
                rxCache.save(apiName + requestData, data)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(
                            @NonNull Boolean aBoolean) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable)
                            throws Exception {
                            throwable.printStackTrace();
                        }
                    });

                return new CacheResult<T>(false, apiName, requestData, data);
            }
        });
        if (isCache) {
            observable = observable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CacheResult<T>>>() {
                @Override
                public ObservableSource<? extends CacheResult<T>> apply(Throwable throwable) throws Exception {
                    return Observable.empty();
                }
            });
        }
        return observable;
    }

}
