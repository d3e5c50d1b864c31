/*
 * Answers download-list requests synchronously from CourseDownloadModel on the calling thread. Id
 * 1 returns every download, and id 5 returns the downloads for the course id stored through
 * setCourseId. That setter must be called before id 5 is sent; otherwise the query uses 0.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.manager.UserManager;

import javax.inject.Inject;

public class DownloadListPresenter extends BasePresenter {

    private final CourseDownloadModel mModel;
    private final UserManager mUserManager;

    @Inject
    public DownloadListPresenter(CourseDownloadModel mModel,UserManager userManager) {
        this.mModel = mModel;
        this.mUserManager = userManager;
    }

    /**
     * Course filter for id 5; it stays 0 until setCourseId is called and keeps its last value
     * after that.
     */
    private long mCourseId;

    @Override
    public void request(EtpEvent event) {
        // Ids other than 1 and 5 get no callback.
        switch (event.getEventId()){
            case 1:
                success(event,mModel.loadDownloadAll());
                break;
            case 5:
                success(event,mModel.loadDownloadByCourseId(mCourseId));
                break;
        }

    }

    /**
     * 获取课程id
     * @return
     */
    public long getCourseId() {
        return mCourseId;
    }

    /**
     * 设置课程id
     * @param courseId
     */
    public void setCourseId(long courseId) {
        this.mCourseId = courseId;
    }
}
