/*
 * Shows course content by loading a bundled HTML page into a WebView and, after each page load,
 * passing the current CourseInfo to the page as JSON through the page's showWebView JavaScript
 * function. setHtml may be called before or after the view exists: before, the first page load
 * picks the data up, and after, a reload pushes it again.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.vector.maguatifen.app.BaseFragment;
import com.vector.maguatifen.databinding.WebViewFragmentBinding;
import com.vector.maguatifen.entity.vo.CourseInfo;
import com.vector.maguatifen.util.WebUtils;

public class WebViewFragment extends BaseFragment {
    private WebViewFragmentBinding mBinding;
    private CourseInfo mCourseInfo;

    @Override
    protected View createView() {
        mBinding = WebViewFragmentBinding.inflate(getLayoutInflater());

        // WebUtils settings are applied before the first load so that they cover the initial page.
        WebUtils.setting(mBinding.webView);

        mBinding.webView.setWebViewClient(new CustomWebViewClient());
        mBinding.webView.loadUrl("file:///android_asset/web.html");

        return mBinding.getRoot();
    }

    public void setHtml(CourseInfo courseInfo) {
        mCourseInfo = courseInfo;

        // Before createView has run there is no WebView to reload, and the pending data is sent
        // when the first load finishes.
        if (mBinding != null) {
            mBinding.webView.reload();
        }
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (mCourseInfo != null) {
                String json = new Gson().toJson(mCourseInfo);
                // The JSON is inserted as a JavaScript object literal argument, so the page
                // receives an object and not a string.
                String js = "javascript:showWebView(" + json + ")";
                mBinding.webView.loadUrl(js);
            }
        }
    }
}
