/*
 * Keeps tab text styling in step with selection: on each selection it walks every tab, finds the
 * first TextView in the tab's view and hands it to an overridable style hook with whether that tab
 * is the chosen one. The constructor styles the current selection but does not register itself, so
 * the caller must add it to the layout.
 */
package com.vector.maguatifen.ui.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 选中的标签文字加粗，其余恢复常规。每次选中时重排全部标签的样式，构造时先处理一次。
 */
public class TabLayoutListener implements TabLayout.OnTabSelectedListener {

    protected final TabLayout mTabLayout;

    public TabLayoutListener(TabLayout tabLayout) {
        mTabLayout = tabLayout;
        int position = tabLayout.getSelectedTabPosition();
        // Position is -1 when nothing is selected, as in a layout with no tabs; then nothing is
        // styled yet.
        if (position >= 0) {
            onTabSelected(tabLayout.getTabAt(position));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab item = mTabLayout.getTabAt(i);
            TextView textView = getTextView(item);
            if (textView != null) {
                // Identity comparison: exactly the passed tab gets the selected style, every other
                // tab the normal one.
                setSelectedStyle(textView, item == tab);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = getTextView(tab);
        if (textView != null) {
            setSelectedStyle(textView, false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    protected void setSelectedStyle(TextView textView, boolean selected) {
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * 标签的文字控件：自定义视图时取其 TextView，否则取 TabView 里的 TextView。
     */
    protected static TextView getTextView(TabLayout.Tab tab) {
        if (tab == null) {
            return null;
        }
        View view = tab.getCustomView() != null ? tab.getCustomView() : tab.view;
        return findTextView(view);
    }

    private static TextView findTextView(View view) {
        // Depth-first in child order; with several TextViews only the first is styled.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
