/*
 * Binds the course exchange screen: inflate loads R.layout.course_exchange_activity, and bind
 * finds the clear ImageView, the LengthWatcherEditText code field, the confirm TextView and a
 * plain View by ID, storing them with the root LinearLayout. Every path to an instance goes
 * through bind. Bind throws a NullPointerException naming the first ID it cannot find.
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
import com.vector.maguatifen.ui.view.LengthWatcherEditText;

public final class CourseExchangeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LengthWatcherEditText code;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed only as View, so any widget class in the layout satisfies the lookup below without a
   * narrowing cast.
   */
  @NonNull
  public final View passwordDivider;

  private CourseExchangeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull LengthWatcherEditText code, @NonNull TextView confirmButton,
      @NonNull View passwordDivider) {
    this.rootView = rootView;
    this.clear = clear;
    this.code = code;
    this.confirmButton = confirmButton;
    this.passwordDivider = passwordDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_exchange_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseExchangeActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.code;
      // The generic findViewById casts to LengthWatcherEditText on assignment, so a view with this
      // ID but of another class fails with ClassCastException, not with the missing-view
      // exception.
      LengthWatcherEditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.password_divider;
      View passwordDivider = rootView.findViewById(id);
      if (passwordDivider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here, only after all four lookups have passed.
      return new CourseExchangeActivityBinding((LinearLayout) rootView, clear, code, confirmButton,
          passwordDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
