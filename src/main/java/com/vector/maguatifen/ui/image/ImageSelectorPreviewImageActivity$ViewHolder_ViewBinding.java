/*
 * Binds the preview screen's holder to its layout. The constructor finds the title text and
 * attaches debounced click listeners on the back and delete buttons, both calling the holder's
 * single onClick. It also reads the title format string from resources. unbind reverses all of
 * this and may run only once.
 */
package com.vector.maguatifen.ui.image;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

/**
 * Butter knife
 */

public class ImageSelectorPreviewImageActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private ImageSelectorPreviewImageActivity.ViewHolder target;

    /**
     * Back button view, kept so unbind can detach its listener.
     */
    private View view2131296359;
    /**
     * Delete button view, kept for the same reason.
     */
    private View view2131296459;

    public ImageSelectorPreviewImageActivity$ViewHolder_ViewBinding(final ImageSelectorPreviewImageActivity.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        view2131296359 = view;
        // Both buttons route into one onClick, which switches on the view id. The debouncing
        // wrapper drops a repeat tap that lands before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_button, "method 'onClick'");
        view2131296459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        Resources res = source.getContext().getResources();
        target.mTitleText = res.getString(R.string.image_selector_title);
    }

    @Override
    public void unbind() {
        ImageSelectorPreviewImageActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;

        // Removing the listeners drops their reference to the holder, so the views no longer keep
        // it alive.
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
    }
}
