/*
 * Connects a WebViewActivity.ViewHolder to views under the given root. Four fields are looked up
 * by id and checked against their expected types, and clicks on the back button are forwarded to
 * the holder's onClick. unbind reverses this once by clearing the fields and the listener; a
 * second call throws because target is already null.
 */
package com.vector.maguatifen.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

public class WebViewActivity$ViewHolder_ViewBinding implements Unbinder {
  private WebViewActivity.ViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener set here.
   */
  private View view7f090067;

  public WebViewActivity$ViewHolder_ViewBinding(WebViewActivity.ViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception, naming the field in
    // the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view7f090067 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mFrameLayout = null;
    target.mProgressBar = null;
    target.mTitleText = null;

    view7f090067.setOnClickListener(null);
    view7f090067 = null;
  }
}
