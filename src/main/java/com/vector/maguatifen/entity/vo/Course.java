/*
 * Mutable holder for one course as it appears in a list, with one plain getter and setter per
 * field. It carries the teachers both as a list and as a single name, and the type, start date,
 * chapter count, purchase limit and count, and the current and original prices. None of the
 * accessors checks or converts a value; what the server sends is stored and returned unchanged.
 */
package com.vector.maguatifen.entity.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * One course of a list (home, search, saved and bought courses). cousrseType keeps the server's
 * spelling: 1 live, 2 recorded, other values mixed. price is never null; originPrice may be.
 */
public class Course {
    private long courseId;
    private String name;
    private String courseCategoryName;
    /**
     * Can be null when the reply has no teacher list; check it before iterating.
     */
    private List<Teacher> teachers;
    private String teacherName;
    /**
     * The getter and setter copy the misspelling, so a rename must change field, getter and setter
     * together, or the value will no longer match the reply.
     */
    private int cousrseType;
    private String startDate;
    private int chapterCount;
    /**
     * Primitive ints: an absent limit or count reads 0, the same as a real 0.
     */
    private int buyLimit;
    private int buyCount;
    /**
     * Compare prices with compareTo rather than equals, because BigDecimal.equals treats 1.0 and
     * 1.00 as different values.
     */
    private BigDecimal price;
    private BigDecimal originPrice;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseCategoryName() {
        return courseCategoryName;
    }

    public void setCourseCategoryName(String courseCategoryName) {
        this.courseCategoryName = courseCategoryName;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getCousrseType() {
        return cousrseType;
    }

    public void setCousrseType(int cousrseType) {
        this.cousrseType = cousrseType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public void setBuyLimit(int buyLimit) {
        this.buyLimit = buyLimit;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(BigDecimal originPrice) {
        this.originPrice = originPrice;
    }
}
