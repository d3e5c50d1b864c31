/*
 * Binds the menu-item layout, whose root is a single TextView with no id-bound children. The
 * binding therefore only hands back that text view. The inflate overloads inflate the layout and
 * pass the result through bind, which checks it for null and casts it.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached TextView with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added by hand afterward, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // This is the only check, and a root of another class fails at the TextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuItemBinding((TextView) rootView);
  }
}
