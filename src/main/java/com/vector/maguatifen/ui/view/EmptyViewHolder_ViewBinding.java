/*
 * Holds the view lookups for EmptyViewHolder. The constructor finds the three views by id, checks
 * their types and writes them into the holder's fields; unbind clears those fields again.
 */
package com.vector.maguatifen.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

/**
 * @Description:EmptyViewHolder 的视图绑定
 */
public class EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyViewHolder target;

  @UiThread
  public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, fails here with the field name in the message.
    target.mEmptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'mEmptyImage'", ImageView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'mLoadingView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyImage = null;
    target.mEmptyText = null;
    target.mLoadingView = null;
  }
}
