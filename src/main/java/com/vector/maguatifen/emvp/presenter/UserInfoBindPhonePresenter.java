/*
 * Binds a phone number to the user in two steps. EId.SEND_SMS sends a verification code to the
 * number and stores the number, then EId.VERIFY_SMS sends that stored number with the entered code
 * to UserService.bindTelephone. The phone field is the state shared by the two events, so SEND_SMS
 * must come first. Each call runs on the io scheduler, reports on the main thread and ends
 * silently when the error cannot be parsed.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.entity.MapBodyUtils;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserInfoBindPhonePresenter extends BasePresenter {
    private final UserService mUserService;
    /**
     * Set on every SEND_SMS, even if sending then fails, and read by VERIFY_SMS. It stays null
     * until the first SEND_SMS.
     */
    private String phone;

    @Inject
    public UserInfoBindPhonePresenter(UserService userService) {
        mUserService = userService;
    }

    @Override
    public void request(EtpEvent e) {
        switch (e.getEventId()) {
            // send the sms code and remember the number for binding
            case EId.SEND_SMS:
                phone = e.getBody(String.class);
                mUserService.sendSms(e.getBody(String.class))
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
            // bind the remembered number with the entered code
            case EId.VERIFY_SMS:
                // The code comes from this event's body but the number comes from the field, so a
                // second SEND_SMS with another number changes which number gets bound.
                mUserService.bindTelephone(MapBodyUtils.get()
                        .put("telephone", phone)
                        .put("code", e.getBody(String.class))
                        .getBody())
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
