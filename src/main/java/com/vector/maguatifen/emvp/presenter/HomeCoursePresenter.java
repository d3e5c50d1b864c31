/*
 * Loads a paged, category-filtered course list and, for categories flagged with a banner, a banner
 * list, reporting results through the BasePresenter success and fail callbacks. Callers set the
 * query and category before sending events 1, 2 or 3. Events 1 and 2 restart from page 1, while
 * event 3 requests the following page. The query's page index and the pageIndex field move
 * together, so a failed request puts the query back on the last page that loaded.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaList;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.dto.CourseQuery;
import com.vector.maguatifen.entity.vo.Course;
import com.vector.maguatifen.entity.vo.CourseCategory;
import com.vector.maguatifen.entity.vo.SubCourseCategory;
import com.vector.maguatifen.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeCoursePresenter extends BasePresenter {
    private final CourseService mCourseService;
    private final UserManager mUserManager;
    /**
     * Held by reference and mutated here: its page index and category id are rewritten on every
     * request.
     */
    private CourseQuery mCourseQuery;
    private CourseCategory mCourseCategory;
    private SubCourseCategory mSubCourseCategory;

    private MaguaList<Course> mCourseMaguaList;

    /**
     * Last successfully loaded page. While a request is in flight it holds the query's previous
     * page, so the error handler can restore it.
     */
    private int pageIndex = 1;
    /**
     * Total page count from the latest first-page response; next-page responses do not update it.
     */
    private int pages;

    @Inject
    public HomeCoursePresenter(CourseService courseService, UserManager userManager) {
        this.mCourseService = courseService;
        this.mUserManager = userManager;
    }

    public void setCourseQuery(CourseQuery query) {
        this.mCourseQuery = query;
    }

    public CourseCategory getCourseCategory() {
        return mCourseCategory;
    }

    public void setCourseCategory(CourseCategory courseCategory) {
        this.mCourseCategory = courseCategory;
    }

    public void setSubCourseCategory(SubCourseCategory mSubCourseCategory) {
        this.mSubCourseCategory = mSubCourseCategory;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
            case 2:
                // Saves the current page before resetting to 1, so a failed refresh puts the query
                // back where it was.
                pageIndex = mCourseQuery.getPageIndex();
                mCourseQuery.setPageIndex(1);
                // The sub-category wins when set. Otherwise the top category must be non-null, or
                // this line and the banner check below throw.
                if (mSubCourseCategory != null)
                    mCourseQuery.setCourseCategoryId(mSubCourseCategory.getSubCourseCategoryId());
                else
                    mCourseQuery.setCourseCategoryId(mCourseCategory.getCourseCategoryId());
                mCourseService.courseList(mCourseQuery).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(courseMaguaListMaguaEntity -> {
                            pageIndex = 1;
                            pages = courseMaguaListMaguaEntity.getData().getPages();
                            mCourseMaguaList = courseMaguaListMaguaEntity.getData();
                            // More pages exist when the server reports more pages than the current
                            // page, or reports 0 pages but returned records. For example, pages=4
                            // after page 1 gives true, pages=0 with 10 records gives true, and
                            // pages=0 with none gives false.
                            success(event, mCourseMaguaList.getRecords(),
                                    pages == 0 && mCourseMaguaList.getRecords().size() > 0 || pages > pageIndex);
                        }, throwable -> {
                            mCourseQuery.setPageIndex(pageIndex);
                            MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                            // A throwable that MaguaResultHelper cannot turn into an error entity
                            // ends here with no fail callback.
                            if (error == null)
                                return;
                            fail(event, error.getDescription());
                        });

                // The banner call runs alongside the course list and reports through a separate
                // EId.BANNER event instead of the caller's event, so the two results may arrive in
                // either order.
                if (mCourseCategory.isHasBanner())
                    mCourseService.banner().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bannerListMaguaEntity -> {
                                publishEvent(EtpEvent.success(EId.BANNER, bannerListMaguaEntity.getData()));
                            }, throwable -> {
                                MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                                if (error == null)
                                    return;
                                publishEvent(EtpEvent.fail(EId.BANNER, error.getDescription()));
                            });
                break;

            case 3:
                // Example: with the query at page 2, pageIndex holds 2 and the query becomes 3.
                // Success raises pageIndex to 3; failure sets the query back to 2.
                pageIndex = mCourseQuery.getPageIndex();
                mCourseQuery.setPageIndex(pageIndex + 1);
                mCourseService.courseList(mCourseQuery).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(courseMaguaListMaguaEntity -> {
                            pageIndex++;
                            mCourseMaguaList = courseMaguaListMaguaEntity.getData();
                            success(event, mCourseMaguaList.getRecords(),
                                    pages == 0 && mCourseMaguaList.getRecords().size() > 0 || pages > pageIndex);
                        }, throwable -> {
                            mCourseQuery.setPageIndex(pageIndex);
                            MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                            if (error == null)
                                return;
                            fail(event, error.getDescription());
                        });
                break;
        }
    }
}
