package com.vector.maguatifen.entity.vo;

/**
 * The few user figures the me page refreshes: name, avatar and order count.
 */
public class UserOverview {
    private String nickName;
    private String headImg;
    private int orderCount;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
