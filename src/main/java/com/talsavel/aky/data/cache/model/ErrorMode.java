/*
 * Enumerates request-failure kinds, each pairing a fixed numeric code from 1001 to 1015 with a
 * changeable title and an optional content text. Each constant is one shared instance, so a title
 * or content set through the setters stays on that constant for every later user.
 */
package com.talsavel.aky.data.cache.model;

/**
 * 接口错误类型
 */
public enum ErrorMode {
    NO_NETWORK(1001, "网络不可用，请检查网络设置"),
    CONNECT_TIME_OUT(1002, "连接超时，请稍后重试"),
    UNKNOWN_HOST(1003, "无法连接服务器"),
    SINGNATURE_FAILURE_SSL(1004, "证书验证失败"),
    SINGNATURE_FAILURE_TIME(1005, "系统时间不正确，请校准时间"),
    HTTP_OTHER_ERROR(1006, "网络请求失败"),
    DATA_FORMATE_ERROR(1007, "数据解析错误"),
    TYPE_CAST_ERROR(1008, "数据类型错误"),
    SERVER_NULL(1009, "暂无数据"),
    NO_CACHE(1010, "暂无缓存数据"),
    TOKEN_ERROR(1011, "登录已失效，请重新登录"),
    NO_AUTHORITY(1012, "暂无权限"),
    OVERLOAD(1013, "访问人数过多，请稍后再试"),
    API_VISUALIZATION_MESSAGE(1014, "请求失败"),
    API_OTHER_ERROR(1015, "服务异常，请稍后重试");

    private final int errorCode;
    private String errorTitle;
    private String errorContent;

    ErrorMode(int errorCode, String errorTitle) {
        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    /**
     * Returns the same constant so a caller can set content and pass the constant along in one
     * expression.
     */
    public ErrorMode setErrorContent(String errorContent) {
        this.errorContent = errorContent;
        return this;
    }
}
