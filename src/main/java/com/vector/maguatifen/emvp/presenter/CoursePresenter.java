/*
 * Loads the logged-in user's course list from the user service, 20 records per page. Each request
 * first checks login; when the user is logged out, it publishes an EId.NOT_LOGIN event instead of
 * calling the service. Ids 1 and 2 reload page 1 and record the total page count, while id 3
 * fetches the page after pageIndex. The pageIndex and pages fields are shared by these handlers
 * and change only in success callbacks, so id 3 relies on an earlier first-page load.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CoursePresenter extends BasePresenter {

    private final UserService mUserService;
    private final UserManager mUserManager;

    @Inject
    public CoursePresenter(UserService mUserService, UserManager mUserManager) {
        this.mUserService = mUserService;
        this.mUserManager = mUserManager;
    }

    /**
     * This fixed size is sent with every page request, for both the first page and later pages.
     */
    private int pageSize = 20;

    /**
     * Holds the last page that loaded successfully. It is 0 before any load, so an id 3 request
     * sent first would ask for page 1.
     */
    private int pageIndex;

    /**
     * Total page count from the most recent first-page response; only ids 1 and 2 update it.
     */
    private int pages;

    @Override
    public void request(EtpEvent event) {
        if (!mUserManager.isLogin()){
            EtpEvent.success(EId.NOT_LOGIN).publish(this);
            // Returning here means a logged-out user never reaches the service, and the event gets
            // no success or fail of its own.
            return;
        }
        switch (event.getEventId()){
            case 1:
            case 2:
                mUserService.userCourse(1,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(courseMaguaListMaguaEntity -> {
                        pageIndex = 1;
                        pages = courseMaguaListMaguaEntity.getData().getPages();
                        // The third argument tells whether more pages remain: with pages 3 and
                        // pageIndex 1, 3 > 1 gives true.
                        success(event,courseMaguaListMaguaEntity.getData().getRecords(),pages>pageIndex);
                    },throwable -> {
                        MaguaEntity<Object> result = MaguaResultHelper.parseErrorResult(throwable);
                        if (result==null)return;
                        fail(event,result.getDescription());
                    });
                break;
            case 3:
                // The next page is requested, but pageIndex only advances on success, so a failed
                // request can be retried for the same page. With pageIndex 2 and pages 3, page 3
                // is requested; on success pageIndex becomes 3 and 3 > 3 gives false.
                mUserService.userCourse(pageIndex+1,pageSize).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(courseMaguaListMaguaEntity -> {
                            pageIndex = pageIndex+1;
                            success(event,courseMaguaListMaguaEntity.getData().getRecords(),pages>pageIndex);
                        },throwable -> {
                            MaguaEntity<Object> result = MaguaResultHelper.parseErrorResult(throwable);
                            if (result==null)return;
                            fail(event,result.getDescription());
                        });
                break;
        }

    }

}
