/*
 * Connects a LoginActivity.ViewHolder to its layout by view id. The constructor stores each found
 * view in the holder's field where one exists, and gives five views a debouncing click listener
 * that forwards to the holder's single onClick. The clickable views are also kept in this object's
 * own fields, so unbind can later detach their listeners. unbind may run only once, after
 * construction.
 */
package com.vector.maguatifen.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.view.LengthWatcherEditText;

public class LoginActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity.ViewHolder target;

  private View view7f090112;

  private View view7f090162;

  private View view7f0900f1;

  private View view7f0902d7;

  private View view7f0902bb;

  public LoginActivity$ViewHolder_ViewBinding(final LoginActivity.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneText'", LengthWatcherEditText.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.password_txt, "field 'mPasswordText'", LengthWatcherEditText.class);
    // The description string appears only in the error raised when the id is missing from source.
    // castView then checks the type separately, so the same View can both be stored and receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.get_button, "field 'mGetButton' and method 'onClick'");
    target.mGetButton = Utils.castView(view, R.id.get_button, "field 'mGetButton'", TextView.class);
    view7f090112 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onClick'");
    target.mLoginButton = view;
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_login, "field 'mEmailLogin' and method 'onClick'");
    target.mEmailLogin = Utils.castView(view, R.id.email_login, "field 'mEmailLogin'", TextView.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.agree, "field 'mCheckBox'", CheckBox.class);
    // wx_login and user_proto only get a listener, and the holder has no field for them, so this
    // binding's own field is the only place that reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onClick'");
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_proto, "method 'onClick'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity.ViewHolder target = this.target;
    // A second call would otherwise reach the view fields below after they were nulled, so the
    // misuse is reported here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneText = null;
    target.mPasswordText = null;
    target.mGetButton = null;
    target.mLoginButton = null;
    target.mEmailLogin = null;
    target.mCheckBox = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, each of which
    // captures target.
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
  }
}
