/*
 * Cache key string for the baike questions request.
 */
package constants;

/**
 * 请求缓存键
 */
public class RequestConstants {
    public static final String BAIKE_QUESTIONS = "baike_questions";
}
