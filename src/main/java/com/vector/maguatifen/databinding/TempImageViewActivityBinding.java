/*
 * Inflates or wraps the temp_image_view_activity layout and keeps its RelativeLayout root plus a
 * PhotoView, a ProgressBar, a plain View and an ImageView. Each inflate overload inflates the
 * layout detached, optionally adds it to a parent and then calls bind. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding always has every field set.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

import uk.co.senab.photoview.PhotoView;

public final class TempImageViewActivityBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so any view class carrying the shelter id satisfies the lookup.
   */
  @NonNull
  public final View shelter;

  @NonNull
  public final ImageView smallImageView;

  private TempImageViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressBar, @NonNull View shelter,
      @NonNull ImageView smallImageView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.shelter = shelter;
    this.smallImageView = smallImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempImageViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempImageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the return value is the layout's root, not the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.temp_image_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempImageViewActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is updated before each lookup, so after a break it holds the failing id; only the first
    // of several missing views is reported.
    missingId: {
      id = R.id.photo_view;
      // The assignment casts to PhotoView, so a view with this id but another class throws
      // ClassCastException instead of reaching the error path.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shelter;
      View shelter = rootView.findViewById(id);
      if (shelter == null) {
        break missingId;
      }

      id = R.id.small_image_view;
      ImageView smallImageView = rootView.findViewById(id);
      if (smallImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view.
      return new TempImageViewActivityBinding((RelativeLayout) rootView, photoView, progressBar,
          shelter, smallImageView);
    }
    // Maps the int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
