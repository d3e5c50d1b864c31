/*
 * Wraps any payload object together with a mutable view-type code, so that it can sit in a
 * multi-type list adapter that reads the code through getItemType.
 */
package com.vector.maguatifen.ui.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CustomMultiItem implements MultiItemEntity {

    /**
     * The payload is untyped, so callers must cast it back to the type they stored.
     */
    private Object mObject;
    private int mItemType;

    public CustomMultiItem(Object object, int itemType) {
        mObject = object;
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }
}
