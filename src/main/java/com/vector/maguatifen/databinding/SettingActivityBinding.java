/*
 * Inflates or wraps the setting_activity layout and keeps typed references to its LinearLayout
 * root and twelve children: RelativeLayouts, ImageViews and TextViews. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent on request, and passes it to
 * bind. bind resolves the twelve ids one after another inside a labeled block. Any null result
 * jumps to the error path, which throws a NullPointerException naming that id. A binding is
 * therefore built only when the whole set is present, and its final fields cannot be repointed
 * later.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vector.maguatifen.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final ImageView clearTips;

  @NonNull
  public final RelativeLayout distributionContainer;

  @NonNull
  public final ImageView distributionIcon;

  @NonNull
  public final TextView distributionText;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final ImageView logoutTips;

  @NonNull
  public final RelativeLayout userProto;

  @NonNull
  public final ImageView userProtoTips;

  @NonNull
  public final RelativeLayout version;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final ImageView versionTips;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clear,
      @NonNull ImageView clearTips, @NonNull RelativeLayout distributionContainer,
      @NonNull ImageView distributionIcon, @NonNull TextView distributionText,
      @NonNull RelativeLayout logout, @NonNull ImageView logoutTips,
      @NonNull RelativeLayout userProto, @NonNull ImageView userProtoTips,
      @NonNull RelativeLayout version, @NonNull TextView versionName,
      @NonNull ImageView versionTips) {
    this.rootView = rootView;
    this.clear = clear;
    this.clearTips = clearTips;
    this.distributionContainer = distributionContainer;
    this.distributionIcon = distributionIcon;
    this.distributionText = distributionText;
    this.logout = logout;
    this.logoutTips = logoutTips;
    this.userProto = userProto;
    this.userProtoTips = userProtoTips;
    this.version = version;
    this.versionName = versionName;
    this.versionTips = versionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below so that the returned root is always the
    // layout's own top view; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Since id is set before each lookup, a break leaves it holding exactly the id that failed;
    // only the first failure is ever reported, even if several views are absent.
    missingId: {
      id = R.id.clear;
      // Each assignment also casts to the declared type, so a view with the right id but an
      // incompatible class throws ClassCastException instead of breaking out.
      RelativeLayout clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clear_tips;
      ImageView clearTips = rootView.findViewById(id);
      if (clearTips == null) {
        break missingId;
      }

      id = R.id.distribution_container;
      RelativeLayout distributionContainer = rootView.findViewById(id);
      if (distributionContainer == null) {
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

      id = R.id.logout;
      RelativeLayout logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_tips;
      ImageView logoutTips = rootView.findViewById(id);
      if (logoutTips == null) {
        break missingId;
      }

      id = R.id.user_proto;
      RelativeLayout userProto = rootView.findViewById(id);
      if (userProto == null) {
        break missingId;
      }

      id = R.id.user_proto_tips;
      ImageView userProtoTips = rootView.findViewById(id);
      if (userProtoTips == null) {
        break missingId;
      }

      id = R.id.version;
      RelativeLayout version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // Last of the twelve lookups; a break here means all eleven earlier ids were found, so the
      // error names version_tips.
      id = R.id.version_tips;
      ImageView versionTips = rootView.findViewById(id);
      if (versionTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned a view; arguments follow the
      // constructor's order.
      return new SettingActivityBinding((LinearLayout) rootView, clear, clearTips,
          distributionContainer, distributionIcon, distributionText, logout, logoutTips, userProto,
          userProtoTips, version, versionName, versionTips);
    }
    // getResourceName turns the int id back into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
