/*
 * Binds the course comment fragment layout, whose root is itself the RecyclerView that the
 * recyclerView field exposes. Inflating goes through the three-argument inflate into bind, which
 * has no child ids to resolve and so reduces to a null check and a cast.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class CourseCommentFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CourseCommentFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCommentFragmentBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView; otherwise a null would pass the
    // casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the list are the same object, and a root of any other class fails this cast
    // with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CourseCommentFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
