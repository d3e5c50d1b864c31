package com.vector.maguatifen.entity.dto;

import java.util.List;

/**
 * Request body of a course review. description holds the codes of the checked tags and stays null
 * when none is checked, so it is left out of the JSON.
 */
public class CommentBody {
    private long courseId;
    private String content;
    /**
     * 评分 1..5
     */
    private int star;
    /**
     * 评论标签 code
     */
    private List<Integer> description;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public List<Integer> getDescription() {
        return description;
    }

    public void setDescription(List<Integer> description) {
        this.description = description;
    }
}
