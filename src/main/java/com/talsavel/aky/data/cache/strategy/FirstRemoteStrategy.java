/*
 * Prefers the network and falls back to the cache: the remote source runs first and take(1) keeps
 * only the first item. The cache is read only when the remote source ends without emitting.
 */
package com.talsavel.aky.data.cache.strategy;

import com.talsavel.aky.network.cache.RxCache;
import com.talsavel.aky.data.cache.model.CacheResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Arrays;

public final class FirstRemoteStrategy extends BaseStrategy {

    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String apiName, String requestData, long cacheTime, Observable<T> source,
                                Type type) {
        Observable<CacheResult<T>> cache = loadCache(rxCache, type, apiName, requestData, cacheTime, true);
        Observable<CacheResult<T>> remote = loadRemote(rxCache, apiName, requestData,source, false);
        // If remote fails, concatDelayError holds the error while the cache runs. A cached item
        // then ends the stream through take(1) and the held error is discarded. If the cache is
        // empty too, the remote error reaches the subscriber.
        return Observable.concatDelayError(Arrays.asList(remote, cache)).take(1L);
    }



}
