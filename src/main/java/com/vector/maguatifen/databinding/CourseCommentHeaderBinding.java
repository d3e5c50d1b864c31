/*
 * Binds the course comment header layout. Its LinearLayout root carries average score text, a tips
 * line, a comment count, a FlexboxLayout named desc, five ImageViews score1 to score5 and a
 * scoreContainer LinearLayout. bind looks up all ten children in a fixed order inside one labeled
 * block and constructs the binding only after every lookup returns non-null. Both inflate
 * overloads funnel into bind, so a binding obtained either way exposes the same ten views, each
 * through a final field.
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

import com.google.android.flexbox.FlexboxLayout;
import com.vector.maguatifen.R;

public final class CourseCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgScore;

  @NonNull
  public final TextView avgScoreTips;

  @NonNull
  public final TextView commentCount;

  /**
   * desc is typed as FlexboxLayout, so the view found under R.id.desc must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout desc;

  /**
   * The five star images are separate fields, score1 through score5, and bind looks each one up
   * under its own id.
   */
  @NonNull
  public final ImageView score1;

  @NonNull
  public final ImageView score2;

  @NonNull
  public final ImageView score3;

  @NonNull
  public final ImageView score4;

  @NonNull
  public final ImageView score5;

  @NonNull
  public final LinearLayout scoreContainer;

  private CourseCommentHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView avgScore,
      @NonNull TextView avgScoreTips, @NonNull TextView commentCount,
      @NonNull FlexboxLayout desc, @NonNull ImageView score1, @NonNull ImageView score2,
      @NonNull ImageView score3, @NonNull ImageView score4, @NonNull ImageView score5,
      @NonNull LinearLayout scoreContainer) {
    this.rootView = rootView;
    this.avgScore = avgScore;
    this.avgScoreTips = avgScoreTips;
    this.commentCount = commentCount;
    this.desc = desc;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.scoreContainer = scoreContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the header root itself, which is what bind
    // expects; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.course_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCommentHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The ten lookups run in declaration order, and the first null exits the block. If score3 and
    // score_container are both missing, the message names score3 and the later ids are not looked
    // up.
    missingId: {
      id = R.id.avg_score;
      TextView avgScore = rootView.findViewById(id);
      if (avgScore == null) {
        break missingId;
      }

      id = R.id.avg_score_tips;
      TextView avgScoreTips = rootView.findViewById(id);
      if (avgScoreTips == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.desc;
      FlexboxLayout desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.score1;
      ImageView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      ImageView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      ImageView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      ImageView score4 = rootView.findViewById(id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score5;
      ImageView score5 = rootView.findViewById(id);
      if (score5 == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      return new CourseCommentHeaderBinding((LinearLayout) rootView, avgScore, avgScoreTips,
          commentCount, desc, score1, score2, score3, score4, score5, scoreContainer);
    }
    // This point is reached only by a break, when id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
