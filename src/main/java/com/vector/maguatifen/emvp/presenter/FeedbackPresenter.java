/*
 * Sends user feedback for event id 1. The body, read as a String, goes to UserService under the
 * map key "content". The request runs on the io scheduler, and the outcome reaches success or fail
 * on the Android main thread. A successful call reports no data.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.entity.MapBodyUtils;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter {
    private final UserService mUserService;

    @Inject
    public FeedbackPresenter(UserService mUserService) {
        this.mUserService = mUserService;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()){
            case 1:
                // The whole body string becomes the single "content" field of the request map.
                mUserService.feedback(MapBodyUtils.get().put("content",event.getBody(String.class)).getBody()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(maguaEntity -> success(event),throwable -> {
                    MaguaEntity<Object> result = MaguaResultHelper.parseErrorResult(throwable);
                                    // When the error cannot be parsed into a result, the handler
                                    // returns without calling fail, and the request gets no reply.
                                    if (result==null)return;
                                    fail(event,result.getDescription());
                        });
                break;
        }

    }

}
