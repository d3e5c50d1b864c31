/*
 * Connects the activity's ViewHolder to its layout. The constructor finds the grid, the submit
 * button and the image container in the source view and stores them on the target. It attaches
 * debounced click listeners to the submit, back and cancel buttons, all of which call
 * target.onClick. It also reads the two format strings from resources. unbind clears the three
 * view fields, then removes and drops the three listeners; a second call throws
 * IllegalStateException because the first one nulls the target.
 */
package com.vector.maguatifen.ui.image;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

public class ImageSelectorActivity$ViewHolder_ViewBinding implements Unbinder {
  private ImageSelectorActivity.ViewHolder target;

  /**
   * The button views are held only so that unbind can remove each listener from the same view it
   * was set on.
   */
  private View view2131296359;

  private View view2131296391;

  private View view2131296863;

  public ImageSelectorActivity$ViewHolder_ViewBinding(ImageSelectorActivity.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // The submit button is both a field and a click source, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitButton' and method 'onClick'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_btn, "field 'mSubmitButton'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImageContainer = Utils.findRequiredView(source, R.id.image_container, "field 'mImageContainer'");
    // Back and cancel have no field on the target; the reference kept here is the only one the
    // binding holds.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The strings are resolved once, at bind time, from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mImageTipsText = res.getString(R.string.image_selector_tips);
    target.mImageSubmitText = res.getString(R.string.image_selector_submit);
  }

  @Override
  public void unbind() {
    ImageSelectorActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mSubmitButton = null;
    target.mImageContainer = null;

    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
