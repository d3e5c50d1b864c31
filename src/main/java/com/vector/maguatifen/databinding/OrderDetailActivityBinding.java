/*
 * Holds typed references to the fourteen views of R.layout.order_detail_activity: one ImageView
 * and thirteen TextViews, among them three buttons, under a LinearLayout root. inflate(inflater)
 * calls the three-argument inflate with no parent. That method inflates the layout without
 * attaching it, adds the root to the parent itself when asked to, and passes the root to bind.
 * bind finds every required view and calls the private constructor. If any view is missing, no
 * binding is made and a NullPointerException names the missing id.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.order_detail_activity.
 */
public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView payClass;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView totalPrice;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so none
   * of the public fields holds null.
   */
  private OrderDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView button0, @NonNull TextView button1, @NonNull TextView button2,
      @NonNull TextView createdTime, @NonNull TextView orderNo, @NonNull TextView payClass,
      @NonNull TextView payTime, @NonNull TextView payType, @NonNull TextView price,
      @NonNull TextView teacherName, @NonNull TextView time, @NonNull TextView title2,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.createdTime = createdTime;
    this.orderNo = orderNo;
    this.payClass = payClass;
    this.payTime = payTime;
    this.payType = payType;
    this.price = price;
    this.teacherName = teacherName;
    this.time = time;
    this.title2 = title2;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a parent and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose. With true, inflate would return the parent, and bind would then
    // cast and search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so the code after the block can report which
    // view was absent.
    int id;
    // Any null lookup jumps to the end of this block. Only the return inside it produces a
    // binding, so a partial binding is never built.
    missingId: {
      // findViewById is generic, and the assignment casts the result to ImageView. A view with
      // this id but of another class throws ClassCastException rather than breaking out.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button0;
      TextView button0 = rootView.findViewById(id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.created_time;
      TextView createdTime = rootView.findViewById(id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pay_class;
      TextView payClass = rootView.findViewById(id);
      if (payClass == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      // R.id.time is the same constant the order comment binding looks up. findViewById searches
      // only the subtree under rootView, so each binding gets the view of its own layout.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OrderDetailActivityBinding((LinearLayout) rootView, avatar, button0, button1,
          button2, createdTime, orderNo, payClass, payTime, payType, price, teacherName, time,
          title2, totalPrice);
    }
    // Turns the numeric id left from the failed lookup into its "package:type/entry" resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
