/*
 * Gives typed references to the fourteen views that course_pay_dialog requires under a
 * LinearLayout root. inflate creates the tree detached, attaches it to the parent when asked, and
 * calls bind. bind looks the ids up one by one in alphabetical order and constructs the binding
 * only after every lookup has returned a view. The first null jumps to an error that names that
 * id.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.course_pay_dialog.
 */
public final class CoursePayDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot: the layout's outermost LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ali;

  @NonNull
  public final CheckBox aliCheckBox;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancel2;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final TextView goPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout notFree;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final CheckBox wxCheckBox;

  private CoursePayDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ali,
      @NonNull CheckBox aliCheckBox, @NonNull TextView cancel, @NonNull TextView cancel2,
      @NonNull TextView coupon, @NonNull LinearLayout couponContainer, @NonNull TextView goPrice,
      @NonNull ImageView image, @NonNull LinearLayout notFree, @NonNull TextView pay,
      @NonNull TextView price, @NonNull TextView title, @NonNull LinearLayout wx,
      @NonNull CheckBox wxCheckBox) {
    this.rootView = rootView;
    this.ali = ali;
    this.aliCheckBox = aliCheckBox;
    this.cancel = cancel;
    this.cancel2 = cancel2;
    this.coupon = coupon;
    this.couponContainer = couponContainer;
    this.goPrice = goPrice;
    this.image = image;
    this.notFree = notFree;
    this.pay = pay;
    this.price = price;
    this.title = title;
    this.wx = wx;
    this.wxCheckBox = wxCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root rather than the parent, so the addView
    // below attaches it exactly once.
    View root = inflater.inflate(R.layout.course_pay_dialog, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePayDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the id that came back null.
    int id;
    // Breaking out of this labeled block skips all later lookups and the constructor.
    missingId: {
      id = R.id.ali;
      LinearLayout ali = rootView.findViewById(id);
      if (ali == null) {
        break missingId;
      }

      id = R.id.ali_check_box;
      CheckBox aliCheckBox = rootView.findViewById(id);
      if (aliCheckBox == null) {
        break missingId;
      }

      // cancel and cancel2 are separate ids, and both must be present.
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

      id = R.id.coupon;
      TextView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayout couponContainer = rootView.findViewById(id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.go_price;
      TextView goPrice = rootView.findViewById(id);
      if (goPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.not_free;
      LinearLayout notFree = rootView.findViewById(id);
      if (notFree == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // wx and wx_check_box are distinct ids, each checked on its own, like ali and ali_check_box
      // above.
      id = R.id.wx;
      LinearLayout wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wx_check_box;
      CheckBox wxCheckBox = rootView.findViewById(id);
      if (wxCheckBox == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order must match the
      // constructor's parameter order; swapping two neighbouring TextViews would still compile.
      return new CoursePayDialogBinding((LinearLayout) rootView, ali, aliCheckBox, cancel, cancel2,
          coupon, couponContainer, goPrice, image, notFree, pay, price, title, wx, wxCheckBox);
    }
    // Yields the full package:type/entry name, such as com.vector.maguatifen:id/pay when the pay
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
