/*
 * Loads URLs into ImageViews with Glide, either unchanged or cut into a circle. Both entry points
 * first skip the load when the context is an Activity that is already destroyed. The circle path
 * applies CircleTransformation, which center-crops the image to a square and paints it through a
 * shader onto a bitmap, taken from Glide's pool when one of that size is free.
 */
package com.vector.emvp.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 用 Glide 异步加载网络图片到 ImageView。
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void display(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) return;
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 头像样式：裁成圆形。
     */
    public static void displayAvatar(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) return;
        Glide.with(context)
                .load(url)
                .bitmapTransform(new CircleTransformation(context))
                .into(imageView);
    }

    /**
     * Glide.with(activity) 在 Activity 销毁后会抛异常，异步回调里可能遇到。
     */
    private static boolean isDestroyed(Context context) {
        // Non-Activity contexts, such as the application context, always pass this check.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * 居中裁成正方形后切圆。
     */
    private static class CircleTransformation extends BitmapTransformation {

        CircleTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 300x200 bitmap gives size 200, x 50 and y 0, keeping the middle 200x200.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

            // The pool returns null when it holds no bitmap of this size and config, so a new one
            // is allocated instead.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The radius is half the side, e.g. 100f for size 200, so the circle touches all four
            // edges of the square.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache keys, so it must stay unique to this transformation.
            return "com.vector.emvp.network.ImageLoader.CircleTransformation";
        }
    }
}
