package com.talsavel.aky.data.cache.model;

/**
 * 缓存模式
 */
public enum CacheMode {
    /** 不使用缓存，只请求网络 */
    NO_CACHE,
    /** 先请求网络，失败时读缓存 */
    FIRSTREMOTE,
    /** 先读缓存，再请求网络 */
    FIRSTCACHE,
    /** 先读缓存，同时请求网络，数据相同时只返回一次 */
    CACHEANDREMOTEDISTINCT
}
