// Stand-in for BaseRecyclerViewAdapterHelper 2.x (entity.AbstractExpandableItem): written from this app's call sites only.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** 保存展开状态和子项的可展开数据项。 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean hasSubItem() {
        return mSubItems != null && mSubItems.size() > 0;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    /**
     * Gives a fixed level 0 in this stub, so every item counts as top level; in
     * BaseRecyclerViewAdapterHelper 2.x each subclass supplies its own level.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
