/*
 * Wraps image_selector_show_folder_fragment, whose root is itself a ListView, with no child views
 * looked up by id. inflate builds the tree, and bind casts and stores the root.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class ImageSelectorShowFolderFragmentBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private ImageSelectorShowFolderFragmentBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorShowFolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorShowFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_selector_show_folder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorShowFolderFragmentBinding bind(@NonNull View rootView) {
    // No child lookups can fail, so a null argument is the only error reported, as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the passed view to be a ListView; any other type throws a
    // ClassCastException here.
    return new ImageSelectorShowFolderFragmentBinding((ListView) rootView);
  }
}
