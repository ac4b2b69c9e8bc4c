package app.download.cache;

/**
 * Json 数据类型，保存泛型擦除后的运行时类型
 */
public abstract class JsonType<T> {
    protected Class<T> type;
}
