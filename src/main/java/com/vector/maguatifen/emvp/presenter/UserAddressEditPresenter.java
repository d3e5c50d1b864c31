/*
 * Saves a user address from the EId.USER_SAVE_ADDRESS event, updating an existing record or adding
 * a new one depending on the address id. Both calls run on the io scheduler, report success or
 * fail on the main thread and pass the whole UserAddress to UserService. Other event ids are
 * ignored.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.vo.UserAddress;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserAddressEditPresenter extends BasePresenter {
    private final UserService mUserService;

    @Inject
    public UserAddressEditPresenter(UserService userService) {
        mUserService = userService;
    }

    @Override
    public void request(EtpEvent e) {
        switch (e.getEventId()) {
            case EId.USER_SAVE_ADDRESS:
                // The event body must yield a UserAddress. The id check below reads it directly,
                // so a null body throws before any request is made.
                UserAddress address = e.getBody(UserAddress.class);
                // an existing address has a positive id, otherwise a new one is added
                if (address.getUserAddressId() > 0) {
                    // The id is sent both as its own argument and inside the address. An id of 5
                    // updates record 5, while 0 or a negative id goes to the add branch.
                    mUserService.updateUserAddress(address.getUserAddressId(), address)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> success(e),
                                    error -> {
                                        MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                        // Errors that cannot be parsed end the request with no
                                        // callback to the view, in both branches.
                                        if (entity == null)
                                            return;
                                        fail(e, entity.getDescription());
                                    });
                } else {
                    mUserService.addUserAddress(address)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> success(e),
                                    error -> {
                                        MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                        if (entity == null)
                                            return;
                                        fail(e, entity.getDescription());
                                    });
                }
                break;
        }
    }
}
