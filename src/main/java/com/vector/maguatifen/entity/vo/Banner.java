/*
 * Plain data holder for one banner entry: the banner and course ids, image URLs, forward type and
 * target, an active flag and a sequence value. Getters and setters store and return values
 * unchanged, with no validation.
 */
package com.vector.maguatifen.entity.vo;

public class Banner {
    /**
     * Ids are primitive longs, so they read as 0 until set rather than null.
     */
    private long bannerId;
    private long courseId;
    private String forwardImgUrl;
    /**
     * Forward type is kept as raw text; nothing here checks which values are allowed.
     */
    private String forwardType;
    private String forwardUrl;
    private String img;
    /**
     * The active flag is a String, not a boolean, so callers must compare its text.
     */
    private String isActive;
    /**
     * The sequence value is only stored here; no ordering is applied by this class.
     */
    private long seq;

    public long getBannerId() {
        return bannerId;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getForwardImgUrl() {
        return forwardImgUrl;
    }

    public void setForwardImgUrl(String forwardImgUrl) {
        this.forwardImgUrl = forwardImgUrl;
    }

    public String getForwardType() {
        return forwardType;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }
}
