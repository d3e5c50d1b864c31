/*
 * Pairs a course material id with the address to fetch it from, as a plain holder with no checks.
 */
package com.vector.maguatifen.entity.vo;

/**
 * Download address of one course material.
 */
public class MaterialDownloadUrl {
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long courseMaterialId;
    private String url;

    public long getCourseMaterialId() {
        return courseMaterialId;
    }

    public void setCourseMaterialId(long courseMaterialId) {
        this.courseMaterialId = courseMaterialId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
