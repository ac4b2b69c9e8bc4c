/*
 * Serves the cache when it holds a value and otherwise falls back to the network. The cache source
 * completes empty on a miss or an error, so switchIfEmpty then subscribes to the remote source,
 * which also saves what it fetches.
 */
package com.talsavel.aky.data.cache.strategy;

import com.talsavel.aky.network.cache.RxCache;
import com.talsavel.aky.data.cache.model.CacheResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public final class FirstCacheStategy extends BaseStrategy {

    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String apiName, String requestData, long cacheTime, Observable<T> source,
                                Type type) {
        Observable<CacheResult<T>> cache = loadCache(rxCache, type, apiName, requestData, cacheTime, true);//先返回缓存,没有数据的时候过滤
        Observable<CacheResult<T>> remote = loadRemote(rxCache, apiName, requestData, source, false);
        return cache.switchIfEmpty(remote);//最后发起网络请求
    }
}
