/*
 * Holds typed, final references to the views of the address_selector_dialog layout. inflate builds
 * the tree detached, adds it to the parent if asked, then calls bind. bind looks up each required
 * id in order and either builds the binding or throws an exception naming the first id it could
 * not find. The root must be a LinearLayout because bind casts it.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.address_selector_dialog.
 */
public final class AddressSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancel2;

  @NonNull
  public final TextView city;

  @NonNull
  public final View cityTips;

  @NonNull
  public final TextView dis;

  @NonNull
  public final View disTips;

  @NonNull
  public final TextView pro;

  @NonNull
  public final View proTips;

  @NonNull
  public final RecyclerView recyclerView;

  private AddressSelectorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView cancel2, @NonNull TextView city, @NonNull View cityTips,
      @NonNull TextView dis, @NonNull View disTips, @NonNull TextView pro, @NonNull View proTips,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancel2 = cancel2;
    this.city = city;
    this.cityTips = cityTips;
    this.dis = dis;
    this.disTips = disTips;
    this.pro = pro;
    this.proTips = proTips;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent; it is attached by
    // hand below.
    View root = inflater.inflate(R.layout.address_selector_dialog, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectorDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path and skips the remaining
    // lookups.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel2;
      TextView cancel2 = rootView.findViewById(id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_tips;
      View cityTips = rootView.findViewById(id);
      if (cityTips == null) {
        break missingId;
      }

      id = R.id.dis;
      TextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.dis_tips;
      View disTips = rootView.findViewById(id);
      if (disTips == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.pro_tips;
      View proTips = rootView.findViewById(id);
      if (proTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AddressSelectorDialogBinding((LinearLayout) rootView, cancel, cancel2, city,
          cityTips, dis, disTips, pro, proTips, recyclerView);
    }
    // getResourceName gives the package:type/entry form, e.g. com.vector.maguatifen:id/city when
    // city is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
