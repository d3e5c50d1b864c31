/*
 * Assigns ShowImageViewActivity's pager and counter fields from the layout by view id and clears
 * them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if a view is missing or has a different type.
 */
package com.vector.maguatifen.ui.image;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

public class ShowImageViewActivity_ViewBinding implements Unbinder {
    private ShowImageViewActivity target;

    @UiThread
    public ShowImageViewActivity_ViewBinding(ShowImageViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowImageViewActivity_ViewBinding(ShowImageViewActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mCountNum = Utils.findRequiredViewAsType(source, R.id.count_num, "field 'mCountNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowImageViewActivity target = this.target;
        // The target is cleared before the fields, so unbind works only once and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mCountNum = null;
    }
}
