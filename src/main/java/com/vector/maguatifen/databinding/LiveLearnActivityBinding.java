/*
 * Binds the live-learning screen layout, whose root is a LinearLayout, to typed fields for a
 * footer, a SuperPlayerView and its container, a RecyclerView and a SwipeRefreshLayout. The
 * inflate overloads inflate the layout and pass the root to bind. bind searches for each of the
 * five children in turn and creates the binding only when all exist, so no field is ever null. A
 * missing child aborts with NullPointerException naming that child's resource id.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.play.SuperPlayerView;
import com.vector.maguatifen.R;

public final class LiveLearnActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final RelativeLayout playerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so a binding cannot be built without bind's lookups.
   */
  private LiveLearnActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footer,
      @NonNull SuperPlayerView playerView, @NonNull RelativeLayout playerViewContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.playerView = playerView;
    this.playerViewContainer = playerViewContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLearnActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLearnActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand just after inflation, so passing attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.live_learn_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLearnActivityBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was being looked up.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, if player_view_container is absent, footer and player_view were found,
    // recycler_view is never searched, and the message names player_view_container.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The declared type drives findViewById's cast, so a view under this id that is not a
      // SuperPlayerView throws ClassCastException instead of breaking out.
      SuperPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_view_container;
      RelativeLayout playerViewContainer = rootView.findViewById(id);
      if (playerViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all five lookups
      // succeed.
      return new LiveLearnActivityBinding((LinearLayout) rootView, footer, playerView,
          playerViewContainer, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
