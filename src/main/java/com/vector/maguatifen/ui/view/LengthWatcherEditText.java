/*
 * Text input that reports its length to one optional listener after every edit, whether typed or
 * set in code. Each constructor attaches the same watcher, and only its after-change callback does
 * work. That callback reads the listener field at that moment, so the listener may be set, swapped
 * or cleared at any time.
 */
package com.vector.maguatifen.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框：每次文字变化后把当前长度回调给监听者（按钮可用状态等）。
 */
public class LengthWatcherEditText extends AppCompatEditText {

    private OnAfterTextChangedListener mOnAfterTextChangedListener;

    public LengthWatcherEditText(Context context) {
        super(context);
        init();
    }

    public LengthWatcherEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LengthWatcherEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attached after the superclass constructor, so text applied from layout attributes during
        // construction produces no callback.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnAfterTextChangedListener != null) {
                    // Length counts UTF-16 chars, so an emoji outside the basic plane counts as 2.
                    mOnAfterTextChangedListener.onAfterTextChanged(s.length());
                }
            }
        });
    }

    public void setOnAfterTextChangedListener(OnAfterTextChangedListener listener) {
        mOnAfterTextChangedListener = listener;
    }

    public interface OnAfterTextChangedListener {
        void onAfterTextChanged(int length);
    }
}
