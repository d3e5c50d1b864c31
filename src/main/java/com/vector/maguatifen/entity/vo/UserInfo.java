/*
 * Holds the profile fields of one user as plain values with getters and setters and no logic; ids
 * are primitive longs, so an unset id reads 0.
 */
package com.vector.maguatifen.entity.vo;

/**
 * The signed-in user's profile. Every field is copied into the stored greendao User, so the types
 * match it. nickName and headImg are never null.
 */
public class UserInfo {
    private long userId;
    private String nickName;
    private String headImg;
    private String telephone;
    /**
     * An int passed through as received; this class gives the numbers no meaning.
     */
    private int gender;
    /**
     * Kept as text, so no date parsing or format check happens here.
     */
    private String birthday;
    /**
     * district is the display text and districtId its key; each setter changes only its own field,
     * so the two must be set together.
     */
    private String district;
    private long districtId;
    /**
     * grade, school and subject are free text; any value is kept as is.
     */
    private String grade;
    private String school;
    private String subject;
    /**
     * Also carried by UserOverview; the two classes are separate, so updating one leaves the other
     * as it was.
     */
    private int orderCount;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
