/*
 * Mutable holder for one course entry of a distributor's earnings: cover URL, name and amount,
 * each read and written through a plain getter and setter.
 */
package com.vector.maguatifen.entity.vo;

import java.math.BigDecimal;

/**
 * One course's earnings for a distributing user.
 */
public class AgentBill {
    private String courseCoverUrl;
    private String courseName;
    /**
     * Exact decimal amount. It stays null if the reply does not carry it, so check for null before
     * formatting or adding.
     */
    private BigDecimal amount;

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
