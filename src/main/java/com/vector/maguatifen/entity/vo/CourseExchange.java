/*
 * Mutable holder for one redeemed course: its id, name and redemption time, each with a plain
 * getter and setter.
 */
package com.vector.maguatifen.entity.vo;

/**
 * One course redeemed with an exchange code.
 */
public class CourseExchange {
    private long courseId;
    private String courseName;
    /**
     * Kept as the String sent by the server; nothing parses or reformats it here.
     */
    private String createTime;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
