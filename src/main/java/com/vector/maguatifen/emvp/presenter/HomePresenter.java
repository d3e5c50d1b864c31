/*
 * Fetches the course category list for event 1 and hands the returned data to the caller's success
 * callback on the main thread; other event ids are ignored. The request runs on the RxJava io
 * scheduler. Errors that MaguaResultHelper can parse are reported through fail with their
 * description, while unparseable ones end without any callback.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter {
    private final CourseService mCourseService;
    private final UserManager mUserManager;

    @Inject
    public HomePresenter(CourseService courseService, UserManager userManager) {
        this.mCourseService = courseService;
        this.mUserManager = userManager;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
                mCourseService.categoryList().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(courseCategoryListMaguaEntity -> success(event, courseCategoryListMaguaEntity.getData()),
                                throwable -> {
                                    MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                                    if (error == null)
                                        return;
                                    fail(event, error.getDescription());
                                });
                break;
        }
    }
}
