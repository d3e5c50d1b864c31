/*
 * Binds image_selector_activity to a holder for its LinearLayout root and seven children found by
 * id: an ImageButton, a GridView, a LinearLayout, a RelativeLayout and three TextViews. inflate
 * produces the tree and hands it to bind, which resolves the ids one by one and stops at the first
 * missing one with a NullPointerException that carries its resource name. Only bind creates
 * instances, so every public field is non-null once a holder exists.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class ImageSelectorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here back_btn is bound as an ImageButton, while ImageSelectorPreviewImageActivityBinding binds
   * its back_btn as an ImageView.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  private ImageSelectorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView cancelBtn, @NonNull GridView gridView,
      @NonNull LinearLayout imageContainer, @NonNull TextView submitBtn, @NonNull TextView title,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.gridView = gridView;
    this.imageContainer = imageContainer;
    this.submitBtn = submitBtn;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for its layout params but not attached, so the step
    // below is the only place it joins parent.
    View root = inflater.inflate(R.layout.image_selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The checks run in this order. For example, a layout that has title but no title_bar passes
    // six lookups and then throws naming title_bar.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ImageSelectorActivityBinding((LinearLayout) rootView, backBtn, cancelBtn, gridView,
          imageContainer, submitBtn, title, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
