/*
 * Pages through user messages of one type, 20 per page. Events 1 and 2 request page 1 and reset
 * the paging state, while event 3 requests the page after the last one loaded. Each success passes
 * the records plus a flag that stays true while the total page count exceeds the current page.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter {
    /**
     * Total page count from the last first-page response; event 3 responses do not change it.
     */
    private int pages;
    /**
     * Advanced only on success, so a failed next-page request is retried with the same page
     * number. Before any first page loads it is 0, and event 3 asks for page 1.
     */
    private int pageIndex;
    private int pageSize = 20;
    /**
     * Sent with every request, so set it before the first event.
     */
    private int msgType;

    private final UserService mUserService;

    @Inject
    public MessagePresenter(UserService userService) {
        this.mUserService = userService;
    }

    public void setMsgType(int type) {
        this.msgType = type;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
            case 2:
                mUserService.userMessage(1, pageSize, msgType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userMessageListMaguaEntity -> {
                            pageIndex = 1;
                            pages = userMessageListMaguaEntity.getData().getPages();
                            // Example with pages=3: page 1 gives true, page 2 true, page 3 false.
                            // With pages=0 the flag is false even when records arrive.
                            success(event, userMessageListMaguaEntity.getData().getRecords(), pages > pageIndex);
                        }, throwable -> {
                            MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                            if (error == null)
                                return;
                            fail(event, error.getDescription());
                        });
                break;

            case 3:
                mUserService.userMessage(pageIndex + 1, pageSize, msgType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userMessageListMaguaEntity -> {
                            pageIndex++;
                            success(event, userMessageListMaguaEntity.getData().getRecords(), pages > pageIndex);
                        }, throwable -> {
                            MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                            if (error == null)
                                return;
                            fail(event, error.getDescription());
                        });
                break;
        }
    }
}
