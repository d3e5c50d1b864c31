/*
 * Connects the adapter's per-cell ViewHolder to an inflated grid item. It finds the image, the
 * selected overlay and the checkbox, and attaches debounced click listeners to the image and to
 * the select button, both of which call target.onClick. unbind nulls the three fields and removes
 * both listeners; a second call throws IllegalStateException because the target is already
 * cleared.
 */
package com.vector.maguatifen.ui.image;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

public class ImageSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageSelectorAdapter.ViewHolder target;

  private View view2131296557;

  private View view2131296801;

  public ImageSelectorAdapter$ViewHolder_ViewBinding(ImageSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The image view is both a field and a click source, so it is looked up once and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.image, "field 'mImageView' and method 'onClick'");
    target.mImageView = Utils.castView(view, R.id.image, "field 'mImageView'", ImageView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mForegroup = Utils.findRequiredView(source, R.id.selected_foregroup, "field 'mForegroup'");
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    // The select button has no field on the target; it is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.select_btn, "method 'onClick'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageSelectorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mForegroup = null;
    target.mCheckbox = null;

    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}
