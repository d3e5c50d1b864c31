/*
 * Pages through the user's saved addresses for a list screen. Events 1 and 2 fetch page 1 and
 * reset the paging state, and event 3 fetches the page after the last one loaded. Each success
 * hands the view the records with a flag that is true while pages remain. Requests run on the io
 * scheduler, and results arrive on the main thread.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaList;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.vo.UserAddress;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserAddressPresenter extends BasePresenter {
    private final UserService mUserService;
    private int pageSize = 20;
    /**
     * Index of the last page loaded. It starts at 0 and moves only on success, so an event 3 sent
     * before any first load asks for page 1.
     */
    private int pageIndex;
    /**
     * Total pages reported by the latest first-page response. Event 3 does not update it.
     */
    private int pages;

    @Inject
    public UserAddressPresenter(UserService userService) {
        mUserService = userService;
    }

    @Override
    public void request(EtpEvent e) {
        switch (e.getEventId()) {
            // first load or refresh
            case 1:
            case 2:
                mUserService.userAddress(1, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    MaguaList<UserAddress> data = result.getData();
                                    pageIndex = 1;
                                    pages = data.getPages();
                                    // With pages = 2 the flag is true after page 1, and it becomes
                                    // false once event 3 loads page 2.
                                    success(e, data.getRecords(), pages > pageIndex);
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
                // pageIndex advances only in the success handler, so a failed next-page load is
                // retried with the same page number.
                mUserService.userAddress(pageIndex + 1, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    MaguaList<UserAddress> data = result.getData();
                                    pageIndex++;
                                    success(e, data.getRecords(), pages > pageIndex);
                                },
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
