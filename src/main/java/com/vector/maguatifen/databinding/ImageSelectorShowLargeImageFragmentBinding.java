/*
 * Binds a layout whose root is a HackyViewPager and has no child views with ids. The binding
 * therefore only carries that root. The inflate overloads inflate the layout and then wrap the
 * result through bind.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.image.HackyViewPager;

public final class ImageSelectorShowLargeImageFragmentBinding implements ViewBinding {
  @NonNull
  private final HackyViewPager rootView;

  private ImageSelectorShowLargeImageFragmentBinding(@NonNull HackyViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HackyViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorShowLargeImageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the pager detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorShowLargeImageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.image_selector_show_large_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorShowLargeImageFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A root of the wrong type then
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImageSelectorShowLargeImageFragmentBinding((HackyViewPager) rootView);
  }
}
