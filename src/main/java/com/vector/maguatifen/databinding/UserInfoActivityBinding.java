/*
 * Gives typed access to nineteen views of the user_info_activity layout under a LinearLayout root:
 * nine RelativeLayouts whose names end in Container, eight TextViews and two ImageViews. Both
 * inflate overloads build the tree and defer to bind. bind resolves all nineteen IDs in a fixed
 * order and builds the instance through the private constructor only when none is missing, so
 * every public field is non-null once an instance exists.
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

public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Each Container field is a separate RelativeLayout found under its own ID. bind checks it as
   * well as the view it is named after, so a layout that keeps the inner view but drops its
   * container still fails.
   */
  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout birthdayContainer;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout cityContainer;

  @NonNull
  public final TextView grade;

  @NonNull
  public final RelativeLayout gradeContainer;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout nickNameContainer;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneContainer;

  /**
   * phoneGo has no matching Container field; it is the second ImageView besides avatar, resolved
   * from the phone_go ID.
   */
  @NonNull
  public final ImageView phoneGo;

  @NonNull
  public final TextView school;

  @NonNull
  public final RelativeLayout schoolContainer;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexContainer;

  @NonNull
  public final TextView subject;

  @NonNull
  public final RelativeLayout subjectContainer;

  /**
   * Parameter order matches the field declarations and the lookup order in bind. Several adjacent
   * parameters share a type, so swapping two of them, such as birthday and city, would still
   * compile but bind the wrong views.
   */
  private UserInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout avatarContainer, @NonNull TextView birthday,
      @NonNull RelativeLayout birthdayContainer, @NonNull TextView city,
      @NonNull RelativeLayout cityContainer, @NonNull TextView grade,
      @NonNull RelativeLayout gradeContainer, @NonNull TextView nickName,
      @NonNull RelativeLayout nickNameContainer, @NonNull TextView phone,
      @NonNull RelativeLayout phoneContainer, @NonNull ImageView phoneGo, @NonNull TextView school,
      @NonNull RelativeLayout schoolContainer, @NonNull TextView sex,
      @NonNull RelativeLayout sexContainer, @NonNull TextView subject,
      @NonNull RelativeLayout subjectContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.birthday = birthday;
    this.birthdayContainer = birthdayContainer;
    this.city = city;
    this.cityContainer = cityContainer;
    this.grade = grade;
    this.gradeContainer = gradeContainer;
    this.nickName = nickName;
    this.nickNameContainer = nickNameContainer;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneGo = phoneGo;
    this.school = school;
    this.schoolContainer = schoolContainer;
    this.sex = sex;
    this.sexContainer = sexContainer;
    this.subject = subject;
    this.subjectContainer = subjectContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the inflated root itself. addView then
    // attaches it only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked alphabetically by ID name, each view before its container. The first null
    // exits the block with id holding that ID, so if both city_container and sex are missing, only
    // city_container is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      RelativeLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_container;
      RelativeLayout birthdayContainer = rootView.findViewById(id);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_container;
      RelativeLayout cityContainer = rootView.findViewById(id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.grade_container;
      RelativeLayout gradeContainer = rootView.findViewById(id);
      if (gradeContainer == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_container;
      RelativeLayout nickNameContainer = rootView.findViewById(id);
      if (nickNameContainer == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_container;
      RelativeLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      // phone_go is checked after phone_container and before school, so a layout lacking both
      // phone_go and school reports phone_go.
      id = R.id.phone_go;
      ImageView phoneGo = rootView.findViewById(id);
      if (phoneGo == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school_container;
      RelativeLayout schoolContainer = rootView.findViewById(id);
      if (schoolContainer == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_container;
      RelativeLayout sexContainer = rootView.findViewById(id);
      if (sexContainer == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_container;
      RelativeLayout subjectContainer = rootView.findViewById(id);
      if (subjectContainer == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded here. The cast requires the root to be a LinearLayout
      // and throws ClassCastException for any other type.
      return new UserInfoActivityBinding((LinearLayout) rootView, avatar, avatarContainer, birthday,
          birthdayContainer, city, cityContainer, grade, gradeContainer, nickName,
          nickNameContainer, phone, phoneContainer, phoneGo, school, schoolContainer, sex,
          sexContainer, subject, subjectContainer);
    }
    // getResourceName maps the stored ID back to its package:type/entry name, which is appended to
    // the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
