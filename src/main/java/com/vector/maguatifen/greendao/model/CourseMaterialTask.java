package com.vector.maguatifen.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Download task id of one course material, keyed by material id.
 */
@Entity
public class CourseMaterialTask {
    @Id
    private Long courseMaterialId;
    private long courseId;
    private long taskId;

    @Generated
    public CourseMaterialTask(Long courseMaterialId, long courseId, long taskId) {
        this.courseMaterialId = courseMaterialId;
        this.courseId = courseId;
        this.taskId = taskId;
    }

    @Generated
    public CourseMaterialTask() {
    }

    public Long getCourseMaterialId() {
        return this.courseMaterialId;
    }

    public void setCourseMaterialId(Long courseMaterialId) {
        this.courseMaterialId = courseMaterialId;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
