/*
 * Event object carrying one CourseDownload record; the setter lets the held record be replaced
 * after the event is built.
 */
package com.vector.maguatifen.entity.event;

import com.vector.maguatifen.greendao.model.CourseDownload;

public class DownloadProgressEvent {

    private CourseDownload mCourseDownload;

    public DownloadProgressEvent(CourseDownload courseDownload) {
        mCourseDownload = courseDownload;
    }

    public CourseDownload getCourseDownload() {
        return mCourseDownload;
    }

    public void setCourseDownload(CourseDownload courseDownload) {
        mCourseDownload = courseDownload;
    }
}
