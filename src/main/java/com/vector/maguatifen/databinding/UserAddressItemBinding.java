/*
 * Binds the user_address_item layout, whose root is a RelativeLayout holding four TextViews. The
 * three-argument inflate lets a caller supply a parent for layout params without attaching to it.
 * bind then finds each TextView under the root and builds the binding only when all four exist.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class UserAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView def;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private UserAddressItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView def, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.def = def;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is the inflated root itself rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.user_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single exit for failures: a null result breaks out with id still set
    // to the view just searched. For example, if address is found but def is not, id is def.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.def;
      TextView def = rootView.findViewById(id);
      if (def == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout; any other root type throws
      // ClassCastException.
      return new UserAddressItemBinding((RelativeLayout) rootView, address, def, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
