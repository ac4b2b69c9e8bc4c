/*
 * Common contract for cache policies: from the cache, the two key parts, a cache time handed to
 * the cache read, the network source and the data type, produce a stream of CacheResult items.
 */
package com.talsavel.aky.data.cache.strategy;

import com.talsavel.aky.network.cache.RxCache;
import com.talsavel.aky.data.cache.model.CacheResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public interface IStrategy {

    <T> Observable<CacheResult<T>> execute(RxCache rxCache, String apiName, String requestData, long cacheTime, Observable<T> source,
                                Type type);

}
