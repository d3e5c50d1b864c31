// Stand-in for com.umeng.socialize.media.UMWeb (Umeng share): written from this app's call sites only.
package com.umeng.socialize.media;

/** 网页分享卡片：链接、标题、描述和缩略图。 */
public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }
}
