package com.vector.maguatifen.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, because it goes into a fragment's arguments. subCourseCategroy keeps the server's
 * spelling and may be null. hasBanner is set on the client only.
 */
public class CourseCategory implements Serializable {
    private int courseCategoryId;
    private String name;
    private List<SubCourseCategory> subCourseCategroy;
    private boolean hasBanner;

    public int getCourseCategoryId() {
        return courseCategoryId;
    }

    public void setCourseCategoryId(int courseCategoryId) {
        this.courseCategoryId = courseCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubCourseCategory> getSubCourseCategroy() {
        return subCourseCategroy;
    }

    public void setSubCourseCategroy(List<SubCourseCategory> subCourseCategroy) {
        this.subCourseCategroy = subCourseCategroy;
    }

    public boolean isHasBanner() {
        return hasBanner;
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
    }
}
