/*
 * Binds the large-image screen's holder. The constructor finds the title, submit button and
 * checkbox. It attaches debounced click listeners on submit and back, both calling the holder's
 * onClick, and loads the title, submit and tip format strings. unbind clears the fields and
 * listeners and throws if run twice.
 */
package com.vector.maguatifen.ui.image;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.view.InterceptCheckBox;

/**
 * Butter knife
 */

public class ImageSelectorShowLargeImageActivity$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; null there means the bindings are already gone.
     */
    private ImageSelectorShowLargeImageActivity.ViewHolder target;

    /**
     * Back button view, kept so unbind can detach its listener.
     */
    private View view2131296359;
    /**
     * Submit button view, kept for the same reason.
     */
    private View view2131296863;

    public ImageSelectorShowLargeImageActivity$ViewHolder_ViewBinding(final ImageSelectorShowLargeImageActivity.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // The submit button is both a field and a click target. It is found once, cast to TextView
        // for the field, then given the listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
        view2131296863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The holder attaches its intercept and change listeners to this checkbox after binding.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", InterceptCheckBox.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        view2131296359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // strings
        Resources res = source.getContext().getResources();
        // The three format strings are read from the source view's resources; the holder fills
        // them with counts.
        target.mTitleText = res.getString(R.string.image_selector_title);
        target.mSubmitText = res.getString(R.string.image_selector_submit);
        target.mTipsText = res.getString(R.string.image_selector_tips);

    }

    @Override
    public void unbind() {
        ImageSelectorShowLargeImageActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mSubmitBtn = null;
        target.mCheckBox = null;

        // Detaching the listeners drops their reference to the holder.
        view2131296863.setOnClickListener(null);
        view2131296863 = null;
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
    }

}
