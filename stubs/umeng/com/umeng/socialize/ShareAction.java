// Stand-in for com.umeng.socialize.ShareAction (Umeng share): written from this app's call sites only.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 把网页卡片交给微信 SDK 分享到会话（appId 取自 PlatformConfig.setWeixin）。
 * 缩略图在后台线程下载并压到 32KB 以内，然后在主线程发送请求；结果不回调。
 */
public class ShareAction {

    private static final int THUMB_SIZE = 120;
    private static final int THUMB_LIMIT = 32 * 1024;

    private final Context mContext;
    private SHARE_MEDIA mPlatform;
    private UMWeb mWeb;

    public ShareAction(Activity activity) {
        mContext = activity.getApplicationContext();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public void share() {
        // Only a UMWeb sent to SHARE_MEDIA.WEIXIN is shared in this stub; every other platform or
        // missing media returns without any effect, whereas Umeng's ShareAction also handles other
        // platforms.
        if (mPlatform != SHARE_MEDIA.WEIXIN || mWeb == null) {
            return;
        }
        final UMWeb web = mWeb;
        final String appId = PlatformConfig.sWeixinAppId;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final byte[] thumb = web.getThumbImage() == null ? null : loadThumb(web.getThumbImage().getImageUrl());
            mainHandler.post(() -> {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = web.getUrl();
                WXMediaMessage message = new WXMediaMessage(webpage);
                message.title = web.getTitle();
                message.description = web.getDescription();
                message.thumbData = thumb;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = message;
                req.scene = SendMessageToWX.Req.WXSceneSession;

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId, true);
                api.registerApp(appId);
                api.sendReq(req);
            });
        }, "share-thumb").start();
    }

    /** 下载缩略图，缩到 THUMB_SIZE 以内并压成不超过 32KB 的 JPEG；失败时返回 null。 */
    private static byte[] loadThumb(String imageUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
            if (bitmap == null) {
                return null;
            }
            float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            int quality = 90;
            byte[] data;
            do {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
                data = out.toByteArray();
                quality -= 20;
            } while (data.length > THUMB_LIMIT && quality > 0);
            return data.length > THUMB_LIMIT ? null : data;
        } catch (Exception e) {
            return null;
        }
    }
}
