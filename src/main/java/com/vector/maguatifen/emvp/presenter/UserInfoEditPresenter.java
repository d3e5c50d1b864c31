/*
 * Sends a user-info update when event 1 arrives and reports the outcome through the BasePresenter
 * success and fail callbacks. The request runs on the io scheduler, and both callbacks are
 * delivered on the Android main thread, so the view can be touched inside them.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.dto.UserInfoUpdateQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserInfoEditPresenter extends BasePresenter {
    private final UserService mUserService;

    @Inject
    public UserInfoEditPresenter(UserService userService) {
        mUserService = userService;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            //更新用户信息
            case 1:
                UserInfoUpdateQuery query = event.getBody(UserInfoUpdateQuery.class);
                mUserService.updateUserInfo(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> success(event), throwable -> {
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
