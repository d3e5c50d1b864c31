/*
 * Submits a course exchange code for event id 1 and reports the outcome through the presenter's
 * success and fail callbacks. The event body, read as a String, is wrapped in a map body under the
 * key "exchangeCode" and sent to CourseService. The call runs on the io scheduler, and its result
 * is observed on the Android main thread. A successful call carries no data back to the caller.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.entity.MapBodyUtils;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CourseExchangePresenter extends BasePresenter {

    /**
     * Service that performs the exchange call; it is set once by the injected constructor.
     */
    private final CourseService mCourseService;

    @Inject
    public CourseExchangePresenter(CourseService mCourseService) {
        this.mCourseService = mCourseService;
    }

    @Override
    public void request(EtpEvent event) {
        // Only id 1 is handled; any other id returns without calling success or fail.
        if (event.getEventId()==1){
            mCourseService.courseExchange(MapBodyUtils.get().put("exchangeCode",event.getBody(String.class)).getBody()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(maguaEntity -> success(event),throwable -> {
                MaguaEntity<Object> result = MaguaResultHelper.parseErrorResult(throwable);
                // A null parsed error ends the handler silently, so the caller gets neither
                // success nor fail for this event.
                if (result==null)return;
                fail(event,result.getDescription());
            });
        }
    }

}
