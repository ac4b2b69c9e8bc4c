/*
 * Reads go through SharedPreferences' typed getters, so decoding a key as another type than it was
 * encoded with throws ClassCastException here. For example, decodeInt on a value from encode(key,
 * long) fails this way, whereas MMKV decodes its stored bytes without such a type check.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV (served only as Android native code, which can't run here): a key-value
 * store kept in a SharedPreferences file of the app that was last initialized, so values live on
 * across restarts like MMKV's own file. Doubles are kept as the bits of a long.
 */
public class MMKV {
    private static final String FILE_NAME = "mmkv.default";
    private static final MMKV DEFAULT = new MMKV();
    private static Context appContext;

    /**
     * Must run before {@link #defaultMMKV()}; the store then lives in this app.
     */
    public static void initialize(Context context) {
        // MMKV's initialize returns the root folder of its files, but this stub returns nothing
        // and only keeps the context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return DEFAULT;
    }

    private static SharedPreferences preferences() {
        return appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return preferences().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return preferences().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return preferences().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return preferences().edit().putStringSet(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return preferences().getFloat(key, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        if (!preferences().contains(key)) return defaultValue;
        return Double.longBitsToDouble(preferences().getLong(key, 0L));
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return preferences().contains(key);
    }

    public void removeValueForKey(String key) {
        preferences().edit().remove(key).commit();
    }

    public void clearAll() {
        preferences().edit().clear().commit();
    }

    /**
     * Copies every entry of the SharedPreferences into the store; returns how many were copied.
     */
    @SuppressWarnings("unchecked")
    public int importFromSharedPreferences(SharedPreferences from) {
        Map<String, ?> all = from.getAll();
        SharedPreferences.Editor editor = preferences().edit();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) value);
            else if (value instanceof Integer) editor.putInt(entry.getKey(), (Integer) value);
            else if (value instanceof Long) editor.putLong(entry.getKey(), (Long) value);
            else if (value instanceof Float) editor.putFloat(entry.getKey(), (Float) value);
            else if (value instanceof String) editor.putString(entry.getKey(), (String) value);
            else if (value instanceof Set) editor.putStringSet(entry.getKey(), (Set<String>) value);
        }
        editor.commit();
        return all.size();
    }
}
