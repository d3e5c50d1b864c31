/*
 * Data holder for one course material entry, together with its download task id and progress.
 */
package com.vector.maguatifen.entity.vo;

public class CourseMaterial {

    private long courseId;
    private long courseMaterialId;
    private long courseMaterialUploadId;
    private String name;
    /**
     * Defaults to -1 so that "no task yet" is distinct from any real task id, including 0.
     */
    private long taskId = -1;
    /**
     * Boxed Integer, so it stays null until a progress value is assigned, unlike a primitive that
     * would read as 0.
     */
    private Integer downPercent;

    public Integer getDownPercent() {
        return downPercent;
    }

    public void setDownPercent(Integer downPercent) {
        this.downPercent = downPercent;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseMaterialId() {
        return courseMaterialId;
    }

    public void setCourseMaterialId(long courseMaterialId) {
        this.courseMaterialId = courseMaterialId;
    }

    public long getCourseMaterialUploadId() {
        return courseMaterialUploadId;
    }

    public void setCourseMaterialUploadId(long courseMaterialUploadId) {
        this.courseMaterialUploadId = courseMaterialUploadId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
