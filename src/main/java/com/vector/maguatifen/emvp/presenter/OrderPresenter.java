/*
 * Loads the paid-order list page by page with optional evaluate and express status filters, and
 * also handles the express-waybill request. The fields pageIndex and pages carry paging state
 * between events. Events 1 and 2 fetch page 1 and reset that state, and event 3 asks for the page
 * after pageIndex. Each success passes the records plus a flag saying whether more pages remain,
 * and the filters set through the setters are read afresh on every list request.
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

public class OrderPresenter extends BasePresenter {
    private final UserService mUserService;
    /**
     * Fixed number of records requested per page, sent with every list call.
     */
    private int pageSize = 20;
    /**
     * Last page loaded successfully. It changes only inside success handlers, so after a failed
     * request a later event 3 asks for the same next page again.
     */
    private int pageIndex;
    /**
     * Total page count from the latest first-page response. Next-page responses do not refresh it.
     */
    private int pages;
    /**
     * Null filters are passed through to payOrder as null.
     */
    private Integer evaluateStatus;
    private Integer expressStatus;

    @Inject
    public OrderPresenter(UserService userService) {
        mUserService = userService;
    }

    public Integer getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(Integer evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public Integer getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(Integer expressStatus) {
        this.expressStatus = expressStatus;
    }

    @Override
    public void request(EtpEvent e) {
        switch (e.getEventId()) {
            // first load or refresh
            case 1:
            case 2:
                mUserService.payOrder(1, pageSize, evaluateStatus, expressStatus)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    pageIndex = 1;
                                    pages = result.getData().getPages();
                                    // The more-pages flag compares the total with the current
                                    // page. With pages = 3 it is true after page 1, true after
                                    // page 2 and false after page 3.
                                    success(e, result.getData().getRecords(), pages > pageIndex);
                                },
                                error -> {
                                    MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                    if (entity == null)
                                        return;
                                    fail(e, entity.getDescription());
                                });
                break;
            // next page
            case 3:
                // Asks for pageIndex + 1 without changing pageIndex yet, so the index advances
                // only once the page arrives.
                mUserService.payOrder(pageIndex + 1, pageSize, evaluateStatus, expressStatus)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    pageIndex++;
                                    success(e, result.getData().getRecords(), pages > pageIndex);
                                },
                                error -> {
                                    MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                    if (entity == null)
                                        return;
                                    fail(e, entity.getDescription());
                                });
                break;
            case EId.EXPRESS_WAYBILL:
                long payOrderId = e.getBody(Long.class);
                // This is the same waybill request as in OrderDetailPresenter. The event must
                // yield both the order id and the address, and only the address id is sent.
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
                                    if (entity == null)
                                        return;
                                    fail(e, entity.getDescription());
                                });
                break;
        }
    }
}
