package com.vector.maguatifen.entity.dto;

/**
 * Request body of pay/call and pay/free. payType is "wechatApp" or "alipayApp". The ids are boxed,
 * so an unset coupon is left out of the JSON.
 */
public class PayQuery {
    private Long courseId;
    private String payType;
    private Long couponId;

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }
}
