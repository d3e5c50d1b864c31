/*
 * Inflates or wraps the sex_dialog layout and keeps its LinearLayout root and four TextView
 * children. inflate builds the view tree detached, attaches it to the parent only on request, and
 * passes it to bind. bind finds cancel, man, none and woman in that order and throws a
 * NullPointerException naming the first id that is not present.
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

public final class SexDialogBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView none;

  @NonNull
  public final TextView woman;

  private SexDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView man, @NonNull TextView none, @NonNull TextView woman) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.man = man;
    this.none = none;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is the dialog layout's own root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id always holds the id of the latest lookup, so after a break it identifies the missing
    // view; with man and woman both absent, man is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.none;
      TextView none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.woman;
      TextView woman = rootView.findViewById(id);
      if (woman == null) {
        break missingId;
      }

      // Built only after all four lookups succeed.
      return new SexDialogBinding((LinearLayout) rootView, cancel, man, none, woman);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
