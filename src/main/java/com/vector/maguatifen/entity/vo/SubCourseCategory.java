/*
 * Serializable subcategory entry holding an int id, a name and a changed flag.
 */
package com.vector.maguatifen.entity.vo;

import java.io.Serializable;

public class SubCourseCategory implements Serializable {
    private int subCourseCategoryId;
    private String subName;
    /**
     * Flag stored only on the object itself, defaulting to false, and never sent elsewhere by this
     * class.
     */
    private boolean changed;

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public int getSubCourseCategoryId() {
        return subCourseCategoryId;
    }

    public void setSubCourseCategoryId(int subCourseCategoryId) {
        this.subCourseCategoryId = subCourseCategoryId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

}
