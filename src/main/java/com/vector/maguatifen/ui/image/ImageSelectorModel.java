/*
 * Runs loader callbacks that query the media store for images, newest first by date added, and
 * turns the cursor into a flat image list plus a folder list. The first folder, "全部", shares the
 * full list. Every other folder groups images by parent directory, in first-seen order. Both lists
 * go to the OnLoadFinish callback when one is set; a null or empty cursor produces no callback at
 * all.
 */
package com.vector.maguatifen.ui.image;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorModel implements LoaderManager.LoaderCallbacks<Cursor> {

    public interface OnLoadFinish {
        void onLoadFinish(List<Image> images, List<ImageFolder> imageFolders);
    }

    public static final int LOADER_ALL = 0;

    /**
     * This loader needs a non-null bundle holding "path".
     */
    public static final int LOADER_FOLDER = 1;

    /* 要显示的具体文件参数 */
    private final String[] IMAGE_PROJECTION = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.Media._ID};

    private Context mContext;

    private OnLoadFinish mOnLoadFinish;

    /**
     * Without a callback, results are dropped until setOnLoadFinish is called.
     */
    public ImageSelectorModel(Context context) {
        mContext = context;
    }

    public ImageSelectorModel(Context context, OnLoadFinish onLoadFinish) {
        mContext = context;
        mOnLoadFinish = onLoadFinish;
    }

    public OnLoadFinish getOnLoadFinish() {
        return mOnLoadFinish;
    }

    public void setOnLoadFinish(OnLoadFinish onLoadFinish) {
        mOnLoadFinish = onLoadFinish;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        switch (loaderId) {
            // The path is wrapped in wildcards, so any image whose file path contains it matches.
            case LOADER_FOLDER:
                // 路径作为参数传入，避免拼接进 SQL
                return new CursorLoader(mContext,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        IMAGE_PROJECTION[0] + " like ?",
                        new String[]{"%" + bundle.getString("path") + "%"},
                        IMAGE_PROJECTION[2] + " DESC");
            case LOADER_ALL:
                return new CursorLoader(mContext,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION, null, null,
                        IMAGE_PROJECTION[2] + " DESC");
            // Any other id gets no loader.
            default:
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        // Returning early leaves whatever the UI already shows unchanged.
        if (cursor == null || cursor.getCount() <= 0) {//没有图片，何必要继续？
            return;
        }

        int count = cursor.getCount();
        List<Image> images = new ArrayList<>(count);
        List<ImageFolder> imageFolders = new ArrayList<>();
        // This folder holds the same list object as images, so it sees every image added below.
        ImageFolder all = new ImageFolder("全部", "");
        all.setImages(images);
        imageFolders.add(all);

        if (cursor.moveToFirst()) {
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));

                Image image = new Image(path, name, dateAdded, dateModified);
                images.add(image);

                // Folders are keyed by the parent's absolute path. Example: /a/x.jpg, /b/y.jpg and
                // /a/z.jpg give "全部" (3 images), then a (x, z) and b (y).
                File imageFile = new File(path);
                File folderFile = imageFile.getParentFile();
                String folderName = folderFile.getName();
                String folderPath = folderFile.getAbsolutePath();
                ImageFolder imageFolder = null;
                // This is a linear search over the folders. The "全部" entry's empty path never
                // equals an absolute path, so it is never chosen here.
                for (ImageFolder f : imageFolders) {
                    if (f.getPath().equals(folderPath)) {
                        imageFolder = f;
                        break;
                    }
                }
                if (imageFolder == null) {
                    imageFolder = new ImageFolder(folderName, folderPath);
                    imageFolders.add(imageFolder);
                }
                imageFolder.addImage(image);
            } while (cursor.moveToNext());
        }

        if (mOnLoadFinish != null) {
            mOnLoadFinish.onLoadFinish(images, imageFolders);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
