package com.talsavel.aky.network.function;

import com.talsavel.aky.data.cache.model.CacheResult;

import io.reactivex.annotations.Oo0OoO000;
import io.reactivex.functions.Function;

public class CacheResultFunction<T> implements Function<CacheResult<T>, T> {

    public CacheResultFunction() {
    }

    @Override
    public T apply(@Oo0OoO000 CacheResult<T> tCacheResult) throws Exception {
        return tCacheResult.data;
    }
}
