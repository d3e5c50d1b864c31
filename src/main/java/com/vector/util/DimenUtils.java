/*
 * Converts dp to pixels.
 */
package com.vector.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds by adding 0.5: 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * density + 0.5f);
    }
}
