package app.constants;

/**
 * 应用配置：接口地址、缓存时间与缓存键、调试开关及服务端返回的时间信息
 */
public class AppConfig {

    /** 接口地址，指向本机；可用系统属性 apiBaseUrl 改写 */
    public static String apiBaseUrl = System.getProperty("apiBaseUrl", "http://127.0.0.1:8080/");

    public static final String BASE_URL = apiBaseUrl;

    /** 数据版本，作为缓存键的一部分，版本变化后旧缓存不再命中 */
    public static String collegeVersion = "1";
    public static String majorVersion = "1";
    public static String otherVersion = "1";

    /** 缓存键后缀 */
    public static String cacheKeySuffix = "";

    /** 缓存时间（秒） */
    public static final long CACHE_TIME = 86400L;
    public static final long CACHE_DURATION = 86400L;
    public static final long CACHE_EXPIRY = 86400L;
    public static final long DEFAULT_CACHE_TIME = 86400L;
    public static final long SEARCH_CACHE_TIME = 3600L;
    public static final long cacheTimeout = 86400L;
    public static final long searchCacheDuration = 3600L;

    /** 缓存键与缓存分组 */
    public static final String CACHE_KEY = "college";
    public static final String CACHE_TAG = "job";
    public static final String cacheKey = "user";
    public static final String cacheKeyPrefix = "college";
    public static final String cacheVersion = "ai";
    public static final String cacheSuffix = "web_";
    public static final String articleCacheKey = "article";
    public static final String baiKeCacheKey = "baike";
    public static final String collegeCacheKey = "college";
    public static final String homeTimeLineCacheKey = "timeline";
    public static final String jobCacheKey = "job";
    public static final String majorCacheKey = "major";
    public static final String zyTableCacheKey = "zytable";
    public static final String newsCacheGroup = "news";
    public static final String reportRatioCacheGroup = "report";
    public static final String requestKey = "mobile";
    public static final String requestTag = "search";
    public static final String loginValidateKey = "card";
    public static final String userLoginValidateUrl = "login";
    public static final String payPath = "gateway";
    public static final String errorTip = "zytable";
    public static final String REQUEST_BODY_TYPE = "account";
    public static final String DEFAULT_MODE = "report";
    public static final int VERSION_CODE = 1;
    public static final int sendAuthCodeType = 1;
    public static final int searchPageSize = 20;

    public static final class Cache {
        public static final long EXPIRE_TIME = 86400L;
        public static final String cacheKey = "admission";
    }

    public static final class RequestMode {
        public static final int DEFAULT_REQUEST_MODE = 0;
    }

    /** 分页 */
    public static int pageIndex = 1;
    public static int pageSize = 10;

    /** 调试开关 */
    public static boolean debugFlag = false;
    public static boolean debugOverride = false;
    public static boolean debugModeEnabled = false;
    public static boolean useQaEnvironment = false;

    /** 签名用的盐，本机没有 */
    public static String signSalt = "";

    /** 服务端在响应头中返回的时间、随机数与版本 */
    public static int serverTime;
    public static int serverRandom;
    public static int serverVersion;
}
