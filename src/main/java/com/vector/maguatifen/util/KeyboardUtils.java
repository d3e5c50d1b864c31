/*
 * Focuses a view and requests the soft keyboard for it.
 */
package com.vector.maguatifen.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * 让 view 获得焦点并弹出软键盘。放到 view 的消息队列里执行，因为窗口此时可能还没有焦点。
     */
    public static void showSoftInput(Context context, View view) {
        // Makes requestFocus work on views not focusable by default.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Implicit request: the system may still leave the keyboard hidden.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
