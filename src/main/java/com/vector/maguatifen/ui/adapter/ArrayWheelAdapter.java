/*
 * Wraps a list of strings as the data source for a wheel picker, answering count, item at index
 * and index of straight from the held list.
 */
package com.vector.maguatifen.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter implements WheelAdapter<String> {

    private List<String> mItems;

    public ArrayWheelAdapter(List<String> items) {
        mItems = items;
        // A null list is swapped for an empty one so getItemsCount returns 0 instead of throwing.
        if (mItems == null)
            mItems = new ArrayList<>();
    }

    public void setItems(List<String> items) {
        mItems = items;
        if (mItems == null)
            mItems = new ArrayList<>();
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public String getItem(int index) {
        return mItems.get(index);
    }

    @Override
    public int indexOf(String o) {
        return mItems.indexOf(o);
    }
}
