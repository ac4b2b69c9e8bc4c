/*
 * Emits the cached value first and then the network value, dropping the second when it matches the
 * first. concatDelayError runs the cache and then the remote source, holding back any error until
 * both finish. Items with null data are filtered out, and distinctUntilChanged compares MD5 hex
 * digests of data.toString() between neighbouring items.
 */
package com.talsavel.aky.data.cache.strategy;

import com.talsavel.aky.network.cache.RxCache;
import com.talsavel.aky.data.cache.model.CacheResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;
import java.util.Arrays;

import okio.ByteString;

public final class CacheAndRemoteDistinctStrategy extends BaseStrategy {

    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String apiName, String requestData, long cacheTime, Observable<T> source,
                                Type type) {
        Observable<CacheResult<T>> cache = loadCache(rxCache, type, apiName, requestData, cacheTime, true);//先返回缓存，同时也会获取网络数据
        Observable<CacheResult<T>> remote = loadRemote(rxCache, apiName, requestData, source, false);
        return Observable.concatDelayError(Arrays.asList(cache, remote))
            .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CacheResult<T>>>() {
                @Override
                public ObservableSource<? extends CacheResult<T>> apply(Throwable throwable) throws Exception {
                    // On a held-back error the cache is read again. If it yields an item, that
                    // item is emitted; if it yields nothing, the original error is rethrown.
                    return cache.switchIfEmpty(Observable.error(throwable));//在发生异常时，在进行一次缓存判断处理
                }
            })
            .filter(new Predicate<CacheResult<T>>() {
                @Override
                public boolean test(@NonNull CacheResult<T> result)
                    throws Exception {
                    return result != null && result.data != null;//数据不为空就通过
                }
            })
            .distinctUntilChanged(    new Function<CacheResult<T>, String>() {
                @Override
                public String apply(@NonNull CacheResult<T> result)
                    throws Exception {
                    // Two results count as equal when their data prints the same text. For
                    // example, a cached list and a fresh list whose toString outputs match produce
                    // one emission. getBytes uses the platform default charset.
                    return ByteString.of(result.data.toString().getBytes()).md5().hex();//通过Hash方式判重
                }
            });
    }
}
