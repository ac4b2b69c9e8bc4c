/*
 * Keeps one process-wide map from a string key to an AuthListener, so a listener registered under
 * a key can later be fetched or removed by that key. Every access goes through synchronized
 * methods on the single instance. Empty keys and null listeners are ignored, and lookups with an
 * empty or unknown key return null.
 */
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 授权结果监听器注册表.<br>
 */
public final class AuthListenerRegistry {

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    static final class SingletonHolder {
        private static final AuthListenerRegistry instance = new AuthListenerRegistry();
    }

    public static synchronized AuthListenerRegistry getInstance() {
        return SingletonHolder.instance;
    }

    private AuthListenerRegistry() {

    }

    /**
     * 授权结果通知监听器列表
     */
    private Map<String, AuthListener> listeners = new HashMap<String, AuthListener>();

    /**
     * 移除指定的授权监听器
     *
     * @param sid 监听器对应的 key
     */
    public final synchronized void removeListener(String sid) {
        if (TextUtils.isEmpty(sid)) {
            return;
        }

        listeners.remove(sid);
    }

    /**
     * 获取指定的授权监听器
     *
     * @param sid 监听器对应的 key
     *
     * @return AuthListener 对应的授权监听器
     */
    public final synchronized AuthListener getListener(String sid) {
        if (TextUtils.isEmpty(sid)) {
            return null;
        }

        return listeners.get(sid);
    }

    /**
     * 添加授权监听器
     *
     * @param sid 监听器对应的 key
     * @param listener 授权监听器
     */
    public final synchronized void putListener(String sid, AuthListener listener) {
        if (TextUtils.isEmpty(sid) || listener == null) {
            return;
        }

        // A second put with the same key replaces the earlier listener.
        listeners.put(sid, listener);
    }

}
