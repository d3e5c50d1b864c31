/*
 * Data holder for one live class entry: chapter and course names, course id, and start and end
 * times.
 */
package com.vector.maguatifen.entity.vo;

public class LiveDay {
    private String chapterName;
    /**
     * Class times are kept as raw strings; nothing here parses or checks their format or order.
     */
    private String classTimeEnd;
    private String classTimeStart;
    /**
     * Primitive long, so it reads as 0 until set.
     */
    private long courseId;
    private String courseName;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getClassTimeEnd() {
        return classTimeEnd;
    }

    public void setClassTimeEnd(String classTimeEnd) {
        this.classTimeEnd = classTimeEnd;
    }

    public String getClassTimeStart() {
        return classTimeStart;
    }

    public void setClassTimeStart(String classTimeStart) {
        this.classTimeStart = classTimeStart;
    }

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
}
