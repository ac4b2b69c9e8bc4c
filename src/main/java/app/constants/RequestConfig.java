package app.constants;

/**
 * 请求配置
 */
public class RequestConfig {
    public static final class CacheTime {
        public static final long DEFAULT = 86400L;
    }
}
