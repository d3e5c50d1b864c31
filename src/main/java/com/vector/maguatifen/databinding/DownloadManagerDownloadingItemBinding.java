/*
 * Binds one row of R.layout.download_manager_downloading_item: a LinearLayout holding the desc,
 * progress and title TextViews and a ProgressBar. Callers either inflate through the overloads or
 * pass an existing row to bind, which fetches all four children by ID and throws if any is absent.
 * Keeping the references in one object lets the row be updated without repeated lookups.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.download_manager_downloading_item.
 */
public final class DownloadManagerDownloadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private DownloadManagerDownloadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView progress, @NonNull ProgressBar progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.progress = progress;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadManagerDownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadManagerDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.download_manager_downloading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadManagerDownloadingItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks go desc, progress, progress_bar, title; if both progress and title were missing, id
    // would stop at the progress ID and only that name would appear in the message.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DownloadManagerDownloadingItemBinding((LinearLayout) rootView, desc, progress,
          progressBar, title);
    }
    // Reached only by a break, so id always holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
