/*
 * Binds R.layout.order_activity, a LinearLayout root holding a material TabLayout and a
 * CustomViewPager. inflate builds the tree and calls bind, which looks up tab_layout and then
 * view_pager by ID and throws on the first one missing. The binding only holds the two views;
 * linking tabs to pages is not done here.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.vector.ui.view.CustomViewPager;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.order_activity.
 */
public final class OrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private OrderActivityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attaching is done below when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityBinding bind(@NonNull View rootView) {
    int id;
    // If tab_layout is absent, the break happens before view_pager is checked, so the message
    // names tab_layout alone.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new OrderActivityBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
