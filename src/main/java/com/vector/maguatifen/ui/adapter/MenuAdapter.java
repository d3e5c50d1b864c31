/*
 * Shows a fixed array of menu strings in a list, colouring entries whose text starts with "RED-"
 * in the theme colour and showing them without that prefix.
 */
package com.vector.maguatifen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vector.maguatifen.R;

public class MenuAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Read on every call; its length is the row count.
     */
    private String[] mMenu;

    public MenuAdapter(Context context, String[] menu) {
        mContext = context;
        mMenu = menu;
    }

    @Override
    public int getCount() {
        return mMenu.length;
    }

    @Override
    public Object getItem(int position) {
        return mMenu[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            // Inflates only when there is no recycled view; the later cast needs the menu_item
            // root to be a TextView.
            view = LayoutInflater.from(mContext).inflate(R.layout.menu_item, viewGroup, false);
        }
        String value = mMenu[position];

        TextView textView = (TextView) view;

        // For example "RED-Delete" shows as "Delete" in app_theme2. The colour is set in both
        // branches because a recycled view keeps the colour of its last row.
        if (value.startsWith("RED-")) {
            textView.setTextColor(this.mContext.getColor(R.color.app_theme2));
            textView.setText(value.substring(4));
        } else {
            textView.setTextColor(this.mContext.getColor(R.color.gray_dark));
            textView.setText(value);
        }

        return view;
    }
}
