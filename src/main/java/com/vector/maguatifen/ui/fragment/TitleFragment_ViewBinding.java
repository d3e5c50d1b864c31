/*
 * Binds TitleFragment's four view fields from a source view and routes clicks on the confirm text,
 * the confirm image and the back button to TitleFragment.onClick. The three clickable views are
 * kept in fields so that unbind can detach their listeners. unbind clears both the fragment's
 * fields and the listeners, and may be called only once.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

public class TitleFragment_ViewBinding implements Unbinder {
  private TitleFragment target;

  private View view7f09004d;

  private View view7f09004c;

  private View view7f090066;

  public TitleFragment_ViewBinding(final TitleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView-style lookups throw if the id is missing from the layout, so any layout
    // used with TitleFragment must contain all four views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.affirmText, "field 'mAffirmText' and method 'onClick'");
    target.mAffirmText = Utils.castView(view, R.id.affirmText, "field 'mAffirmText'", TextView.class);
    view7f09004d = view;
    // Butter Knife's DebouncingOnClickListener ignores a repeat click that comes right after the
    // previous one, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirmImage, "field 'mAffirmImage' and method 'onClick'");
    target.mAffirmImage = Utils.castView(view, R.id.affirmImage, "field 'mAffirmImage'", ImageView.class);
    view7f09004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.backButton, "field 'mBackButton' and method 'onClick'");
    target.mBackButton = Utils.castView(view, R.id.backButton, "field 'mBackButton'", ImageView.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TitleFragment target = this.target;
    // A second unbind on the same binding throws, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAffirmText = null;
    target.mAffirmImage = null;
    target.mBackButton = null;

    // Removes the listeners so the views no longer keep the fragment alive through the click
    // callbacks.
    view7f09004d.setOnClickListener(null);
    view7f09004d = null;
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
