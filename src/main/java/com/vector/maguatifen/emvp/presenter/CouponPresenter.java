/*
 * Serves the coupon screen. request dispatches on the event id and calls UserService on an IO
 * thread, then reports each result back on the Android main thread through success or fail from
 * BasePresenter. Ids 1 and 2 load the first page of coupons, id 3 loads the next page, and
 * EXCHANGE_COUPON redeems a code. The paging fields are shared between those branches, so a
 * load-more depends on an earlier first-page load having stored pages. The coupon filter comes
 * from setStatus and is read each time a request is sent.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.entity.MapBodyUtils;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaList;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.vo.Coupon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CouponPresenter extends BasePresenter {

    @Inject
    public CouponPresenter(UserService userService) {
        this.mUserService = userService;
    }

    /**
     * Filter passed to every coupons call. It is 0 until setStatus is called, and a change only
     * takes effect on the next request.
     */
    private int status;
    /**
     * Last page loaded successfully; it is 0 until the first page arrives.
     */
    private int pageIndex;
    private int pageSize = 20;
    /**
     * Total page count, set only by the first-page branch and reused by later load-more calls.
     */
    private int pages;

    public void setStatus(int status) {
        this.status = status;
    }

    private final UserService mUserService;

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
            case 2:
                // Always asks for page 1 whatever pageIndex holds, so a refresh and a first load
                // behave the same.
                mUserService.coupons(1, pageSize, status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // The reset happens only on success, so a failed refresh leaves the
                            // earlier paging state. With pages 3, this sends hasMore true, since 3
                            // > 1.
                            pageIndex = 1;
                            pages = data.getData().getPages();
                            success(event, data.getData().getRecords(), pages > pageIndex);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            // An error that parseErrorResult maps to null is dropped, and the
                            // caller gets neither success nor fail.
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
            case 3:
                // Asks for the page after the last one loaded; with pageIndex 1 this is page 2.
                mUserService.coupons(pageIndex + 1, pageSize, status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            MaguaList<Coupon> list = data.getData();
                            // Advanced only on success, so a failed load-more retries the same
                            // page. With pages 3, hasMore is true after page 2 and false after
                            // page 3.
                            pageIndex++;
                            success(event, list.getRecords(), pages > pageIndex);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
            case EId.EXCHANGE_COUPON:
                // The body is read as the code string and sent under the key exchangeCode.
                String exchangeCode = event.getBody(String.class);
                mUserService.couponExchange(MapBodyUtils.get().put("exchangeCode", exchangeCode).getBody())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // Success is reported with no data.
                            success(event);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
        }
    }
}
