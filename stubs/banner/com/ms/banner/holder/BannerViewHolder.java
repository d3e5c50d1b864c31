// Stand-in for com.ms.banner.holder.BannerViewHolder (Banner): written from this app's call sites only.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** 为第 position 项数据创建一页视图。 */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
