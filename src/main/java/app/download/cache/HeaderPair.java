package app.download.cache;

/**
 * 请求头：名称和值
 */
public class HeaderPair {

    private final String key;
    private final String value;

    public HeaderPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
