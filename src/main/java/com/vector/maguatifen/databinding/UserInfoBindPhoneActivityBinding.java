/*
 * Binds the user_info_bind_phone_activity layout, exposing three TextViews, two plain Views and
 * two LengthWatcherEditText inputs from under a LinearLayout root. The inflate overloads build the
 * tree and pass it to bind. bind looks up all seven children in declaration order and builds the
 * instance only when every one is present; otherwise it throws with the first missing ID.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.view.LengthWatcherEditText;

public final class UserInfoBindPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView getButton;

  /**
   * This field is declared as plain View, so any widget type under password_divider is accepted by
   * the lookup; the same holds for phoneDivider.
   */
  @NonNull
  public final View passwordDivider;

  @NonNull
  public final LengthWatcherEditText passwordTxt;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView phoneTips;

  @NonNull
  public final LengthWatcherEditText phoneTxt;

  private UserInfoBindPhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView getButton, @NonNull View passwordDivider,
      @NonNull LengthWatcherEditText passwordTxt, @NonNull View phoneDivider,
      @NonNull TextView phoneTips, @NonNull LengthWatcherEditText phoneTxt) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.getButton = getButton;
    this.passwordDivider = passwordDivider;
    this.passwordTxt = passwordTxt;
    this.phoneDivider = phoneDivider;
    this.phoneTips = phoneTips;
    this.phoneTxt = phoneTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root. parent still supplies
    // layout params, and addView attaches the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_bind_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBindPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when a lookup returns null the break carries that ID
    // out of the block. For example, if both phone_tips and phone_txt are missing, phone_tips is
    // reported because it is checked first.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.get_button;
      TextView getButton = rootView.findViewById(id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.password_divider;
      View passwordDivider = rootView.findViewById(id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = R.id.password_txt;
      // findViewById is generic, so this assignment casts. If the view under password_txt is not a
      // LengthWatcherEditText, the call fails with ClassCastException rather than the missing-view
      // error.
      LengthWatcherEditText passwordTxt = rootView.findViewById(id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.phone_divider;
      View phoneDivider = rootView.findViewById(id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phone_tips;
      TextView phoneTips = rootView.findViewById(id);
      if (phoneTips == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      LengthWatcherEditText phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws ClassCastException.
      return new UserInfoBindPhoneActivityBinding((LinearLayout) rootView, confirmButton, getButton,
          passwordDivider, passwordTxt, phoneDivider, phoneTips, phoneTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
