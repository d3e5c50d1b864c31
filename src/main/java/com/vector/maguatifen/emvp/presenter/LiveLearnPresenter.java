/*
 * Resolves what to play for one course chapter, preferring a local download and falling back to
 * the server's play URL. The caller sets the chapter id, then sends event 1. The CourseDownloadDao
 * record keyed by that id is used only when its play-path file still exists on disk. The success
 * payload therefore differs in type: a CourseDownload for local playback, or the server response
 * data otherwise.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.greendao.gen.CourseDownloadDao;
import com.vector.maguatifen.greendao.model.CourseDownload;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class LiveLearnPresenter extends BasePresenter {
    private final CourseService mCourseService;
    private final CourseDownloadDao mCourseDownloadDao;

    /**
     * Serves both as the download record's key and as the argument to getPlayUrl; stays 0 until
     * setCourseChapterId is called.
     */
    private long mCourseChapterId;

    @Inject
    public LiveLearnPresenter(CourseService courseService, CourseDownloadDao courseDownloadDao) {
        this.mCourseService = courseService;
        this.mCourseDownloadDao = courseDownloadDao;
    }

    public void setCourseChapterId(long courseChapterId) {
        this.mCourseChapterId = courseChapterId;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()){
            case 1:
                // Loaded synchronously on the calling thread, unlike the network fallback below.
                CourseDownload courseDownload = mCourseDownloadDao.load(mCourseChapterId);
                // A record whose file no longer exists falls through to the network request, so
                // stale rows do not block playback.
                if (courseDownload != null && new File(courseDownload.getPlayPath()).exists()){
                    success(event, courseDownload);
                }else {
                    mCourseService.getPlayUrl(mCourseChapterId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(playUrlMaguaEntity -> {
                                success(event, playUrlMaguaEntity.getData());
                            }, throwable -> {
                                MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                                if (error == null)
                                    return;
                                fail(event, error.getDescription());
                            });
                }
                break;
        }
    }
}
