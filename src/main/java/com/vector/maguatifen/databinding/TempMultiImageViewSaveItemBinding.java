/*
 * Inflates or wraps the temp_multi_image_view_save_item layout and keeps its LinearLayout root and
 * two TextViews, cancel and saveImage. inflate inflates the layout detached, attaches it on
 * request and then calls bind. bind finds both children by id and throws a NullPointerException
 * with the resource name of the first one missing.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class TempMultiImageViewSaveItemBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView saveImage;

  private TempMultiImageViewSaveItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView saveImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempMultiImageViewSaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempMultiImageViewSaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.temp_multi_image_view_save_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempMultiImageViewSaveItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id holds the latest looked-up id, so after a break it is the one that returned null; cancel
    // is checked before save_image.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save_image;
      TextView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new TempMultiImageViewSaveItemBinding((LinearLayout) rootView, cancel, saveImage);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
