/*
 * Gives a pager a gallery look: pages shrink and turn about the Y axis as they move away from the
 * center.
 */
package com.vector.maguatifen.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryPageTransformer implements ViewPager.PageTransformer {

    private static final float min_scale = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        // Scale falls with distance but never below 0.85, e.g. position 0.1 gives 0.9 and 0.5
        // gives 0.85; the tilt is 20 degrees per page of offset, so 0.5 gives 10 degrees.
        float scaleValue = Math.max(min_scale, 1 - Math.abs(position));
        float rotate = 20 * Math.abs(position);

        // Pages further left than -1 keep whatever scale and rotation they last had.
        if (position < -1) {

        } else if (position < 0) {
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);
            view.setRotationY(rotate);
        } else if (position >= 0 && position < 1) {
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);
            view.setRotationY(-rotate);
        } else if (position >= 1){
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);
            view.setRotationY(-rotate);
        }
    }
}
