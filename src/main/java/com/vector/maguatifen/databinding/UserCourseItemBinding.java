/*
 * Binds the user_course_item layout, a CardView root with description, tags and title TextViews.
 * inflate creates the tree and delegates to bind, which checks the three IDs in that order. It
 * returns a binding only if every view is present; otherwise it throws a NullPointerException
 * naming the first absent ID.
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

public final class UserCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView title;

  private UserCourseItemBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated view rather than the parent depends on attachToRoot being false.
    // addView below then performs the optional attachment.
    View root = inflater.inflate(R.layout.user_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the error code, with id already set to the ID that
    // was not found.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView; the cast throws ClassCastException otherwise.
      return new UserCourseItemBinding((CardView) rootView, description, tags, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
