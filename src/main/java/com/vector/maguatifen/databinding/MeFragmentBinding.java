/*
 * Binds the profile layout, whose root is a ScrollView, to typed fields for an avatar and nick
 * name, an order card with a counter, a distribution row, a settings icon, and a set of entries
 * held as LinearLayouts. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds each of the twenty children in a fixed order and builds the binding only if all are
 * present. Every public field is therefore non-null. A missing child ends the process with
 * NullPointerException naming the first id that was not found.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class MeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like coupon, courseExchange, customerService, download, fav, message and orderButton, this
   * entry is typed as LinearLayout, so the view under its id must be one.
   */
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout advice;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarContainer;

  /**
   * buttonContainer1 and orderContainer are CardViews from androidx, so views of any other class
   * under these ids fail the cast in bind.
   */
  @NonNull
  public final CardView buttonContainer1;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final LinearLayout courseExchange;

  @NonNull
  public final LinearLayout customerService;

  /**
   * The distribution row's container, go image, icon and text are four separate fields, each
   * looked up by its own id.
   */
  @NonNull
  public final RelativeLayout distributionContainer;

  @NonNull
  public final ImageView distributionGo;

  @NonNull
  public final ImageView distributionIcon;

  @NonNull
  public final TextView distributionText;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout fav;

  @NonNull
  public final LinearLayout message;

  /**
   * The id behind this field is the camel-case R.id.nickName, unlike the underscore ids of the
   * other fields.
   */
  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout orderButton;

  @NonNull
  public final CardView orderContainer;

  /**
   * A TextView, so callers set the count as text.
   */
  @NonNull
  public final TextView orderCounter;

  @NonNull
  public final ImageView setting;

  /**
   * Private, so the only path to an instance goes through bind's twenty null checks.
   */
  private MeFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout address,
      @NonNull LinearLayout advice, @NonNull ImageView avatar, @NonNull LinearLayout avatarContainer,
      @NonNull CardView buttonContainer1, @NonNull LinearLayout coupon,
      @NonNull LinearLayout courseExchange, @NonNull LinearLayout customerService,
      @NonNull RelativeLayout distributionContainer, @NonNull ImageView distributionGo,
      @NonNull ImageView distributionIcon, @NonNull TextView distributionText,
      @NonNull LinearLayout download, @NonNull LinearLayout fav, @NonNull LinearLayout message,
      @NonNull TextView nickName, @NonNull LinearLayout orderButton,
      @NonNull CardView orderContainer, @NonNull TextView orderCounter, @NonNull ImageView setting) {
    this.rootView = rootView;
    this.address = address;
    this.advice = advice;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.buttonContainer1 = buttonContainer1;
    this.coupon = coupon;
    this.courseExchange = courseExchange;
    this.customerService = customerService;
    this.distributionContainer = distributionContainer;
    this.distributionGo = distributionGo;
    this.distributionIcon = distributionIcon;
    this.distributionText = distributionText;
    this.download = download;
    this.fav = fav;
    this.message = message;
    this.nickName = nickName;
    this.orderButton = orderButton;
    this.orderContainer = orderContainer;
    this.orderCounter = orderCounter;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching by hand keeps layout params from the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was being looked up.
    int id;
    // All twenty lookups search the tree from the ScrollView root downward. Since checks run in
    // declaration order, a missing setting is only found after the nineteen earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.address;
      LinearLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.advice;
      LinearLayout advice = rootView.findViewById(id);
      if (advice == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Each lookup's declared type is its cast target, so a present view of the wrong class
      // throws ClassCastException rather than taking the missing-id path.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      LinearLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.button_container1;
      CardView buttonContainer1 = rootView.findViewById(id);
      if (buttonContainer1 == null) {
        break missingId;
      }

      id = R.id.coupon;
      LinearLayout coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.course_exchange;
      LinearLayout courseExchange = rootView.findViewById(id);
      if (courseExchange == null) {
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.distribution_container;
      RelativeLayout distributionContainer = rootView.findViewById(id);
      if (distributionContainer == null) {
        break missingId;
      }

      id = R.id.distribution_go;
      ImageView distributionGo = rootView.findViewById(id);
      if (distributionGo == null) {
        break missingId;
      }

      id = R.id.distribution_icon;
      ImageView distributionIcon = rootView.findViewById(id);
      if (distributionIcon == null) {
        break missingId;
      }

      id = R.id.distribution_text;
      TextView distributionText = rootView.findViewById(id);
      if (distributionText == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fav;
      LinearLayout fav = rootView.findViewById(id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The resource id here is nickName, so renaming it in the layout to an underscore form would
      // make this lookup fail.
      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.order_button;
      LinearLayout orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_container;
      CardView orderContainer = rootView.findViewById(id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.order_counter;
      TextView orderCounter = rootView.findViewById(id);
      if (orderCounter == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // The root itself must be a ScrollView, or this cast throws even though every child was
      // found.
      return new MeFragmentBinding((ScrollView) rootView, address, advice, avatar, avatarContainer,
          buttonContainer1, coupon, courseExchange, customerService, distributionContainer,
          distributionGo, distributionIcon, distributionText, download, fav, message, nickName,
          orderButton, orderContainer, orderCounter, setting);
    }
    // The failing integer id is turned into its full package:type/entry name before being put in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
