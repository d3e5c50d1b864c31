/*
 * Searches courses by name in pages, keeping one CourseQuery that carries both the search word and
 * the page index sent to CourseService.courseList. setWord must run before any request, since it
 * creates the query that every event reads. Events 1 and 2 restart from page 1, and event 3 moves
 * one page on. In both cases the query's page index is changed before the call and put back on
 * failure, so a failed request leaves paging where it was.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.dto.CourseQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter {
    private final CourseService mCourseService;
    private String mWord;
    private CourseQuery mCourseQuery;
    private int pageIndex = 1;
    private int pages;

    @Inject
    public SearchPresenter(CourseService courseService) {
        mCourseService = courseService;
    }

    /**
     * Replaces the whole query, so any page index left from an earlier word is discarded with the
     * old object.
     */
    public void setWord(String word) {
        mWord = word;
        mCourseQuery = new CourseQuery();
        mCourseQuery.setCourseName(mWord);
    }

    @Override
    public void request(EtpEvent e) {
        switch (e.getEventId()) {
            // first load or refresh; the previous page index is restored on failure
            case 1:
            case 2:
                // Saves the current page index so the error handler can restore it. For example,
                // after pages 1 and 2 are loaded the query holds 2, and a failed refresh sets it
                // back to 2.
                pageIndex = mCourseQuery.getPageIndex();
                mCourseQuery.setPageIndex(1);
                mCourseService.courseList(mCourseQuery)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    pageIndex = 1;
                                    pages = result.getData().getPages();
                                    success(e, result.getData().getRecords(), pages > pageIndex);
                                },
                                error -> {
                                    mCourseQuery.setPageIndex(pageIndex);
                                    MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                    if (entity == null)
                                        return;
                                    fail(e, entity.getDescription());
                                });
                break;
            // next page
            case 3:
                // From query index 2, this requests page 3. On success pageIndex goes from 2 to 3;
                // on failure the query is reset to 2.
                pageIndex = mCourseQuery.getPageIndex();
                mCourseQuery.setPageIndex(pageIndex + 1);
                mCourseService.courseList(mCourseQuery)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    pageIndex++;
                                    // Next-page responses do not refresh pages, so this flag uses
                                    // the total from the last first-page load.
                                    success(e, result.getData().getRecords(), pages > pageIndex);
                                },
                                error -> {
                                    mCourseQuery.setPageIndex(pageIndex);
                                    MaguaEntity entity = MaguaResultHelper.parseErrorResult(error);
                                    if (entity == null)
                                        return;
                                    fail(e, entity.getDescription());
                                });
                break;
        }
    }
}
