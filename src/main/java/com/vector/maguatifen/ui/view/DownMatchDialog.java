/*
 * Wraps a Dialog with the DownMatchDialog theme that shows a caller-supplied view as a full-width
 * panel pinned to the bottom of the screen. The panel slides in with the AnimBottomToUp animation
 * and closes on a tap outside; the public methods pass straight through to the dialog.
 */
package com.vector.maguatifen.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vector.maguatifen.R;

public class DownMatchDialog {

    private Dialog mDialog;

    public DownMatchDialog(Context context, View view) {
        mDialog = new Dialog(context, R.style.DownMatchDialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottomToUp); //设置窗口弹出动画
        // The width change takes effect only once the modified attributes are written back to the
        // window here.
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
