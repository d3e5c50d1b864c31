/*
 * Binds one row layout, R.layout.course_exchange_list_adapter, whose root is a CardView holding
 * go, time and title TextViews. inflate builds the row, attaching it to parent only when asked,
 * and bind fetches the three TextViews and returns them with the root.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class CourseExchangeListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private CourseExchangeListAdapterBinding(@NonNull CardView rootView, @NonNull TextView go,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.go = go;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseExchangeListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container as parent with attachToParent false gives the row layout params suited to
   * that container while leaving the attaching to the caller.
   */
  @NonNull
  public static CourseExchangeListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_exchange_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseExchangeListAdapterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // For example, a row layout lacking time stops at the second lookup, with R.id.time named in
    // the message and title never searched.
    missingId: {
      id = R.id.go;
      TextView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The row root must be a CardView, or this cast throws ClassCastException.
      return new CourseExchangeListAdapterBinding((CardView) rootView, go, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
