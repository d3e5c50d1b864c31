/*
 * Gives typed references for course_calendar_activity: a RecyclerView and the selectedDate
 * TextView under a LinearLayout root. inflate builds the tree detached and attaches it on request.
 * bind then looks up recycler_view and then selected_date, returning the binding only when both
 * exist.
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
 * Typed references for R.layout.course_calendar_activity.
 */
public final class CourseCalendarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectedDate;

  private CourseCalendarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectedDate) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectedDate = selectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached tree and must add it itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root, not the parent, because attach is false; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.course_calendar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCalendarActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so with both views absent the error names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = rootView.findViewById(id);
      if (selectedDate == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast needs a LinearLayout top element.
      return new CourseCalendarActivityBinding((LinearLayout) rootView, recyclerView, selectedDate);
    }
    // id still holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
