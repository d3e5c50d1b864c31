// Stand-in for com.umeng.socialize.media.UMImage (Umeng share): written from this app's call sites only.
package com.umeng.socialize.media;

import android.content.Context;

/** 网络图片（分享卡片的缩略图）。 */
public class UMImage {

    private final String mImageUrl;

    public UMImage(Context context, String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
