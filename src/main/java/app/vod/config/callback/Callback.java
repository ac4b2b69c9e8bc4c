package app.vod.config.callback;

/**
 * 回调接口
 */
public interface Callback {
    /**
     * 开始回调
     */
    void run();
}
