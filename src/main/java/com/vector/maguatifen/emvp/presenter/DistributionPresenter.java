/*
 * Fetches agent data from the course service and passes its data field to success on the main
 * thread. Ids 1 and 2 run the same request, and any other id is ignored. When a failure cannot be
 * parsed into an error result, the event gets no answer.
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

public class DistributionPresenter extends BasePresenter {

    private final CourseService mCourseService;

    @Inject
    public DistributionPresenter(CourseService mCourseService) {
        this.mCourseService = mCourseService;
    }
    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()){
            case 1:
            case 2:
                // The request runs on the io scheduler, and both callbacks run on the Android main
                // thread.
                mCourseService.agentData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(agentDataMaguaEntity -> success(event,agentDataMaguaEntity.getData()),throwable -> {
                    MaguaEntity<Object> result = MaguaResultHelper.parseErrorResult(throwable);
                    // A null parsed error returns without calling fail.
                    if (result==null)return;
                    fail(event,result.getDescription());
                });
                break;
        }



    }

}
