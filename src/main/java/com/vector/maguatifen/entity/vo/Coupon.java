package com.vector.maguatifen.entity.vo;

import java.math.BigDecimal;

/**
 * One coupon of the user. amount and validAmount (the minimum spend) are never null. validDay -1
 * means it never expires; beginTime and endTime are "yyyy-MM-dd HH:mm:ss" and may be null.
 */
public class Coupon {
    private long couponId;
    private String couponName;
    private BigDecimal amount;
    private BigDecimal validAmount;
    private int validDay;
    private String beginTime;
    private String endTime;

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getValidAmount() {
        return validAmount;
    }

    public void setValidAmount(BigDecimal validAmount) {
        this.validAmount = validAmount;
    }

    public int getValidDay() {
        return validDay;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
