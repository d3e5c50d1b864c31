/*
 * Wraps an inflated R.layout.distribution_fragment whose root view is itself a RecyclerView, and
 * exposes that one view both as the root and as recyclerView. The inflate overloads build the view
 * tree and pass it to bind, which casts it and wraps the result.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.distribution_fragment.
 */
public final class DistributionFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DistributionFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the view
    // detached so that attaching happens only in the next step and only on request; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.distribution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root and recyclerView are the same object; a root that
    // is not a RecyclerView fails this cast with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DistributionFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
