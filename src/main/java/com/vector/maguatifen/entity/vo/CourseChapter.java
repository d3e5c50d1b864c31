/*
 * Mutable holder for one chapter, which also serves as an item of the multi-type chapter list.
 * getItemType returns the fixed 1, which keeps chapter rows apart from group rows, whose type is
 * 3. Besides the fields from the server, it keeps a download progress that is only updated on the
 * device.
 */
package com.vector.maguatifen.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One chapter of a course; item type 1 of the chapter list. type: 1 live, 2 recorded, other
 * values mixed. progress is client-only download state: null none, -1 failed, else 0..100.
 */
public class CourseChapter implements MultiItemEntity {
    private long courseChapterId;
    private String name;
    /**
     * Primitive int, so a chapter without a sequence number reads 0.
     */
    private int seq;
    private int type;
    private String classTime;
    /**
     * Boxed on purpose, so that null can stand apart from a real 0 percent. Unboxing it without a
     * null check throws NullPointerException.
     */
    private Integer progress;

    public long getCourseChapterId() {
        return courseChapterId;
    }

    public void setCourseChapterId(long courseChapterId) {
        this.courseChapterId = courseChapterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    /**
     * Returns 1 for every chapter, whatever its type field holds. The list adapter's chapter
     * layout must be registered under this same value.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
