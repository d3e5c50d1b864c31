/*
 * Gives typed access to the delete TextView and the recycler_view RecyclerView under the
 * LinearLayout root of R.layout.downloaded_list_activity. Inflation routes through bind, which
 * resolves both children by ID and throws a NullPointerException naming the first missing one, so
 * no field of a returned binding is null.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.downloaded_list_activity.
 */
public final class DownloadedListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView recyclerView;

  private DownloadedListActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.delete = delete;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadedListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadedListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so a parent can be given for layout params without adding the view
    // twice; the addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.downloaded_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check: a layout whose top element is not a LinearLayout throws
      // ClassCastException here, after both lookups succeed.
      return new DownloadedListActivityBinding((LinearLayout) rootView, delete, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
