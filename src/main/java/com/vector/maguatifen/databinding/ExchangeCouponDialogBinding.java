/*
 * Binds R.layout.exchange_coupon_dialog, a LinearLayout containing cancel and confirm_button
 * TextViews and a coupon EditText. inflate builds the tree and defers to bind, which finds the
 * three children by ID in that order and wraps them with the root. Any absent child ends the
 * process with an exception instead of a partly filled binding.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.exchange_coupon_dialog.
 */
public final class ExchangeCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText coupon;

  private ExchangeCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirmButton, @NonNull EditText coupon) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmButton = confirmButton;
    this.coupon = coupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached below when attachToParent is true,
    // and a null parent in that case throws.
    View root = inflater.inflate(R.layout.exchange_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCouponDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches the root's subtree; on the first null the break skips the
    // constructor and id names the view to report, so a missing confirm_button is reported even if
    // coupon is also missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coupon;
      EditText coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      return new ExchangeCouponDialogBinding((LinearLayout) rootView, cancel, confirmButton,
          coupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
