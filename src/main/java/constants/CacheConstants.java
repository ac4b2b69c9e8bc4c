/*
 * Cache key strings for article, college and major attention entries, one constant for each.
 */
package constants;

/**
 * 缓存键
 */
public class CacheConstants {
    public static final String ATTENTION_ARTICLE = "attention_article";
    public static final String ATTENTION_COLLEGE = "attention_college";
    public static final String ATTENTION_MAJOR = "attention_major";
}
