/*
 * Loads live-course calendar data. request dispatches on the event id, calls CourseService on an
 * IO thread, and delivers the response data or an error description on the Android main thread. Id
 * 1 fetches a whole month and id 2 a single day; both take their key from the event body as a
 * string, and no state is kept between calls.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CourseCalendarPresenter extends BasePresenter {
    private final CourseService mCourseService;

    @Inject
    public CourseCalendarPresenter(CourseService courseService) {
        this.mCourseService = courseService;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
                // The string is passed through unchanged; its format is whatever liveCalendar
                // accepts.
                String month = event.getBody(String.class);
                mCourseService.liveCalendar(month)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(maguaEntity -> {
                        // Passes the data unwrapped from the response entity, not the entity
                        // itself.
                        success(event, maguaEntity.getData());
                    }, throwable -> {
                        MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                        // Errors that parseErrorResult maps to null end silently, with no fail
                        // callback.
                        if (fail == null) return;
                        fail(event, fail.getDescription());
                    });
                break;
            case 2:
                // Same flow as the month branch, keyed by a day string.
                String day = event.getBody(String.class);
                mCourseService.liveDay(day)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(maguaEntity -> {
                            success(event, maguaEntity.getData());
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
        }
    }
}
