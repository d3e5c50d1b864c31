package com.vector.maguatifen.entity.vo;

/**
 * One message to the user; createTime is shown as sent.
 */
public class UserMessage {
    private String content;
    private String createTime;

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
