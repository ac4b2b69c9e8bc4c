/*
 * Strips the cache wrapper from each CacheResult and emits only its data field;
 * CacheRequestClient.subscribe applies it before the empty-list check.
 */
package com.talsavel.aky.network.function;

import com.talsavel.aky.data.cache.model.CacheResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class CacheResultFunction<T> implements Function<CacheResult<T>, T> {

    public CacheResultFunction() {
    }

    @Override
    public T apply(@NonNull CacheResult<T> tCacheResult) throws Exception {
        return tCacheResult.data;
    }
}
