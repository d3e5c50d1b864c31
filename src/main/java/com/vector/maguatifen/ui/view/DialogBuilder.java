/*
 * AlertDialog builder with the AppDialog theme that restyles every dialog it shows. show creates
 * and shows the dialog, and then updateView sets the width, text sizes and message gravity, gives
 * both buttons equal weight and greys the neutral button. The static helpers put their cancel
 * action in the neutral slot, and setNegativeButton with text is redirected there as well. The
 * helpers cover a confirm dialog with optional confirm text and cancel callback, an item menu, and
 * a titled dialog with a left-aligned message.
 */
package com.vector.maguatifen.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.vector.maguatifen.R;
import com.vector.maguatifen.function.Consumer;
import com.vector.maguatifen.ui.adapter.MenuAdapter;

/**
 * AlertDialog.Builder
 */
public class DialogBuilder extends AlertDialog.Builder {

    private TextView mTitle;

    private TextView mMessage;

    private Button mButton1;

    private Button mButton2;

    /**
     * Read only by updateView, so it must be set before show. It stays centred horizontally unless
     * showDialog switches it to START.
     */
    private int mMessageGravity = Gravity.CENTER_HORIZONTAL;

    public DialogBuilder(Context context) {
        super(context, R.style.AppDialog);
    }

    /**
     * A neutral button with a null listener just closes the dialog; confirm runs only from the
     * positive button.
     */
    public static void showConfirm(Context context, String msg, @NonNull Runnable confirm) {
        new DialogBuilder(context)
                .setMessage(msg)
                .setPositiveButton("\u786e\u5b9a", (dialog, which) -> confirm.run())
                .setNeutralButton("\u53d6\u6d88", null)
                .show();
    }

    /**
     * Same as the first showConfirm, but the confirm button shows caller-chosen text.
     */
    public static void showConfirm(Context context, String confirmStr, String msg, @NonNull Runnable confirm) {
        new DialogBuilder(context)
                .setMessage(msg)
                .setPositiveButton(confirmStr, (dialog, which) -> confirm.run())
                .setNeutralButton("\u53d6\u6d88", null)
                .show();
    }

    /**
     * cancel is wired to both the neutral button and cancellation, so tapping outside or pressing
     * back runs it too.
     */
    public static void showConfirm(Context context, String msg, @NonNull Runnable confirm, @NonNull Runnable cancel) {
        new DialogBuilder(context)
                .setMessage(msg)
                .setPositiveButton("\u786e\u5b9a", (dialog, which) -> confirm.run())
                .setNeutralButton("\u53d6\u6d88", (dialog, which) -> cancel.run())
                .setOnCancelListener(dialog -> cancel.run())
                .show();
    }

    /**
     * which is the tapped item's index in items and is handed to select. The dialog has no buttons
     * and closes after the tap.
     */
    public static void showListMenu(Context context, String[] items, @NonNull Consumer<Integer> select) {
        new DialogBuilder(context)
                .setAdapter(new MenuAdapter(context, items), (dialog, which) -> select.accept(which))
                .show();
    }

    public static void showDialog(Context context, String title, String msg, String yes, String no,
                                  @NonNull Runnable yesRun) {
        // setMessageGravity comes first in the chain because it is private to this class and
        // returns DialogBuilder. After setTitle the chain's static type is AlertDialog.Builder,
        // yet show still dispatches to the override below, so the START gravity is applied.
        new DialogBuilder(context)
                .setMessageGravity(Gravity.START)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(yes, (dialog, which) -> yesRun.run())
                .setNeutralButton(no, null)
                .show();
    }

    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // Only this CharSequence overload is redirected. It puts the button in the neutral slot,
        // which updateView styles as button3.
        return super.setNeutralButton(text, listener);
    }

    private void updateView(AlertDialog dialog) {
        View rootView = dialog.getWindow().getDecorView();
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        // Fixed 600 px wide on the decor view, whatever the screen size, and as tall as its content.
        lp.width = 600;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView.setLayoutParams(lp);
        // These views exist only once the dialog has been shown, which is why show calls this
        // afterwards; each lookup may return null and is checked.
        mTitle = rootView.findViewById(R.id.alertTitle);
        mMessage = rootView.findViewById(android.R.id.message);
        mButton1 = rootView.findViewById(android.R.id.button1);
        mButton2 = rootView.findViewById(android.R.id.button3);
        if(mTitle != null){
            mTitle.setTextSize(16);
        }
        if(mMessage != null) {
            // Adds 1 px plus 1.1 times the normal line height between lines of the message.
            mMessage.setLineSpacing(1F, 1.1F);
            mMessage.setTextSize(15);
            mMessage.setGravity(mMessageGravity);
        }
        if(mButton1 != null) {
            mButton1.setTextSize(14);
            ViewGroup.LayoutParams lp1 = mButton1.getLayoutParams();
            if(lp1 instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) lp1;
                // Weight 1 on both buttons makes them share the row's spare width equally when
                // their parent is a LinearLayout.
                l.weight = 1;
            }
        }
        if(mButton2 != null) {
            mButton2.setTextSize(14);
            // The neutral button, which the static helpers use as cancel, is greyed to set it
            // apart from the positive button.
            mButton2.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            ViewGroup.LayoutParams lp2 = mButton2.getLayoutParams();
            if(lp2 instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) lp2;
                l.weight = 1;
            }
        }
    }

    private DialogBuilder setMessageGravity(int gravity) {
        mMessageGravity = gravity;
        return this;
    }

    @Override
    public AlertDialog show(){
        // The order is create, show, then updateView, because the dialog's layout is inflated
        // while it is first shown; styling before that would find no views.
        AlertDialog dialog = create();
        dialog.show();
        updateView(dialog);
        return dialog;
    }

}
