package app.download.cache;

/**
 * Supplies a single string value on demand through getValue.
 */
public interface StringProvider {
    /**
     * 获取值
     */
    String getValue();
}
