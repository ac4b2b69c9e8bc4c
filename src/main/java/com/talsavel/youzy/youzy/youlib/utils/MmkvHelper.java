/*
 * Wraps the default MMKV instance with typed put and get methods in the style of
 * SharedPreferences. The instance is fetched in the constructor, so MMKV.initialize, which init
 * wraps, must already have run by then. The one-argument getters fall back to -1 for int, long and
 * float, false for boolean, 0.0 for double and an empty string for String. clearSharedPreferences
 * moves an existing preferences file into the same store.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public final class MmkvHelper {
    /**
     * The single store behind every method; all keys live in the default MMKV instance.
     */
    private MMKV mmkv;
    public MmkvHelper(){
        mmkv = MMKV.defaultMMKV();
    }
    public void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public void remove(String key) {
        mmkv.removeValueForKey(key);
    }

    public void putFloat(String key, float value) {
        mmkv.encode(key, value);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public double getDouble(String key){
        return mmkv.decodeDouble(key,0.0);
    }

    public int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public float getFloat(String key) {
        return getFloat(key, -1F);
    }

    public float getFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public void putStringSet(String key, @Nullable Set<String> value){
        mmkv.encode(key,value);
    }

    public void putString(String key, @Nullable String value) {
        mmkv.encode(key, value);
    }

    public void clearAll() {
        // Removes every key in the default instance, not only keys written through this helper.
        mmkv.clearAll();
    }

    public void clearSharedPreferences(Context context) {
        // Copies everything from the SharedPreferences file named by o0ooO into MMKV and then
        // empties that file. commit writes synchronously, so the clear is on disk when the method
        // returns.
        SharedPreferences sp = context.getSharedPreferences(com.talsavel.aky.Oo0OoO000.o0ooO(""), Context.MODE_PRIVATE);
        mmkv.importFromSharedPreferences(sp);
        sp.edit().clear().commit();
    }

    public boolean contains(String key){
        return mmkv.containsKey(key);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public void putDouble(String key, double value){
        mmkv.encode(key,value);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * 初始化存储，应用启动时调用
     */
    public void init(Context context) {
        // Static setup only; the mmkv field, fixed at construction, is not refreshed.
        MMKV.initialize(context);
    }

    // the other names its callers use for putString and getString
    public void put(String key, @Nullable String value) { putString(key, value); }
    public String getValue(String key) { return getString(key); }
}
