/*
 * Binds the login screen layout, whose root is a LinearLayout, to typed fields for its phone and
 * password inputs, their dividers, a hint text, buttons, an agreement check box and an image view.
 * The inflate overloads inflate the layout and forward the root to bind. bind searches for all
 * eleven children in a fixed order and constructs the binding only if each is found, so every
 * field is non-null. The first missing child stops the process with a NullPointerException naming
 * its id.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.view.LengthWatcherEditText;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView emailLogin;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final TextView loginButton;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View passwordDivider;

  /**
   * Typed as the app's LengthWatcherEditText, so a plain EditText under this id fails the implicit
   * cast in bind.
   */
  @NonNull
  public final LengthWatcherEditText passwordTxt;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView phoneTips;

  @NonNull
  public final LengthWatcherEditText phoneTxt;

  @NonNull
  public final TextView userProto;

  @NonNull
  public final ImageView wxLogin;

  /**
   * Only bind calls this, after all eleven lookups have returned non-null views.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agree,
      @NonNull TextView emailLogin, @NonNull TextView getButton, @NonNull TextView loginButton,
      @NonNull View passwordDivider, @NonNull LengthWatcherEditText passwordTxt,
      @NonNull View phoneDivider, @NonNull TextView phoneTips,
      @NonNull LengthWatcherEditText phoneTxt, @NonNull TextView userProto,
      @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.agree = agree;
    this.emailLogin = emailLogin;
    this.getButton = getButton;
    this.loginButton = loginButton;
    this.passwordDivider = passwordDivider;
    this.passwordTxt = passwordTxt;
    this.phoneDivider = phoneDivider;
    this.phoneTips = phoneTips;
    this.phoneTxt = phoneTxt;
    this.userProto = userProto;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding the view is a separate step, which throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was being looked up.
    int id;
    // The order is agree, email_login, get_button, login_button, password_divider, password_txt,
    // phone_divider, phone_tips, phone_txt, user_proto, wx_login. If phone_tips is missing, the
    // first seven succeed, id is left at phone_tips, and the last three are never searched.
    missingId: {
      id = R.id.agree;
      CheckBox agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.email_login;
      TextView emailLogin = rootView.findViewById(id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.get_button;
      TextView getButton = rootView.findViewById(id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_divider;
      // No cast narrows this lookup, so unlike the typed fields it only fails when the id is
      // absent.
      View passwordDivider = rootView.findViewById(id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = R.id.password_txt;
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
      // The implicit cast to LengthWatcherEditText throws ClassCastException for a view of another
      // class, instead of taking the missing-view path.
      LengthWatcherEditText phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.user_proto;
      TextView userProto = rootView.findViewById(id);
      if (userProto == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all lookups succeed.
      return new LoginActivityBinding((LinearLayout) rootView, agree, emailLogin, getButton,
          loginButton, passwordDivider, passwordTxt, phoneDivider, phoneTips, phoneTxt, userProto,
          wxLogin);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
