package com.vector.maguatifen.entity.dto;

/**
 * Request body of the course list. The page index starts at 1. The category id is boxed, so a
 * search by name sends no category at all.
 */
public class CourseQuery {
    private int pageIndex = 1;
    private Integer courseCategoryId;
    private String courseName;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getCourseCategoryId() {
        return courseCategoryId;
    }

    public void setCourseCategoryId(Integer courseCategoryId) {
        this.courseCategoryId = courseCategoryId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
