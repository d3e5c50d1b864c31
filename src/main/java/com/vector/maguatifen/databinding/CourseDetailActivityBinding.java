/*
 * Wraps the course detail screen layout: inflate loads R.layout.course_detail_activity and hands
 * its root to bind, which looks up twenty-four child views by ID and stores them, with the root,
 * in final fields. Both inflate overloads end in bind, so every instance that is returned holds
 * non-null references in all fields. The first lookup that comes back null stops binding and
 * raises a NullPointerException naming that ID, so a partly filled binding never escapes.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vector.maguatifen.R;
import com.vector.ui.view.CustomViewPager;

public final class CourseDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back0;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final TextView buyTotal;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView csTips;

  @NonNull
  public final RelativeLayout customerService;

  @NonNull
  public final ImageView fav1;

  @NonNull
  public final ImageView fva0;

  @NonNull
  public final TextView pay;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final ImageView share0;

  @NonNull
  public final ImageView share1;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FlexboxLayout teachers;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout title0;

  @NonNull
  public final RelativeLayout title1;

  @NonNull
  public final TextView type;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private CourseDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back0, @NonNull ImageView back1,
      @NonNull TextView buyTotal, @NonNull CoordinatorLayout contentContainer,
      @NonNull ImageView coverImage, @NonNull ImageView csTips,
      @NonNull RelativeLayout customerService, @NonNull ImageView fav1, @NonNull ImageView fva0,
      @NonNull TextView pay, @NonNull LinearLayout payContainer, @NonNull TextView price,
      @NonNull TextView priceTips, @NonNull ImageView share0, @NonNull ImageView share1,
      @NonNull TextView startTime, @NonNull TabLayout tabLayout, @NonNull FlexboxLayout teachers,
      @NonNull TextView title, @NonNull RelativeLayout title0, @NonNull RelativeLayout title1,
      @NonNull TextView type, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back0 = back0;
    this.back1 = back1;
    this.buyTotal = buyTotal;
    this.contentContainer = contentContainer;
    this.coverImage = coverImage;
    this.csTips = csTips;
    this.customerService = customerService;
    this.fav1 = fav1;
    this.fva0 = fva0;
    this.pay = pay;
    this.payContainer = payContainer;
    this.price = price;
    this.priceTips = priceTips;
    this.share0 = share0;
    this.share1 = share1;
    this.startTime = startTime;
    this.tabLayout = tabLayout;
    this.teachers = teachers;
    this.title = title;
    this.title0 = title0;
    this.title1 = title1;
    this.type = type;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back detached, and the inflater has no parent from which to
   * build layout params for it.
   */
  @NonNull
  public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build the root's layout params and returns the
    // root itself rather than parent; the explicit addView below attaches it, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.course_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root may already sit in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required ID; the root must also be a
   * RelativeLayout, which is checked only by the cast after all lookups succeed.
   */
  @NonNull
  public static CourseDetailActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block, skipping the return and reaching the throw below with id
    // still set to the failed lookup. For example, if every view through customer_service is found
    // but fav1 is not, id equals R.id.fav1 at the break and that name is reported; lookups run in
    // the order written, so only the first missing ID is named.
    missingId: {
      id = R.id.app_bar;
      // findViewById checks rootView and then its descendants; if an ID occurs more than once, the
      // first match found is used.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back0;
      ImageView back0 = rootView.findViewById(id);
      if (back0 == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageView back1 = rootView.findViewById(id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.buy_total;
      TextView buyTotal = rootView.findViewById(id);
      if (buyTotal == null) {
        break missingId;
      }

      id = R.id.content_container;
      CoordinatorLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cs_tips;
      ImageView csTips = rootView.findViewById(id);
      if (csTips == null) {
        break missingId;
      }

      id = R.id.customer_service;
      RelativeLayout customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.fav1;
      ImageView fav1 = rootView.findViewById(id);
      if (fav1 == null) {
        break missingId;
      }

      id = R.id.fva0;
      ImageView fva0 = rootView.findViewById(id);
      if (fva0 == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_container;
      LinearLayout payContainer = rootView.findViewById(id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_tips;
      TextView priceTips = rootView.findViewById(id);
      if (priceTips == null) {
        break missingId;
      }

      id = R.id.share0;
      ImageView share0 = rootView.findViewById(id);
      if (share0 == null) {
        break missingId;
      }

      id = R.id.share1;
      ImageView share1 = rootView.findViewById(id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.teachers;
      FlexboxLayout teachers = rootView.findViewById(id);
      if (teachers == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title0;
      RelativeLayout title0 = rootView.findViewById(id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      RelativeLayout title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CourseDetailActivityBinding((RelativeLayout) rootView, appBar, back0, back1,
          buyTotal, contentContainer, coverImage, csTips, customerService, fav1, fva0, pay,
          payContainer, price, priceTips, share0, share1, startTime, tabLayout, teachers, title,
          title0, title1, type, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the ID as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
