/*
 * Holds typed references to the views of R.layout.order_comment_activity: a confirm text, an edit
 * field, a flexbox, a rating bar and two text views under a LinearLayout root. Both inflate
 * methods inflate the layout and then call bind; bind can also be given a tree that is already
 * inflated. bind finds each view by id and builds the binding through the private constructor, so
 * every instance has all six views set. The fields are final and never change after construction.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.order_comment_activity.
 */
public final class OrderCommentActivityBinding implements ViewBinding {
  /**
   * Set to the view bind received, cast to LinearLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmComment;

  @NonNull
  public final EditText content;

  @NonNull
  public final FlexboxLayout desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView time;

  private OrderCommentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmComment, @NonNull EditText content, @NonNull FlexboxLayout desc,
      @NonNull TextView name, @NonNull RatingBar ratingBar, @NonNull TextView time) {
    this.rootView = rootView;
    this.confirmComment = confirmComment;
    this.content = content;
    this.desc = desc;
    this.name = name;
    this.ratingBar = ratingBar;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater cannot work out the root's layout params
    // from a parent, so the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.order_comment_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCommentActivityBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and the checks run in field order. If
    // both content and time are missing, the error names content, because content is checked
    // first.
    missingId: {
      id = R.id.confirm_comment;
      TextView confirmComment = rootView.findViewById(id);
      if (confirmComment == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      FlexboxLayout desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // This line is reached only after all six lookups return non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new OrderCommentActivityBinding((LinearLayout) rootView, confirmComment, content, desc,
          name, ratingBar, time);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
