/*
 * Cache lifetimes in seconds; both are 86400, which is one day.
 */
package config;

/**
 * 缓存时间（秒）
 */
public class CacheConfig {
    public static final long CACHE_TIME = 86400L;
    public static final long DEFAULT_CACHE_TIME = 86400L;
}
