/*
 * Holds one order as plain fields: identifiers, course details, dates as text, money as
 * BigDecimal, and the channel, status and flag codes as ints or strings; nothing here checks or
 * converts them. Every field is a primitive, String or BigDecimal, all serializable, so the whole
 * order can be written out.
 */
package com.vector.maguatifen.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One order of the user. Serializable, because it goes into an Intent. payChannelCode: 10-13
 * WeChat, 20-21 Alipay, 30 exchange code, other free. paymentStatus: 1 unpaid, 2 paid, 3
 * refunding, 4 refunded, 5 done. isNeedMail and hasAddress are "Y"/"N"; evaluateStatus 1 can be
 * reviewed, 2 reviewed. amount and actualAmount are never null.
 */
public class UserOrder implements Serializable {
    /**
     * payOrderId is the numeric key and orderNo the order number as text; the two are stored
     * independently.
     */
    private long payOrderId;
    private String orderNo;
    private long courseId;
    private String courseName;
    private String courseCoverUrl;
    private String teacherName;
    /**
     * Dates and createTime are text; no parsing or ordering happens in this class.
     */
    private String startDate;
    private String endDate;
    private String createTime;
    /**
     * Example: 12 falls in 10-13, so WeChat; 21 is Alipay; 30 is exchange code; 0 or 40 count as
     * free, as does any code outside those ranges.
     */
    private int payChannelCode;
    /**
     * BigDecimal keeps exact decimals; compare amounts with compareTo, because equals also weighs
     * scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal amount;
    /**
     * actualAmount is stored beside amount; this class does not derive one from the other.
     */
    private BigDecimal actualAmount;
    /**
     * An int code, so any number is accepted; for example 3 means a refund is under way while 4
     * means it has finished.
     */
    private int paymentStatus;
    private String isNeedMail;
    private String hasAddress;
    /**
     * evaluateStatus is an int code; a value other than 1 or 2 is stored as is.
     */
    private int evaluateStatus;

    public long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPayChannelCode() {
        return payChannelCode;
    }

    public void setPayChannelCode(int payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getIsNeedMail() {
        return isNeedMail;
    }

    public void setIsNeedMail(String isNeedMail) {
        this.isNeedMail = isNeedMail;
    }

    public String getHasAddress() {
        return hasAddress;
    }

    public void setHasAddress(String hasAddress) {
        this.hasAddress = hasAddress;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }
}
