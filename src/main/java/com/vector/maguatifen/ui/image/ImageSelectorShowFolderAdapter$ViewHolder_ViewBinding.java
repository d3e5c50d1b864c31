/*
 * Binds the folder row holder. The constructor finds the thumbnail, name and count views in the
 * row, and unbind nulls those fields so the holder drops them. unbind throws if called a second
 * time.
 */
package com.vector.maguatifen.ui.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

public class ImageSelectorShowFolderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageSelectorShowFolderAdapter.ViewHolder target;

    public ImageSelectorShowFolderAdapter$ViewHolder_ViewBinding(ImageSelectorShowFolderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required; the description string names the field in the error raised when
        // the row layout lacks that id.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageSelectorShowFolderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mName = null;
        target.mNum = null;
    }
}
