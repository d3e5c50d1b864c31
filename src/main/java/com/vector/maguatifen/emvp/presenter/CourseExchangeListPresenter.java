/*
 * Pages through the user's exchange history. Ids 1 and 2 load the first page from CourseService,
 * and id 3 loads the next one. Each result is delivered on the Android main thread together with a
 * flag saying whether more pages remain. pageIndex and pages carry state between those branches,
 * so a load-more depends on a first-page load having stored the page total.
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

public class CourseExchangeListPresenter extends BasePresenter {
    private final CourseService mCourseService;
    /**
     * Last page loaded successfully. It is 0 before the first load, so an id-3 request at that
     * point asks for page 1.
     */
    private int pageIndex;
    /**
     * Set only by the first-page branch; before any load it is 0, and hasMore comes out false.
     */
    private int pages;
    private int pageSize = 20;

    @Inject
    public CourseExchangeListPresenter(CourseService mCourseService) {
        this.mCourseService = mCourseService;
    }


    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
            case 2:
                mCourseService.exchangeHistory(1, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // With pages 2, the first load reports hasMore true (2 > 1). The next
                            // load-more fetches page 2, moves pageIndex to 2 and reports false.
                            pageIndex = 1;
                            pages = data.getData().getPages();
                            success(event, data.getData().getRecords(), pages > pageIndex);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
            case 3:
                mCourseService.exchangeHistory(pageIndex + 1, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // Incremented only after a success, so a failed load-more repeats the
                            // same page.
                            pageIndex++;
                            success(event, data.getData().getRecords(), pages > pageIndex);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            // An error that parseErrorResult maps to null is dropped silently.
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
        }
    }
}
