/*
 * Mutable holder for one review as received: name, avatar path, star rating, text and creation
 * time, with plain accessors that store and return the values unchanged.
 */
package com.vector.maguatifen.entity.vo;

/**
 * One review of a course. headImg goes through NetworkConfig.getImageUrl; star is 1..5;
 * createTime is shown as sent.
 */
public class CourseComment {
    private String userName;
    private String headImg;
    /**
     * Primitive int, so an absent rating reads 0, which lies outside 1..5. Clamp it if it drives a
     * rating widget.
     */
    private int star;
    private String content;
    /**
     * Kept as a String, so no time zone or format conversion happens here.
     */
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
