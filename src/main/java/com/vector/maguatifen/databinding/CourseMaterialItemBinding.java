/*
 * Binds one material row layout, R.layout.course_material_item: bind looks up the name and percent
 * TextViews, the status_download LinearLayout, the status_download_tip ImageView and the
 * status_downloaded TextView, and stores them with the root LinearLayout. inflate loads the
 * layout, optionally attaches it, and delegates to bind. Each of the five lookups must succeed.
 * Otherwise a NullPointerException names the first missing ID.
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

public final class CourseMaterialItemBinding implements ViewBinding {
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
  public final TextView statusDownloaded;

  private CourseMaterialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView percent, @NonNull LinearLayout statusDownload,
      @NonNull ImageView statusDownloadTip, @NonNull TextView statusDownloaded) {
    this.rootView = rootView;
    this.name = name;
    this.percent = percent;
    this.statusDownload = statusDownload;
    this.statusDownloadTip = statusDownloadTip;
    this.statusDownloaded = statusDownloaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not parent, because false is passed; the optional attach is
    // done by the addView below.
    View root = inflater.inflate(R.layout.course_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMaterialItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // For example, if name, percent and status_download are found but status_download_tip is not,
    // id is R.id.status_download_tip at the break, and status_downloaded is never looked up.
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

      id = R.id.status_downloaded;
      TextView statusDownloaded = rootView.findViewById(id);
      if (statusDownloaded == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is reached only after all five views are found.
      return new CourseMaterialItemBinding((LinearLayout) rootView, name, percent, statusDownload,
          statusDownloadTip, statusDownloaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
