/*
 * Inflates or wraps the search_input_activity layout and keeps typed references to its
 * LinearLayout root and seven children, including a LengthWatcherEditText and a FlexboxLayout.
 * inflate always inflates the layout detached, optionally adds it to a parent, and then delegates
 * to bind. bind resolves the children in a fixed order and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find, so callers never get a
 * partly filled object.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.view.LengthWatcherEditText;

public final class SearchInputActivityBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LengthWatcherEditText editText;

  @NonNull
  public final FlexboxLayout historySearch;

  @NonNull
  public final LinearLayout historyTips;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final RelativeLayout titleBar;

  private SearchInputActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearHistory, @NonNull ImageView delete,
      @NonNull LengthWatcherEditText editText, @NonNull FlexboxLayout historySearch,
      @NonNull LinearLayout historyTips, @NonNull ImageView leftButton,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.delete = delete;
    this.editText = editText;
    this.historySearch = historySearch;
    this.historyTips = historyTips;
    this.leftButton = leftButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is added to it below, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.search_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookup order decides which id is reported. If clear_history and title_bar are both absent,
    // clear_history is named because it is checked first.
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // findViewById is generic, so the assignment casts the result to LengthWatcherEditText; a
      // view with this id but another class throws ClassCastException rather than being reported
      // as missing.
      LengthWatcherEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.history_search;
      FlexboxLayout historySearch = rootView.findViewById(id);
      if (historySearch == null) {
        break missingId;
      }

      id = R.id.history_tips;
      LinearLayout historyTips = rootView.findViewById(id);
      if (historyTips == null) {
        break missingId;
      }

      id = R.id.left_button;
      ImageView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached once all seven children are non-null.
      return new SearchInputActivityBinding((LinearLayout) rootView, clearHistory, delete, editText,
          historySearch, historyTips, leftButton, titleBar);
    }
    // Turns the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
