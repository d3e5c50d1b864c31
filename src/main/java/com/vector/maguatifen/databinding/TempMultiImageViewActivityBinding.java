/*
 * Inflates or wraps the temp_multi_image_view_activity layout and keeps its RelativeLayout root, a
 * TextView and a HackyViewPager. inflate builds the tree detached, attaches it to the parent on
 * request and passes it to bind. bind looks up count_num and then view_pager, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.image.HackyViewPager;

public final class TempMultiImageViewActivityBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, which the layout's top element must be.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final HackyViewPager viewPager;

  private TempMultiImageViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countNum, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.countNum = countNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempMultiImageViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempMultiImageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.temp_multi_image_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempMultiImageViewActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // If both children are absent, count_num is reported because it is looked up first.
    missingId: {
      id = R.id.count_num;
      TextView countNum = rootView.findViewById(id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The assignment casts to HackyViewPager, so a differently typed view with this id throws
      // ClassCastException.
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when both lookups succeed.
      return new TempMultiImageViewActivityBinding((RelativeLayout) rootView, countNum, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
