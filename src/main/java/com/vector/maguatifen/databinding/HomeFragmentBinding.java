/*
 * Binds home_fragment to a holder for its LinearLayout root and five children: an ImageView, a
 * TabLayout, a CustomViewPager, a FrameLayout and a TextView. inflate builds the tree and routes
 * it through bind, which checks each id in the order the fields are declared and stops with a
 * NullPointerException naming the first absent one. The fields are final and set once, so the
 * holder reflects the tree as it stood at bind time.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.vector.maguatifen.R;
import com.vector.ui.view.CustomViewPager;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final CustomViewPager mViewPager;

  @NonNull
  public final FrameLayout messageButton;

  @NonNull
  public final TextView searchButton;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView customerService,
      @NonNull TabLayout mTabLayout, @NonNull CustomViewPager mViewPager,
      @NonNull FrameLayout messageButton, @NonNull TextView searchButton) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.messageButton = messageButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A break leaves id at the lookup that failed. For example, a layout lacking message_button
    // passes the first three checks and reaches the throw with id equal to R.id.message_button.
    missingId: {
      id = R.id.customer_service;
      ImageView customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The lookup is typed to CustomViewPager, so the view under R.id.mViewPager must be that
      // class or a subclass, or the assignment fails with a ClassCastException.
      CustomViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.message_button;
      FrameLayout messageButton = rootView.findViewById(id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new HomeFragmentBinding((LinearLayout) rootView, customerService, mTabLayout,
          mViewPager, messageButton, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
