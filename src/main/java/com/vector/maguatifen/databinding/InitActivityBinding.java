/*
 * Binds the init screen layout, whose root is a RelativeLayout and has no id-bound children, so
 * the binding exposes only getRoot. inflate builds the view and hands it to bind, which checks it
 * for null and casts it.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class InitActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private InitActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller adds it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Adding the view is a separate step, and it fails
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.init_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitActivityBinding bind(@NonNull View rootView) {
    // A null root is rejected here. A non-RelativeLayout root is rejected by the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InitActivityBinding((RelativeLayout) rootView);
  }
}
