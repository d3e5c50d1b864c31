package com.vector.maguatifen.entity.vo;

/**
 * Finished downloads of one course, counted on the device; never sent as JSON.
 */
public class CourseDownloadCount {
    private long courseId;
    private String courseName;
    private int count;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
