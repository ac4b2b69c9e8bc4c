/*
 * Runs callbacks on a main-looper Handler, tagging every post under one key with a shared Token so
 * cancel(key) can strip them together. acquire finds or creates the key's Token and counts it once
 * per post; cancel unmaps the Token, then removes each message carrying it. handleMessage, given a
 * message with a runnable, runs it and then releases its Token, dropping the key at zero. All
 * access to the tokens map synchronizes on the map.
 */
package com.talsavel.youzy.album.debounce;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class Debouncer {

    private static final Handler handler;
    private static final Map<String, Token> tokens;

    static {
        tokens = new HashMap<>();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                final Runnable callback = msg.getCallback();
                if (callback != null) {
                    callback.run();
                    release((Token) msg.obj);
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    private Debouncer() {
    }

    /**
     * Unmaps the key at zero, but if cancel and a later post re-mapped the key to a newer Token,
     * that newer Token is put back.
     */
    private static void release(Token token) {
        synchronized (tokens) {
            if (--token.refCount == 0) {
                final String key = token.key;
                final Token removed = tokens.remove(key);
                if (removed != token) {
                    tokens.put(key, removed);
                }
            }
        }
    }

    /**
     * An empty key posts untagged, so no cancel reaches it. Example: two posts with key "a" share
     * one Token with refCount 2, and cancel("a") removes both.
     */
    public static void post(final String key, final Runnable callback, final long delay) {

        if ("".equals(key)) {
            handler.postDelayed(callback, delay);
            return;
        }

        final long uptimeMillis = SystemClock.uptimeMillis();
        final long at = uptimeMillis + delay;
        handler.postAtTime(callback, acquire(key), at);
    }

    private static Token acquire(String key) {
        synchronized (tokens) {
            Token token = tokens.get(key);
            if (token == null) {
                token = new Token(key);
                tokens.put(key, token);
            }
            ++token.refCount;
            return token;
        }
    }

    /**
     * 取消事件
     */
    public static void cancel(String key) {
        final Token token;
        synchronized (tokens) {
            token = tokens.remove(key);
        }

        if (token == null) {
            return;
        }

        handler.removeCallbacksAndMessages(token);
    }

    private static final class Token {

        final String key;
        int refCount = 0;

        private Token(String key) {
            this.key = key;
        }
    }
}
