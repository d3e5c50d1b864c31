/*
 * Binds the share dialog layout: inflate loads R.layout.course_detail_share_dialog and passes its
 * root to bind, which looks up four child views in a fixed order and keeps them, with the root, in
 * final fields. A missing ID ends binding with a NullPointerException naming that ID, so a
 * returned instance never has a null field.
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

public final class CourseDetailShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView to;

  private CourseDetailShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout amountContainer, @NonNull TextView copy, @NonNull TextView to) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.copy = copy;
    this.to = to;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached, and the inflater cannot apply layout
    // params from a parent to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_detail_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailShareDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // If amount and amount_container are found but copy is not, id is R.id.copy at the break and
    // that name goes into the message; to is never looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_container;
      LinearLayout amountContainer = rootView.findViewById(id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CourseDetailShareDialogBinding((LinearLayout) rootView, amount, amountContainer,
          copy, to);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
