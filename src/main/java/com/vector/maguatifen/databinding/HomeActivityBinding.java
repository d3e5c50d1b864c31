/*
 * Binds R.layout.home_activity: a LinearLayout root with three RadioButtons (mCourseButton,
 * mHomeButton, mMeButton), a RadioGroup and a CustomViewPager. Inflation passes through bind,
 * which resolves the five views by ID and returns a binding only when all of them are present.
 * This class holds the views together but does not connect the buttons to the pager.
 */
package com.vector.maguatifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vector.ui.view.CustomViewPager;

import com.vector.maguatifen.R;

/**
 * Typed references for R.layout.home_activity.
 */
public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton mCourseButton;

  @NonNull
  public final RadioButton mHomeButton;

  @NonNull
  public final RadioButton mMeButton;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final CustomViewPager mViewPager;

  private HomeActivityBinding(@NonNull LinearLayout rootView, @NonNull RadioButton mCourseButton,
      @NonNull RadioButton mHomeButton, @NonNull RadioButton mMeButton,
      @NonNull RadioGroup mRadioGroup, @NonNull CustomViewPager mViewPager) {
    this.rootView = rootView;
    this.mCourseButton = mCourseButton;
    this.mHomeButton = mHomeButton;
    this.mMeButton = mMeButton;
    this.mRadioGroup = mRadioGroup;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; attaching is done below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order, each breaking out on null with id set to the ID just
    // tried; for example, if mRadioGroup is absent, the three buttons were already found and the
    // error names mRadioGroup.
    missingId: {
      id = R.id.mCourseButton;
      RadioButton mCourseButton = rootView.findViewById(id);
      if (mCourseButton == null) {
        break missingId;
      }

      id = R.id.mHomeButton;
      RadioButton mHomeButton = rootView.findViewById(id);
      if (mHomeButton == null) {
        break missingId;
      }

      id = R.id.mMeButton;
      RadioButton mMeButton = rootView.findViewById(id);
      if (mMeButton == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup mRadioGroup = rootView.findViewById(id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      CustomViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      return new HomeActivityBinding((LinearLayout) rootView, mCourseButton, mHomeButton, mMeButton,
          mRadioGroup, mViewPager);
    }
    // getResourceName maps the int ID back to its package:type/name string, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
