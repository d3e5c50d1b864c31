/*
 * Maps a local image file to a MediaStore content Uri. It first looks up a row whose file path
 * column matches; otherwise it inserts a new image row and copies the file's bytes into it.
 */
package com.vector.maguatifen.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Uri 工具
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * 本地图片文件对应的媒体库 content:// Uri。媒体库中没有时插入一条并复制文件内容；文件不存在或复制失败时返回 null。
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Exact match on the absolute path string; only the _ID column is fetched.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        } finally {
            // In finally, so the early return from the match branch also releases the cursor.
            if (cursor != null) cursor.close();
        }
        if (imageFile.exists()) {
            // 媒体库不接受写入 _data：按文件名新建一条图片（类型由文件名得出），再把文件内容复制进去
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Try-with-resources closes the stream before the Uri is returned.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // The whole file is read into memory as one array.
                out.write(FileIOUtils.readFile2BytesByStream(imageFile));
                return uri;
            } catch (IOException e) {
                // A failed copy removes the new row so no empty image entry is left, and the
                // method then returns null.
                context.getContentResolver().delete(uri, null, null);
            }
        }
        return null;
    }
}
