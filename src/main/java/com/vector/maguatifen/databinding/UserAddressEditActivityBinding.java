/*
 * Wraps the user_address_edit_activity layout, exposing three EditTexts, a Switch and a TextView
 * as final fields set once by the private constructor. Both inflate overloads lead into bind. bind
 * resolves the five children in a fixed order and throws on the first one that is absent, so no
 * instance ever holds a null view.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class UserAddressEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final Switch def;

  @NonNull
  public final TextView dis;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  private UserAddressEditActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull Switch def, @NonNull TextView dis, @NonNull EditText name, @NonNull EditText phone) {
    this.rootView = rootView;
    this.address = address;
    this.def = def;
    this.dis = dis;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.user_address_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run address, def, dis, name, phone. If, for example, both dis and phone are missing,
    // the break after dis fires and the exception names dis only.
    missingId: {
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.def;
      Switch def = rootView.findViewById(id);
      if (def == null) {
        break missingId;
      }

      id = R.id.dis;
      TextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new UserAddressEditActivityBinding((LinearLayout) rootView, address, def, dis, name,
          phone);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
