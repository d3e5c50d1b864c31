/*
 * Wraps the image_selector_divider_item layout, which has no child views looked up by id, so the
 * holder keeps only the root View. inflate produces the root and bind wraps it.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class ImageSelectorDividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ImageSelectorDividerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_selector_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorDividerItemBinding bind(@NonNull View rootView) {
    // There are no child lookups that can fail, so the only check is on the root itself; a null
    // argument throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImageSelectorDividerItemBinding(rootView);
  }
}
