/*
 * Routes clicks on the save_image and cancel views to the popup holder's onClick through
 * ButterKnife's debouncing listener. Each view is kept in a field so that unbind can detach its
 * listener.
 */
package com.vector.maguatifen.ui.image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

public class ShowImageViewFragment$SaveImageWindowViewHolder_ViewBinding implements Unbinder {
    private ShowImageViewFragment.SaveImageWindowViewHolder target;

    private View view7f0901ff;

    private View view7f090084;

    @UiThread
    public ShowImageViewFragment$SaveImageWindowViewHolder_ViewBinding(final ShowImageViewFragment.SaveImageWindowViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error that is thrown when the view is missing
        // from the popup layout.
        view = Utils.findRequiredView(source, R.id.save_image, "method 'onClick'");
        view7f0901ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view7f090084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. Removing both listeners stops the views from holding on to the
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0901ff.setOnClickListener(null);
        view7f0901ff = null;
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
    }
}
