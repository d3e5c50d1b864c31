package com.vector.maguatifen.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Signed-in user as stored on the device; the key is the server's user id.
 */
@Entity
public class User {
    @Id
    private Long userId;
    private String nickName;
    private String headImg;
    private String telephone;
    private int gender;
    private String birthday;
    private String district;
    private long districtId;
    private String grade;
    private String school;
    private String subject;
    private int orderCount;

    @Generated
    public User(Long userId, String nickName, String headImg, String telephone, int gender, String birthday, String district, long districtId, String grade, String school, String subject, int orderCount) {
        this.userId = userId;
        this.nickName = nickName;
        this.headImg = headImg;
        this.telephone = telephone;
        this.gender = gender;
        this.birthday = birthday;
        this.district = district;
        this.districtId = districtId;
        this.grade = grade;
        this.school = school;
        this.subject = subject;
        this.orderCount = orderCount;
    }

    @Generated
    public User() {
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public long getDistrictId() {
        return this.districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getGrade() {
        return this.grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSchool() {
        return this.school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getOrderCount() {
        return this.orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
