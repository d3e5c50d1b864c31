/*
 * Returns a URI for a file that another app can open, choosing FileProvider or a plain file URI by
 * API level.
 */
package com.vector.maguatifen.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class CompatSystem {

    /**
     * 适配不同版本的uri
     */
    public static Uri getNUri(Context context,Intent cIntent,File file)
    {
        //判断版本是否在7.0以上
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            // From API 24 a file URI passed to another app throws FileUriExposedException, so a
            // content URI is used and the intent gets a read grant. SystemInfo.init must have set
            // the authority.
            cIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return FileProvider.getUriForFile(context, SystemInfo.sFileProvider, file);
        }else {
            return Uri.fromFile(file);
        }
    }
}
