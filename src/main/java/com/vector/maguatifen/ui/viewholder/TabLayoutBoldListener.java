/*
 * Overrides the style hook so selection changes both weight and size.
 */
package com.vector.maguatifen.ui.viewholder;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 首页分类标签：选中的标签文字加粗并放大，其余恢复常规大小。
 */
public class TabLayoutBoldListener extends TabLayoutListener {

    private static final float SELECTED_TEXT_SIZE = 17;
    private static final float NORMAL_TEXT_SIZE = 15;

    public TabLayoutBoldListener(TabLayout tabLayout) {
        super(tabLayout);
    }

    /**
     * The base constructor calls this before this constructor finishes, which works because only
     * compile-time constants are read.
     */
    @Override
    protected void setSelectedStyle(TextView textView, boolean selected) {
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // In sp, so scaled by the user's font setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECTED_TEXT_SIZE : NORMAL_TEXT_SIZE);
    }
}
