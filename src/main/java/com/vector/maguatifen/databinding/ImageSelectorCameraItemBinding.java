/*
 * Binds image_selector_camera_item, a RelativeLayout root with one required FrameLayout found by
 * R.id.camera_btn. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming camera_btn if that view is absent, and otherwise wraps both views in a holder whose
 * fields cannot be reassigned.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class ImageSelectorCameraItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cameraBtn;

  private ImageSelectorCameraItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cameraBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_selector_camera_item, parent, false);
    // With attachToParent true, the parent argument must be non-null, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorCameraItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.camera_btn;
      FrameLayout cameraBtn = rootView.findViewById(id);
      if (cameraBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws a
      // ClassCastException.
      return new ImageSelectorCameraItemBinding((RelativeLayout) rootView, cameraBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
