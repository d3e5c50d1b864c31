/*
 * Summary of a course's reviews: an average score, an array of label texts and a review count,
 * held as plain fields.
 */
package com.vector.maguatifen.entity.vo;

import java.math.BigDecimal;

public class CourseEvaluate {

    /**
     * 平均分值
     */
    private BigDecimal avgScore;

    /**
     * 评论标签
     */
    private String description[];

    /**
     * 评论数量
     */
    private int evaluateCount;

    public BigDecimal getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(BigDecimal avgScore) {
        this.avgScore = avgScore;
    }

    /**
     * Returns the stored array itself, so changes to it show up in this object.
     */
    public String[] getDescription() {
        return description;
    }

    public void setDescription(String[] description) {
        this.description = description;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }
}
