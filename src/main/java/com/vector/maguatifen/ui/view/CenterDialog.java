/*
 * Wraps a plain Dialog that shows a caller-supplied view centred on screen at 80 percent of
 * App.sScreenWidth and closes on a tap outside; show, dismiss and the dismiss listener pass
 * straight through to it.
 */
package com.vector.maguatifen.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vector.maguatifen.app.App;

public class CenterDialog {

    private Dialog mDialog;

    public CenterDialog(Context context, View view) {
        mDialog = new Dialog(context);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a screen width of 1080 gives 864. The height is left at the window's default.
        lp.width = (int) ((App.sScreenWidth) * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
    }
}
