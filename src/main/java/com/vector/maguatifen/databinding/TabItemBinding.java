/*
 * Wraps the tab_item layout, whose top element is a single TextView that the binding exposes both
 * as its root and as text1. inflate inflates it detached, attaches it on request and delegates to
 * bind, which does no child lookups.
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

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final TextView text1;

  private TabItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // The only null guard, since there is no findViewById call that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as text1, so a root that is not a TextView throws ClassCastException
    // here.
    TextView text1 = (TextView) rootView;

    return new TabItemBinding((TextView) rootView, text1);
  }
}
