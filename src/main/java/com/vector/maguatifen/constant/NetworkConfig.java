/*
 * Holds the server root, the page and file URLs built from it, and the shared header map that
 * updateParams edits. The URLs are fixed when the class loads, so course.host must be set before
 * first use.
 */
package com.vector.maguatifen.constant;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 网络配置：服务器地址、公共请求头、图片与页面地址。
 */
public final class NetworkConfig {

    /**
     * 服务器根地址，以 "/" 结尾；可用系统属性 course.host 指定，默认本机 8090 端口。
     */
    public static final String HOST = System.getProperty("course.host", "http://127.0.0.1:8090/");

    /**
     * 分销规则页
     */
    public static final String RULE = HOST + "course/v1/page/rule.html";

    private static final String PROTO_URL = HOST + "course/v1/page/agreement.html";

    private static final String FILE_URL = HOST + "course/v1/file/";

    /**
     * 公共请求头，每次请求发送时读取。
     */
    public static final Map<String, String> sBaseHeader = new ConcurrentHashMap<>();

    private NetworkConfig() {
    }

    /**
     * 更新公共请求头，value 为 null 时删除该项。
     */
    public static void updateParams(String key, String value) {
        // ConcurrentHashMap rejects null values, so a null value has to become a removal.
        if (value == null) {
            sBaseHeader.remove(key);
        } else {
            sBaseHeader.put(key, value);
        }
    }

    /**
     * 完整的 http(s) 地址原样返回，相对路径拼到服务器的文件地址上。
     */
    public static String getImageUrl(String path) {
        // Null and empty input come back unchanged rather than as the bare file root.
        if (path == null || path.isEmpty()) return path;
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        // Example: 'img/a.png' becomes HOST followed by course/v1/file/img/a.png.
        return FILE_URL + path;
    }

    /**
     * 用户协议与隐私条款页
     */
    public static String getProtoUrl() {
        return PROTO_URL;
    }
}
