package com.vector.maguatifen.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One chapter video download, keyed by chapter id. status: -2 delete, -1 failed, 0 queued, 1
 * downloading, 2 paused, 3 done; progress is 0..100. It is also posted on EventBus to ask for or
 * report a change.
 */
@Entity
public class CourseDownload {
    @Id
    private Long courseChapterId;
    private Long courseId;
    private long userId;
    private String courseName;
    private String courseChapterName;
    private String playUrlWithKey;
    private String playPath;
    private Integer status;
    private int progress;
    private long created;
    private long updated;

    @Generated
    public CourseDownload(Long courseChapterId, Long courseId, long userId, String courseName, String courseChapterName, String playUrlWithKey, String playPath, Integer status, int progress, long created, long updated) {
        this.courseChapterId = courseChapterId;
        this.courseId = courseId;
        this.userId = userId;
        this.courseName = courseName;
        this.courseChapterName = courseChapterName;
        this.playUrlWithKey = playUrlWithKey;
        this.playPath = playPath;
        this.status = status;
        this.progress = progress;
        this.created = created;
        this.updated = updated;
    }

    @Generated
    public CourseDownload() {
    }

    public Long getCourseChapterId() {
        return this.courseChapterId;
    }

    public void setCourseChapterId(Long courseChapterId) {
        this.courseChapterId = courseChapterId;
    }

    public Long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseChapterName() {
        return this.courseChapterName;
    }

    public void setCourseChapterName(String courseChapterName) {
        this.courseChapterName = courseChapterName;
    }

    public String getPlayUrlWithKey() {
        return this.playUrlWithKey;
    }

    public void setPlayUrlWithKey(String playUrlWithKey) {
        this.playUrlWithKey = playUrlWithKey;
    }

    public String getPlayPath() {
        return this.playPath;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCreated() {
        return this.created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getUpdated() {
        return this.updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }
}
