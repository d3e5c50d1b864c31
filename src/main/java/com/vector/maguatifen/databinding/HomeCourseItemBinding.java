/*
 * Binds the home_course_item layout to a typed holder: inflate builds the view tree and hands its
 * root to bind, which finds eleven child views by id and keeps them in final fields next to a
 * CardView root. bind also accepts a tree inflated elsewhere. The lookups run in a fixed order,
 * and the first one that finds nothing ends the process with a NullPointerException naming that
 * id, so a holder is only ever built with every field non-null.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vector.maguatifen.R;

public final class HomeCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView maxUser;

  @NonNull
  public final TextView nowUser;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price0;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final TextView tags;

  @NonNull
  public final FlexboxLayout teachers;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userLastDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeCourseItemBinding(@NonNull CardView rootView, @NonNull LinearLayout countContainer,
      @NonNull TextView description, @NonNull TextView maxUser, @NonNull TextView nowUser,
      @NonNull TextView price, @NonNull TextView price0, @NonNull TextView priceTips,
      @NonNull TextView tags, @NonNull FlexboxLayout teachers, @NonNull TextView title,
      @NonNull TextView userLastDesc) {
    this.rootView = rootView;
    this.countContainer = countContainer;
    this.description = description;
    this.maxUser = maxUser;
    this.nowUser = nowUser;
    this.price = price;
    this.price0 = price0;
    this.priceTips = priceTips;
    this.tags = tags;
    this.teachers = teachers;
    this.title = title;
    this.userLastDesc = userLastDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it; any attachment happens explicitly below.
    View root = inflater.inflate(R.layout.home_course_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The success path returns from inside this labeled block, so a break skips the return and
    // falls through to the throw, with id still set to the lookup that failed. For example, if
    // description is absent, id is R.id.description at the break and the message names that
    // resource.
    missingId: {
      id = R.id.count_container;
      LinearLayout countContainer = rootView.findViewById(id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.max_user;
      TextView maxUser = rootView.findViewById(id);
      if (maxUser == null) {
        break missingId;
      }

      id = R.id.now_user;
      TextView nowUser = rootView.findViewById(id);
      if (nowUser == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price0;
      TextView price0 = rootView.findViewById(id);
      if (price0 == null) {
        break missingId;
      }

      id = R.id.price_tips;
      TextView priceTips = rootView.findViewById(id);
      if (priceTips == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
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

      id = R.id.user_last_desc;
      TextView userLastDesc = rootView.findViewById(id);
      if (userLastDesc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new HomeCourseItemBinding((CardView) rootView, countContainer, description, maxUser,
          nowUser, price, price0, priceTips, tags, teachers, title, userLastDesc);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
