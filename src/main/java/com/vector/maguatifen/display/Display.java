/*
 * Static helpers that build an Intent and start an activity. They cover plain navigation with one
 * extra, opening a file in an outside viewer, the system crop action, and the image viewer and
 * selector screens. A receiving screen must read its extras with the same key strings used here
 * (for example "key_id" or "key_object") and with the matching type. The crop helpers finish any
 * work on an RxJava io thread, then start the activity on the main thread. They show any error as
 * a short Toast instead of throwing.
 */
package com.vector.maguatifen.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.vector.maguatifen.app.SystemInfo;
import com.vector.maguatifen.ui.image.Image;
import com.vector.maguatifen.ui.image.ImageSelectorActivity;
import com.vector.maguatifen.ui.image.ImageSelectorPreviewImageActivity;
import com.vector.maguatifen.ui.image.ShowImageViewActivity;
import com.vector.maguatifen.util.UriUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 页面跳转
 */
public final class Display {

    /**
     * 打开文件
     */
    public static void openFile(Context context, File file) {
        // Builds an implicit view intent, so the system picks the app that handles the file's MIME
        // type.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        // The type comes only from the extension in the file URI. If the extension is unknown the
        // lookup yields null and the intent carries no type.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // SystemInfo.sFileProvider must equal the authority declared for the FileProvider in
            // the manifest, and the file must lie under one of its configured paths.
            Uri contentUri = FileProvider.getUriForFile(context, SystemInfo.sFileProvider, file);
            intent.setDataAndType(contentUri, mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转
     *
     * @param context 上下文
     * @param clazz   clazz
     */
    public static void startActivity(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * Behaves the same as startActivityAndObject: the object goes under "key_object".
     */
    public static void startActivity(Context context, Class<?> clazz, Serializable object) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("key_object", object);
        context.startActivity(intent);
    }

    /**
     * The long and int overloads both use "key_id" but store different extra types. The target
     * must call getLongExtra or getIntExtra to match, or it gets the default value.
     */
    public static void startActivityAndId(Context context, Class<?> clazz, long id) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("key_id", id);
        context.startActivity(intent);
    }

    public static void startActivityAndId(Context context, Class<?> clazz, int id) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("key_id", id);
        context.startActivity(intent);
    }

    public static void startActivityAndType(Context context, Class<?> clazz, String type) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("key_type", type);
        context.startActivity(intent);
    }

    public static void startActivityAndObject(Context context, Class<?> clazz, Serializable object) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("key_object", object);
        context.startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with the given requestCode.
     */
    public static void startActivity(Activity activity, Class<?> clazz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    /**
     * 系统裁剪图片
     *
     * @param activity     activity
     * @param file         原图
     * @param uriImage     裁剪的文件
     * @param outputX      裁剪大小
     * @param requestCode  返回回调
     */
    public static void showPhotoZoom(final Activity activity, final File file, final File uriImage,
            int outputX, int requestCode) {
        // The implicit crop action relies on an installed app that handles it. If none does,
        // startActivityForResult throws, and that error reaches the Toast handler below.
        final Intent intent = new Intent("com.android.camera.action.CROP");
        // The just() value is computed before subscribing. The intent is built and sent only in
        // the subscriber, which runs on the main thread.
        Observable.just(uriImage.getParent() + "/" + System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The source image is passed as a content URI built by UriUtils from the
                    // original file, with read permission granted.
                    intent.setDataAndType(UriUtils.getImageContentUri(activity, file), "image/*");

                    //The system looks for "crop" that is set to true,
                    //and if it finds it, it will invoke the crop feature of
                    //the app. If any other key or any value are specified
                    //this field will be ignored.
                    intent.putExtra("crop", "true");
                    intent.putExtra("scale", true);
                    intent.putExtra("scaleUpIfNeeded", true);
                    // aspectX, aspectY 是裁剪框宽高的比例
                    intent.putExtra("aspectX", 1);
                    // A 1:1 ratio gives a square crop frame. Output width and height both use
                    // outputX, so outputX = 300 gives a 300×300 JPEG.
                    intent.putExtra("aspectY", 1);
                    // outputX, outputY 是裁剪后输出图片结果的宽高
                    intent.putExtra("outputX", outputX);
                    intent.putExtra("outputY", outputX);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true); // no face detection
                    // The cropper writes its result into uriImage through a file URI. The caller
                    // reads that file in onActivityResult.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(uriImage));
                    // 已经设置存储路径为file了，就不需要返回数据了
                    intent.putExtra("return-data", false);
                    activity.startActivityForResult(intent, requestCode);
                }, throwable -> {
                    Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 系统裁剪图片
     *
     * @param activity     activity
     * @param file         原图
     * @param uriImage     裁剪的文件
     * @param requestCode  返回回调
     * @param aspectX      裁剪框宽高的比例
     * @param aspectY      裁剪框宽高的比例
     */
    public static void showPhotoZoom(final Activity activity, final File file, final File uriImage
            , int requestCode, int aspectX, int aspectY) {
        final Intent intent = new Intent("com.android.camera.action.CROP");
        // The copy is named by the current time in milliseconds. Each call gets a new file in the
        // image cache directory.
        final String path = SystemInfo.IMAGE_CACHE_PATH + "/" + System.currentTimeMillis();
        Observable.just(path)
                .map(s -> {
                    // The cache directory is created first so the copy has somewhere to go. A
                    // failing copy in this map goes to the error Toast, and no crop is started.
                    FileUtils.createOrExistsDir(SystemInfo.IMAGE_CACHE_PATH);
                    File tempFile = new File(s);
                    FileUtils.copy(file, tempFile);
                    return tempFile;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tempFile -> {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The temporary copy, not the original, is shared through the FileProvider.
                    // That way the cropper reads a file under the provider's cache path.
                    Uri uri = FileProvider.getUriForFile(activity, SystemInfo.sFileProvider, tempFile);
                    intent.setDataAndType(uri, "image/*");

                    //The system looks for "crop" that is set to true,
                    //and if it finds it, it will invoke the crop feature of
                    //the app. If any other key or any value are specified
                    //this field will be ignored.
                    intent.putExtra("crop", "true");
                    intent.putExtra("scale", true);
                    intent.putExtra("scaleUpIfNeeded", true);
                    // aspectX, aspectY 是裁剪框宽高的比例
                    intent.putExtra("aspectX", aspectX);
                    // Sets the frame ratio. For example, aspectX = 4 and aspectY = 3 gives a 4:3
                    // frame.
                    intent.putExtra("aspectY", aspectY);
                    // outputX, outputY 是裁剪后输出图片结果的宽高
                    intent.putExtra("outputX", aspectX);
                    intent.putExtra("outputY", aspectY);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true); // no face detection
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(uriImage));
                    // 已经设置存储路径为file了，就不需要返回数据了
                    intent.putExtra("return-data", false);
                    activity.startActivityForResult(intent, requestCode);
                }, throwable -> {
                    Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * smallUris and largeUris are passed as separate arrays, and position is the index shown
     * first. The small image size goes along as two ints.
     */
    public static void showLargeImage(final Activity activity,
            String[] smallUris, String[] largeUris, int position, int smallImageWidth, int smallImageHeight) {
        Intent intent = new Intent(activity, ShowImageViewActivity.class);
        intent.putExtra("key_small_uris", smallUris);
        intent.putExtra("key_large_uris", largeUris);
        intent.putExtra("key_init_position", position);
        intent.putExtra("key_small_image_width", smallImageWidth);
        intent.putExtra("key_small_image_height", smallImageHeight);
        activity.startActivity(intent);
    }

    /********************************* ImageSelector *********************************/

    public static void showImageSelector(final Activity activity,
            int maxSize, List<Image> selectedImages) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra("key_max_size", maxSize);
        // The cast throws ClassCastException if the list implementation is not Serializable. An
        // ArrayList works.
        intent.putExtra("key_selected_image", (Serializable) selectedImages);
        // Uses request code 1, and the preview screen below uses 0. onActivityResult tells the two
        // apart by that number.
        activity.startActivityForResult(intent, 1);
    }

    public static void showPreviewImageSelector(final Activity activity,
            int position, List<Image> selectedImages) {
        Intent intent = new Intent(activity, ImageSelectorPreviewImageActivity.class);
        intent.putExtra("key_position", position);
        intent.putExtra("key_selected_image", (Serializable) selectedImages);
        activity.startActivityForResult(intent, 0);
    }
}
