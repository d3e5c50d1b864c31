/*
 * Chained put calls fill one HashMap per instance, and getBody returns that same map rather than a
 * copy.
 */
package com.vector.emvp.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 构建 Retrofit 的 Map 请求体。每次 get() 返回新实例；值可以为 null（Gson 序列化时丢弃）。
 */
public class MapBodyUtils {

    private final Map<String, Object> mBody = new HashMap<>();

    public static MapBodyUtils get() {
        return new MapBodyUtils();
    }

    public MapBodyUtils put(String key, Object value) {
        // A repeated key replaces the earlier value.
        mBody.put(key, value);
        return this;
    }

    public Map<String, Object> getBody() {
        return mBody;
    }
}
