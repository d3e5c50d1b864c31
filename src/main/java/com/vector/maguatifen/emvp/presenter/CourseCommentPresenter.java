/*
 * Loads comments for one course. setCourseId chooses the course, and request with id 1 fetches a
 * page of comments from CourseService on an IO thread. The returned page is stored and handed to
 * the view on the Android main thread.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaList;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.vo.CourseComment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CourseCommentPresenter extends BasePresenter {

    private final CourseService mCourseService;
    /**
     * Must be set through setCourseId before request; until then it is 0, and 0 is the value sent.
     */
    private long mCourseId;
    private MaguaList<CourseComment> mCourseComments;
    /**
     * request never changes this, so each id-1 request asks for page 1 with 20 items.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int pageTotal;

    @Inject
    public CourseCommentPresenter(CourseService courseService) {
        this.mCourseService = courseService;
    }

    public void setCourseId(long courseId) {
        this.mCourseId = courseId;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
                mCourseService.courseEvaluate(mCourseId, pageIndex, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(maguaEntity -> {
                            // The whole page object is kept in the field and sent, not just its
                            // records.
                            mCourseComments = maguaEntity.getData();
                            success(event, mCourseComments);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            // An error that parseErrorResult maps to null produces no fail
                            // callback.
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
        }
    }
}
