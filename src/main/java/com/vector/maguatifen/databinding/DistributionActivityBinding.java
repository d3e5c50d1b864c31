/*
 * Gives typed references to the seven views that distribution_activity requires under a
 * LinearLayout root, among them an app bar, a SwipeRefreshLayout, a tab layout and a view pager.
 * inflate builds the tree detached, attaches it on request and calls bind. bind looks up each id
 * in order and throws an exception naming the first one not found.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vector.ui.view.CustomViewPager;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.distribution_activity.
 */
public final class DistributionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bill;

  @NonNull
  public final TextView billCash;

  @NonNull
  public final TextView cash;

  /**
   * Looked up by id below, so it is a descendant of the LinearLayout root rather than the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private DistributionActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView bill, @NonNull TextView billCash, @NonNull TextView cash,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bill = bill;
    this.billCash = billCash;
    this.cash = cash;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, is returned; passing
    // attachToParent true with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.distribution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the id that returned null.
    int id;
    // A failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bill;
      TextView bill = rootView.findViewById(id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.bill_cash;
      TextView billCash = rootView.findViewById(id);
      if (billCash == null) {
        break missingId;
      }

      id = R.id.cash;
      TextView cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeed; casting the root throws ClassCastException if
      // it is not a LinearLayout.
      return new DistributionActivityBinding((LinearLayout) rootView, appBar, bill, billCash, cash,
          refreshLayout, tabLayout, viewPager);
    }
    // Example: a missing view_pager yields com.vector.maguatifen:id/view_pager in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
