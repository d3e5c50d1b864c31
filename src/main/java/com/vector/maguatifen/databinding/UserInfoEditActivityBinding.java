/*
 * Binds the user_info_edit_activity layout, exposing an EditText and a TextView below a
 * LinearLayout root. inflate builds the tree and hands it to bind, which requires both views and
 * otherwise throws a NullPointerException naming the missing ID.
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

public final class UserInfoEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView tips;

  private UserInfoEditActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.edit = edit;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root view itself. Attaching happens through
    // addView only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // edit is checked before tips, so if both are missing the message names edit.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new UserInfoEditActivityBinding((LinearLayout) rootView, edit, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
