/*
 * Mutable holder for a course detail reply. It groups the course itself, a flat chapter list, the
 * chapters split into named groups and the course materials. Each part is read and written through
 * its own getter and setter, and none of them is derived from another.
 */
package com.vector.maguatifen.entity.vo;

import java.util.List;

/**
 * Everything the detail page shows for one course. The chapters are shown through
 * courseChapterGroups; courseChapterGroups and courseMaterials may be null.
 */
public class CourseDetail {
    private CourseInfo course;
    /**
     * A flat list next to the grouped one below. Nothing here keeps the two in step, and either
     * can be null if the reply leaves it out.
     */
    private List<CourseChapter> courseChapters;
    /**
     * Null-check before use. Each group's chapterList still has to be turned into sub-items before
     * the expandable list can open it.
     */
    private List<CourseChapterGroup> courseChapterGroups;
    private List<CourseMaterial> courseMaterials;

    public CourseInfo getCourse() {
        return course;
    }

    public void setCourse(CourseInfo course) {
        this.course = course;
    }

    public List<CourseChapter> getCourseChapters() {
        return courseChapters;
    }

    public void setCourseChapters(List<CourseChapter> courseChapters) {
        this.courseChapters = courseChapters;
    }

    public List<CourseChapterGroup> getCourseChapterGroups() {
        return courseChapterGroups;
    }

    public void setCourseChapterGroups(List<CourseChapterGroup> courseChapterGroups) {
        this.courseChapterGroups = courseChapterGroups;
    }

    public List<CourseMaterial> getCourseMaterials() {
        return courseMaterials;
    }

    public void setCourseMaterials(List<CourseMaterial> courseMaterials) {
        this.courseMaterials = courseMaterials;
    }
}
