/*
 * Supports the course chapter list. checkProgress copies saved download progress from the local
 * greenDAO table onto chapter objects. request fetches a chapter's play URL from CourseService on
 * an IO thread and replies on the Android main thread.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.vo.CourseChapter;
import com.vector.maguatifen.greendao.gen.CourseDownloadDao;
import com.vector.maguatifen.greendao.model.CourseDownload;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CourseChapterPresenter extends BasePresenter {

    private final CourseService mCourseService;
    private final CourseDownloadModel mCourseDownloadModel;
    private final CourseDownloadDao mCourseDownloadDao;

    @Inject
    public CourseChapterPresenter(CourseService mCourseService, CourseDownloadModel mCourseDownloadModel, CourseDownloadDao mCourseDownloadDao) {
        this.mCourseService = mCourseService;
        this.mCourseDownloadModel = mCourseDownloadModel;
        this.mCourseDownloadDao = mCourseDownloadDao;
    }

    /**
     * Mutates the given chapters in place. Each chapter id is looked up as the primary key of the
     * download table. A chapter with no row, or whose row has a status other than 0, 1 or 3, keeps
     * its current progress, and an empty list does nothing.
     */
    public void checkProgress(List<CourseChapter> chapters) {
        for (CourseChapter chapter : chapters) {
            CourseDownload download = mCourseDownloadDao.load(chapter.getCourseChapterId());
            if (download != null) {
                // Only statuses 0, 1 and 3 copy the stored progress; every other status falls
                // through untouched.
                switch (download.getStatus()) {
                    case 0:
                    case 1:
                    case 3:
                        chapter.setProgress(download.getProgress());
                        break;
                }
            }
        }
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case EId.GET_DOWNLOAD_URL:
                // The chapter from the body is captured by the callback so it can be returned
                // together with the URL.
                CourseChapter chapter = event.getBody(CourseChapter.class);
                mCourseService.getPlayUrlWithKey(chapter.getCourseChapterId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // Replies with both the URL data and the chapter, so the receiver
                            // knows which chapter the URL belongs to.
                            success(event, data.getData(), chapter);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            // An error that parseErrorResult maps to null is dropped without a
                            // fail callback.
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
        }
    }

}
