/*
 * Parses server time strings into epoch milliseconds.
 */
package com.vector.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间工具
 */
public final class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * 将服务器时间 "yyyy-MM-dd HH:mm:ss" 转成毫秒时间戳。
     * 为空或无法解析时返回 Long.MAX_VALUE，即没有期限。
     */
    public static long getTime(String time) {
        if (time == null) return Long.MAX_VALUE;
        try {
            // A new formatter per call keeps calls independent, since SimpleDateFormat is not
            // thread-safe; parsing uses the device's default time zone, and text after the seconds
            // is ignored.
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }
}
