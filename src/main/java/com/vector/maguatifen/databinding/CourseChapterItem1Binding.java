/*
 * Binds the course chapter item1 layout. Its LinearLayout root holds name, percent and type
 * TextViews, a statusDownload LinearLayout and a statusDownloadTip ImageView. bind resolves all
 * five children in one labeled block and builds the object only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id. inflate feeds bind, so inflate and
 * bind fail the same way on an incomplete layout.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class CourseChapterItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percent;

  @NonNull
  public final LinearLayout statusDownload;

  @NonNull
  public final ImageView statusDownloadTip;

  @NonNull
  public final TextView type;

  private CourseChapterItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView percent, @NonNull LinearLayout statusDownload,
      @NonNull ImageView statusDownloadTip, @NonNull TextView type) {
    this.rootView = rootView;
    this.name = name;
    this.percent = percent;
    this.statusDownload = statusDownload;
    this.statusDownloadTip = statusDownloadTip;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseChapterItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseChapterItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under the caller's control,
    // while the parent still shapes the layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.course_chapter_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseChapterItem1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Checks go name, percent, status_download, status_download_tip, type. If percent and type are
    // both absent, the message names percent, since the block exits at the first null.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.status_download;
      LinearLayout statusDownload = rootView.findViewById(id);
      if (statusDownload == null) {
        break missingId;
      }

      id = R.id.status_download_tip;
      ImageView statusDownloadTip = rootView.findViewById(id);
      if (statusDownloadTip == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding also requires the layout root to be of
      // that type.
      return new CourseChapterItem1Binding((LinearLayout) rootView, name, percent, statusDownload,
          statusDownloadTip, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
