package com.vector.maguatifen.entity.vo;

/**
 * One teacher of a course. logo is an image path that goes through NetworkConfig.getImageUrl.
 */
public class Teacher {
    private String logo;
    private String teacherName;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
