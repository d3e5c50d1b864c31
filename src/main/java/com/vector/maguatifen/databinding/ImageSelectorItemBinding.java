/*
 * Binds image_selector_item, a RelativeLayout root with four required children: a CheckBox, an
 * ImageView and two views kept as plain View. inflate builds the tree and delegates to bind, which
 * looks up checkbox, image, select_btn and selected_foregroup in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class ImageSelectorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  /**
   * Typed as View, so any widget under R.id.select_btn satisfies the lookup, and callers need a
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View selectBtn;

  @NonNull
  public final View selectedForegroup;

  private ImageSelectorItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView image, @NonNull View selectBtn, @NonNull View selectedForegroup) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.selectBtn = selectBtn;
    this.selectedForegroup = selectedForegroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only the layout params here; attaching happens below when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.select_btn;
      View selectBtn = rootView.findViewById(id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.selected_foregroup;
      View selectedForegroup = rootView.findViewById(id);
      if (selectedForegroup == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws a
      // ClassCastException.
      return new ImageSelectorItemBinding((RelativeLayout) rootView, checkbox, image, selectBtn,
          selectedForegroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
