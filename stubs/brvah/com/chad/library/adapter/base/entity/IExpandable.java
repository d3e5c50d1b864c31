// Stand-in for BaseRecyclerViewAdapterHelper 2.x (entity.IExpandable): written from this app's call sites only.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** 可展开的数据项：展开时子项插在它后面。 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
