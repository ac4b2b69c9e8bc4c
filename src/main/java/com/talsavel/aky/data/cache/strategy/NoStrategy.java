/*
 * Bypasses the cache entirely. Each item from the network source is wrapped as a non-cached
 * CacheResult, nothing is read from or written to RxCache, and errors from the source pass through
 * unchanged.
 */
package com.talsavel.aky.data.cache.strategy;

import com.talsavel.aky.network.cache.RxCache;
import com.talsavel.aky.data.cache.model.CacheResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public class NoStrategy implements IStrategy {
    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String apiName, String requestData, long cacheTime, Observable<T> source, Type type) {
        return source.map(new Function<T, CacheResult<T>>() {
            @Override
            public CacheResult<T> apply(T data) throws Exception {
                return new CacheResult<T>(false, apiName, requestData, data);
            }
        });
    }
}
