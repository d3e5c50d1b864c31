/*
 * Gives a typed reference to the single content_container FrameLayout of coupon_use_activity,
 * under a LinearLayout root. inflate creates the tree detached, attaches it if asked, then calls
 * bind. bind throws an exception naming content_container when that view is absent.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.coupon_use_activity.
 */
public final class CouponUseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  private CouponUseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponUseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponUseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new root; attaching to a null parent would fail at addView.
    View root = inflater.inflate(R.layout.coupon_use_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponUseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches rootView and its descendants and returns null when no view has this
      // id.
      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new CouponUseActivityBinding((LinearLayout) rootView, contentContainer);
    }
    // The resource name is the full package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
