/*
 * Inflates or wraps the title_fragment layout and keeps its RelativeLayout root and four children:
 * two ImageViews and two TextViews. Each inflate overload inflates the layout detached, adds it to
 * the parent on request and delegates to bind. bind resolves affirmImage, affirmText, backButton
 * and title in that order, and throws a NullPointerException naming the first id not present, so a
 * returned binding never has an unset field.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class TitleFragmentBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView affirmImage;

  @NonNull
  public final TextView affirmText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  private TitleFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView affirmImage,
      @NonNull TextView affirmText, @NonNull ImageView backButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirmImage = affirmImage;
    this.affirmText = affirmText;
    this.backButton = backButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is this layout's own top view; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.title_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Because id is set before each lookup, a break leaves it naming the failing view; with both
    // affirmText and title missing, only affirmText is reported.
    missingId: {
      id = R.id.affirmImage;
      ImageView affirmImage = rootView.findViewById(id);
      if (affirmImage == null) {
        break missingId;
      }

      id = R.id.affirmText;
      TextView affirmText = rootView.findViewById(id);
      if (affirmText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups return a view.
      return new TitleFragmentBinding((RelativeLayout) rootView, affirmImage, affirmText,
          backButton, title);
    }
    // Resolves the int id to its resource name so the error names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
