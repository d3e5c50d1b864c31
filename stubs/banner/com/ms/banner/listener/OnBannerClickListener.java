// Stand-in for com.ms.banner.listener.OnBannerClickListener (Banner): written from this app's call sites only.
package com.ms.banner.listener;

import android.view.View;

/** 点击某页时回调，position 为数据下标（从 0 开始）。 */
public interface OnBannerClickListener {
    void onBannerClick(View view, int position);
}
