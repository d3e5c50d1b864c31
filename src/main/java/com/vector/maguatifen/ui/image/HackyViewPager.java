/*
 * Hosts pages whose zoomable image views use multi-touch, wrapping both touch entry points of the
 * stock pager so that an IllegalArgumentException from its gesture tracking ends that one event
 * instead of the app.
 */
package com.vector.maguatifen.ui.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 装载 PhotoView 的 ViewPager：双指缩放时 ViewPager 拦截事件会抛出
 * IllegalArgumentException（pointerIndex out of range），这里吞掉该异常。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False leaves the gesture with the child view, so the pinch carries on in the image.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
