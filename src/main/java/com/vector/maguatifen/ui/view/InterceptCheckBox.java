/*
 * CheckBox whose click can be vetoed: performClick asks the optional listener first, and a true
 * answer swallows the click.
 */
package com.vector.maguatifen.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * @Description: CheckBox点击需要被拦截时需要，拦截时返回true，否则返回false
 */
public class InterceptCheckBox extends AppCompatCheckBox {

    public InterceptCheckBox(Context context) {
        super(context);
    }

    public InterceptCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // With no listener set, the click always goes through. When the click is intercepted,
        // super.performClick is skipped, so the checked state does not toggle and no click
        // listener runs, while the true return still reports the click as handled.
        boolean isIntercept = mOnInterceptListener != null && mOnInterceptListener.onIntercept();
        if (isIntercept){
            return true;
        } else {
            return super.performClick();
        }
    }

    public interface OnInterceptListener{
        boolean onIntercept();
    }
    private OnInterceptListener mOnInterceptListener;

    public void setOnInterceptListener(OnInterceptListener listener){
        this.mOnInterceptListener = listener;
    }
}
