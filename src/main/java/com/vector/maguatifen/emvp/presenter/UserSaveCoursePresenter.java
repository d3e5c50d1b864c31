/*
 * Pages through the user's saved courses. Events 1 and 2 both reload from page 1 and reset the
 * counters, and event 3 fetches the page after pageIndex. Every success passes the page's records
 * plus a has-more flag, computed as pages > pageIndex. Failures are reported by description, or
 * dropped when parseErrorResult returns null.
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

public class UserSaveCoursePresenter extends BasePresenter {

    private final CourseService mCourseService;
    /**
     * pageIndex is the last page loaded successfully, and pages is the total page count from the
     * last reload. Both start at 0 until the first reload succeeds.
     */
    private int pageIndex, pages;
    private int pageSize = 20;

    @Inject
    public UserSaveCoursePresenter(CourseService courseService) {
        mCourseService = courseService;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
            case 2:
                // The two int arguments pick the paged GET overload of userSaveCourse.
                mCourseService.userSaveCourse(1, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            pageIndex = 1;
                            pages = result.getData().getPages();
                            success(event, result.getData().getRecords(), pages > pageIndex);
                        }, throwable -> {
                            MaguaEntity<Object> entity = MaguaResultHelper.parseErrorResult(throwable);
                            if (entity == null) {
                                return;
                            }
                            fail(event, entity.getDescription());
                        });
                break;
            case 3:
                mCourseService.userSaveCourse(pageIndex + 1, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // pageIndex advances only on success, so a failed load leaves it
                            // unchanged and the next event 3 asks for the same page again. pages
                            // keeps the value from the last reload. Example with pages 3: the
                            // reload leaves pageIndex at 1, so the flag is true. The first event 3
                            // makes it 2, still true. The second makes it 3, so 3 > 3 is false.
                            pageIndex++;
                            success(event, result.getData().getRecords(), pages > pageIndex);
                        }, throwable -> {
                            MaguaEntity<Object> entity = MaguaResultHelper.parseErrorResult(throwable);
                            if (entity == null) {
                                return;
                            }
                            fail(event, entity.getDescription());
                        });
                break;
        }
    }
}
