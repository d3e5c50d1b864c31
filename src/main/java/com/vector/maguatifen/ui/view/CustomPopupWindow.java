/*
 * PopupWindow subclass in which every constructor ends in init, so each instance is focusable, can
 * be dismissed by a touch outside and uses the AnimRightTop animation. instance builds a
 * full-width popup that is as tall as its content. The two show helpers place it in the window of
 * the given parent view, either at a gravity with a fixed offset or along the bottom edge.
 */
package com.vector.maguatifen.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vector.maguatifen.R;

@SuppressWarnings("deprecation")
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(Context context) {
        super(context);
        init();
    }

    public CustomPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public CustomPopupWindow() {
        super();
        init();
    }

    public CustomPopupWindow(View contentView) {
        super(contentView);
        init();
    }

    public CustomPopupWindow(int width, int height) {
        super(width, height);
        init();
    }

    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        init();
    }

    public CustomPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        init();
    }

    public static CustomPopupWindow instance(View contentView){
        // MATCH_PARENT width and WRAP_CONTENT height: the popup spans the width and is as tall as
        // its content.
        return new CustomPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
    }

    public void show(View view, int gravity){
        // The 100 px x and y offsets are applied relative to the chosen gravity, so for example
        // TOP|START places the popup 100 px in from that corner.
        showAtLocation(view, gravity, 100, 100);
    }

    public void showBottom(View view){
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void init(){
        // 点击外部可关闭，并获取焦点
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.AnimRightTop);
        setOutsideTouchable(true);
        // Being focusable lets the popup take key input, so the back key dismisses it.
        setFocusable(true);
    }

}
