/*
 * Binds the large-image screen layout, whose root is a LinearLayout, to typed fields for its title
 * bar, back button, check box, image container and submit controls. The inflate overloads inflate
 * the layout and pass the result to bind. bind looks up each of the seven children in a fixed
 * order and builds the binding only when all are present, so every public field is non-null
 * afterward. If any child is absent, it throws NullPointerException carrying that view's resource
 * name.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;
import com.vector.maguatifen.ui.view.InterceptCheckBox;

public final class ImageSelectorShowLargeImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as the app's InterceptCheckBox, so a plain CheckBox under this id fails the implicit
   * cast in bind.
   */
  @NonNull
  public final InterceptCheckBox checkbox;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout submitBtnContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only bind calls this, after all seven null checks have passed.
   */
  private ImageSelectorShowLargeImageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull InterceptCheckBox checkbox,
      @NonNull FrameLayout imageContainer, @NonNull Button submitBtn,
      @NonNull RelativeLayout submitBtnContainer, @NonNull TextView title,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkbox = checkbox;
    this.imageContainer = imageContainer;
    this.submitBtn = submitBtn;
    this.submitBtnContainer = submitBtnContainer;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorShowLargeImageActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorShowLargeImageActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.image_selector_show_large_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorShowLargeImageActivityBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was being looked up.
    int id;
    // Lookups run in the order back_btn, checkbox, image_container, submit_btn,
    // submit_btn_container, title, title_bar. If both back_btn and title are missing, only
    // back_btn is reported, because the block exits at the first null.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      InterceptCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn_container;
      RelativeLayout submitBtnContainer = rootView.findViewById(id);
      if (submitBtnContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ImageSelectorShowLargeImageActivityBinding((LinearLayout) rootView, backBtn,
          checkbox, imageContainer, submitBtn, submitBtnContainer, title, titleBar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
