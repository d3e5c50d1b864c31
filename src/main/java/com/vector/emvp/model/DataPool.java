/*
 * Reads and writes longs and Strings in one private SharedPreferences file, and each write opens
 * its own editor and calls apply(). Missing keys read as 0 or the empty string, and putString(key,
 * null) removes the key.
 */
package com.vector.emvp.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 基于 SharedPreferences 的持久化键值存储。
 * 写入后立即可读；缺省的 long 为 0，缺省的 String 为 ""。
 */
public class DataPool {

    /**
     * Renaming this file would leave values stored under the earlier name unread.
     */
    private static final String NAME = "data_pool";

    private final SharedPreferences mPreferences;

    public DataPool(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return mPreferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    /**
     * 值为 null 时删除该键。
     */
    public void putString(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        mPreferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
