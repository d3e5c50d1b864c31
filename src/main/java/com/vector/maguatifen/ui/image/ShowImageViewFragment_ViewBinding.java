/*
 * Assigns ShowImageViewFragment's four view fields from the layout under source by view id, and
 * nulls them again on unbind. Construction throws if an id is missing or a typed view has a
 * different class.
 */
package com.vector.maguatifen.ui.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

import uk.co.senab.photoview.PhotoView;

public class ShowImageViewFragment_ViewBinding implements Unbinder {
    private ShowImageViewFragment target;

    @UiThread
    public ShowImageViewFragment_ViewBinding(ShowImageViewFragment target, View source) {
        this.target = target;

        target.mSmallImageView = Utils.findRequiredViewAsType(source, R.id.small_image_view, "field 'mSmallImageView'", ImageView.class);
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // The shelter is looked up as a plain View, so no type check applies to it.
        target.mShelterView = Utils.findRequiredView(source, R.id.shelter, "field 'mShelterView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowImageViewFragment target = this.target;
        // The target is cleared first, so unbind works once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmallImageView = null;
        target.mPhotoView = null;
        target.mProgressBar = null;
        target.mShelterView = null;
    }
}
