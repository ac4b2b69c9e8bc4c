/*
 * Carries one result through the cache strategies. isFromCache tells subscribers whether data came
 * from RxCache or from the network source, while apiName and requestData keep the request that
 * produced it.
 */
package com.talsavel.aky.data.cache.model;

import com.talsavel.aky.StringDecoder;

import java.io.Serializable;

public class CacheResult<T> implements Serializable {

    public boolean isFromCache;
    public String apiName;
    public String requestData;
    public T data;

    public CacheResult() {
    }

    public CacheResult(boolean isCache) {
        this.isFromCache = isCache;
    }

    public CacheResult(boolean isCache, String apiName, String requestData, T data) {
        this.isFromCache = isCache;
        this.apiName = apiName;
        this.requestData = requestData;
        this.data = data;
    }

    public boolean isCache() {
        return isFromCache;
    }

    public void setCache(boolean cache) {
        isFromCache = cache;
    }

    /**
     * Concatenates every field and quotes apiName and requestData; duplicate detection hashes
     * data.toString() rather than this text.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("")
            + isFromCache + StringDecoder.decode("")
            + apiName + '\'' + StringDecoder.decode("")
            + requestData + '\'' + StringDecoder.decode("")
            + data + '}';
    }
}
