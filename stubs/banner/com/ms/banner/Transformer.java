// Stand-in for com.ms.banner.Transformer (Banner): written from this app's call sites only.
package com.ms.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** 翻页动画。 */
public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Scale = ScaleTransformer.class;

    /** 两侧的页缩小到 85%，越靠近中间越大。 */
    public static class ScaleTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;

        @Override
        public void transformPage(View page, float position) {
            float scale = MIN_SCALE + (1 - Math.min(1f, Math.abs(position))) * (1 - MIN_SCALE);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
