package com.vector.maguatifen.entity.vo;

/**
 * One review tag. The codes of the checked tags are sent with the review; checked is set on the
 * client only.
 */
public class CourseCommentDesc {
    private int code;
    private String descName;
    private boolean checked;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescName() {
        return descName;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
