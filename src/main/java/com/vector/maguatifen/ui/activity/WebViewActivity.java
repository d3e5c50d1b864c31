/*
 * Shows a web page in a WebView under a title bar, opened through start with a URL and an optional
 * title. onCreate reads both extras, inflates the layout and builds a ViewHolder, which binds the
 * views, covers the page with a loading view and wires the two clients. After the first page
 * finishes, the chrome client swaps the loading view for a progress bar and replaces the title
 * with the page's own. The back key walks the WebView history before leaving the screen.
 */
package com.vector.maguatifen.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseActivity;
import com.vector.maguatifen.ui.view.EmptyViewHolder;
import com.vector.maguatifen.util.WebUtils;

public class WebViewActivity extends BaseActivity {

    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";

    /**
     * The title may be null, in which case onCreate shows an empty title.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    private String mUrl;
    private String mTitle;
    private ViewHolder mViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // mUrl must be set before the ViewHolder is built, because the ViewHolder constructor
        // loads it.
        mUrl = intent.getStringExtra(KEY_URL);
        mTitle = intent.getStringExtra(KEY_TITLE);
        setContentView(R.layout.web_view_activity);
        // Binds against the decor view, which contains the layout set just above.
        mViewHolder = new ViewHolder(getWindow().getDecorView());
        mViewHolder.mTitleText.setText(mTitle == null ? "" : mTitle);
        mViewHolder.mWebView.loadUrl(mUrl);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only when no earlier page is
        // left.
        if (mViewHolder.mWebView.canGoBack()) {
            mViewHolder.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    class ViewHolder {

        @BindView(R.id.web_view)
        WebView mWebView;

        @BindView(R.id.empty_view_container)
        FrameLayout mFrameLayout;

        @BindView(R.id.progress_bar)
        ProgressBar mProgressBar;

        @BindView(R.id.title)
        TextView mTitleText;

        private EmptyViewHolder mEmptyViewHolder;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Starts hidden; onProgressChanged shows it only after the loading view is gone.
            mProgressBar.setVisibility(View.GONE);
            mEmptyViewHolder = new EmptyViewHolder(mContext, mFrameLayout);
            mFrameLayout.addView(mEmptyViewHolder.getView());
            mEmptyViewHolder.showLoading();
            WebUtils.setting(mWebView);
            mWebView.setWebViewClient(new CustomWebViewClient());
            mWebView.setWebChromeClient(new CustomWebChromeClient());
            mWebView.loadUrl(mUrl);
        }

        /**
         * The toolbar back button closes the screen at once, without walking the history as the
         * back key does.
         */
        @OnClick(R.id.back_btn)
        public void onClick(View view) {
            if (view.getId() == R.id.back_btn) {
                finish();
            }
        }
    }

    /**
     * Keeps every followed link inside this WebView.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mViewHolder.mWebView.loadUrl(url);
            // Returning true marks the link as handled here, so the WebView loads it only through
            // the loadUrl call above.
            return true;
        }
    }

    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Replaces the title passed in the intent with the page's own title.
            mViewHolder.mTitleText.setText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100, both the loading view and the bar are hidden. Before that, nothing shows
            // while the loading view still covers the first page. For later pages, a link that
            // reaches 30% shows the bar at 30, and the bar then follows progress.
            if (newProgress == 100) {
                mViewHolder.mFrameLayout.setVisibility(View.GONE);
                mViewHolder.mProgressBar.setVisibility(View.GONE);
            } else {
                if (mViewHolder.mFrameLayout.getVisibility() != View.GONE) {
                    return;
                }
                if (mViewHolder.mProgressBar.getVisibility() == View.GONE) {
                    mViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                }
                mViewHolder.mProgressBar.setProgress(newProgress);
            }
        }
    }
}
