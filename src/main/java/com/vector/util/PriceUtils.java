/*
 * Price checks and display text for BigDecimal prices.
 */
package com.vector.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 价格显示
 */
public final class PriceUtils {

    private PriceUtils() {
    }

    /**
     * 大于 0 才算有价格，null 或 0 视为免费。
     */
    public static boolean hasPrice(BigDecimal price) {
        return price != null && price.signum() > 0;
    }

    /**
     * 最多两位小数，去掉末尾的 0，如 12.50 显示为 "12.5"。
     */
    public static String toString(BigDecimal price) {
        // toPlainString avoids exponent form: 10.00 strips to 1E+1 but prints "10"; 3.456 rounds
        // up to "3.46".
        return price.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
