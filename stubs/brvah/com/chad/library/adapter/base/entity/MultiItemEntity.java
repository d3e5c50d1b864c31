// Stand-in for BaseRecyclerViewAdapterHelper 2.x (entity.MultiItemEntity): written from this app's call sites only.
package com.chad.library.adapter.base.entity;

/** 多类型列表的数据项，返回自己的行类型。 */
public interface MultiItemEntity {
    int getItemType();
}
