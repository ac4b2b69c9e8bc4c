package app.download.cache;

/**
 * 响应按 JSON 解析时的目标类型
 */
public abstract class JsonType<T> {

    protected Class<T> type;

    public Class<T> getType() {
        return type;
    }
}
