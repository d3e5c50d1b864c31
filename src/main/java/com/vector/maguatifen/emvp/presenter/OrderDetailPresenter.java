/*
 * Sends an express-waybill request for one paid order by packing the order id and the chosen
 * address id into a map body for UserService.expressWaybill. The call runs on the io scheduler,
 * and success or fail is reported on the main thread.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.entity.MapBodyUtils;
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

public class OrderDetailPresenter extends BasePresenter {
    private final UserService mUserService;

    @Inject
    public OrderDetailPresenter(UserService userService) {
        mUserService = userService;
    }

    @Override
    public void request(EtpEvent e) {
        switch (e.getEventId()) {
            case EId.EXPRESS_WAYBILL:
                long payOrderId = e.getBody(Long.class);
                // The order id and the address are both read from the same event, so the sender
                // must supply a body that yields a Long and a UserAddress. Only the address id
                // goes into the request.
                UserAddress address = e.getBody(UserAddress.class);
                mUserService.expressWaybill(MapBodyUtils.get()
                        .put("payOrderId", payOrderId)
                        .put("userAddressId", address.getUserAddressId())
                        .getBody())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> success(e),
                                error -> {
                                    MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                    // Unparseable errors stop here without calling fail.
                                    if (entity == null)
                                        return;
                                    fail(e, entity.getDescription());
                                });
                break;
        }
    }
}
