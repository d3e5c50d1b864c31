/*
 * Mutable holder for the course section of a detail reply, with one plain getter and setter per
 * field. It mixes values from the server (price, discount price, limits, flags, evaluation) with
 * the free flag, which only the client sets. The flags use different encodings: isSave and isBuyed
 * are ints, isactive is a String, free is a boolean. Code that reads them has to compare each one
 * in its own form.
 */
package com.vector.maguatifen.entity.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * The course part of the detail. It is also handed whole, as JSON, to the detail web page, which
 * shows description (HTML). cousrseType and isactive keep the server's spelling. isSave and
 * isBuyed are 0/1, isactive is "Y"/"N", buyLimitDate is "yyyy-MM-dd HH:mm:ss". price and
 * courseEvaluateDTO are never null. free is set on the client only.
 */
public class CourseInfo {
    private long courseId;
    private String name;
    private String courseCoverUrl;
    private String description;
    /**
     * May be null if the reply has no teachers; check before iterating.
     */
    private List<Teacher> teachers;
    private String startDate;
    private int chapterCount;
    /**
     * Both counts are primitive ints and read 0 when absent. A buy limit of 0 therefore cannot be
     * told apart from a missing value.
     */
    private int buyCount;
    private int buyLimit;
    /**
     * Stored as text. Parse it with the same "yyyy-MM-dd HH:mm:ss" pattern before comparing it
     * with the current time, or the comparison will be wrong.
     */
    private String buyLimitDate;
    private int cousrseType;
    private BigDecimal price;
    /**
     * Unlike price, this has no never-null rule, so check it for null before arithmetic or
     * display.
     */
    private BigDecimal agentPrice;
    /**
     * Test with == 1 rather than != 0, so that only the values 0 and 1 are relied on.
     */
    private int isSave;
    private int isBuyed;
    /**
     * Compare with "Y".equals(isactive), which also handles a null value without throwing.
     */
    private String isactive;
    private CourseEvaluate courseEvaluateDTO;
    /**
     * A primitive boolean, so it is false until the client sets it, and it is also false in any
     * freshly received reply.
     */
    private boolean free;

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

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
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

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public void setBuyLimit(int buyLimit) {
        this.buyLimit = buyLimit;
    }

    public String getBuyLimitDate() {
        return buyLimitDate;
    }

    public void setBuyLimitDate(String buyLimitDate) {
        this.buyLimitDate = buyLimitDate;
    }

    public int getCousrseType() {
        return cousrseType;
    }

    public void setCousrseType(int cousrseType) {
        this.cousrseType = cousrseType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getAgentPrice() {
        return agentPrice;
    }

    public void setAgentPrice(BigDecimal agentPrice) {
        this.agentPrice = agentPrice;
    }

    public int getIsSave() {
        return isSave;
    }

    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

    public int getIsBuyed() {
        return isBuyed;
    }

    public void setIsBuyed(int isBuyed) {
        this.isBuyed = isBuyed;
    }

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public CourseEvaluate getCourseEvaluateDTO() {
        return courseEvaluateDTO;
    }

    public void setCourseEvaluateDTO(CourseEvaluate courseEvaluateDTO) {
        this.courseEvaluateDTO = courseEvaluateDTO;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }
}
