// Stand-in for com.contrarywind.adapter.WheelAdapter (WheelView): written from this app's call sites only.
package com.contrarywind.adapter;

/** 滚轮的数据源。 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
