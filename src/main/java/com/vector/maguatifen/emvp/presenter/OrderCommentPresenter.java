/*
 * Turns comment-screen events into CourseService calls, each run on the io scheduler with its
 * outcome delivered on the Android main thread through the inherited success and fail callbacks.
 * Event 1 forwards the loaded data to the view, while EId.COMMENT reports only completion. Errors
 * that MaguaResultHelper cannot turn into an entity are dropped without any callback.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.dto.CommentBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Handles comment events for a course: event 1 loads the review tags (descList) for an id, and
 * event 109 submits an evaluation.
 */
public class OrderCommentPresenter extends BasePresenter {
    private final CourseService mCourseService;

    @Inject
    public OrderCommentPresenter(CourseService courseService) {
        mCourseService = courseService;
    }

    @Override
    public void request(EtpEvent e) {
        // Any other event id falls through the switch, so it starts no request and produces no
        // callback.
        switch (e.getEventId()) {
            // first load
            case 1:
                // The event body must yield a Long here, because unboxing into a primitive long
                // throws if it yields null.
                long id = e.getBody(Long.class);
                mCourseService.descList(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> success(e, result.getData()),
                                error -> {
                                    MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                    // An error that parses to no entity ends silently, so the view
                                    // is never told the request failed.
                                    if (entity == null)
                                        return;
                                    fail(e, entity.getDescription());
                                });
                break;
            case EId.COMMENT:
                CommentBody body = e.getBody(CommentBody.class);
                mCourseService.courseEvaluate(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> success(e),
                                error -> {
                                    MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                    if (entity == null)
                                        return;
                                    fail(e, entity.getDescription());
                                });
                break;
        }
    }
}
