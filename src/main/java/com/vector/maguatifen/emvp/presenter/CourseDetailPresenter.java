/*
 * Drives the course detail screen. request dispatches on the event id to CourseService or
 * PayService; each call runs on an IO thread, and its result or error description is delivered on
 * the Android main thread. Id 1 loads the detail, USER_SAVE_COURSE and USER_SAVE_COURSE_DELETE
 * save and remove the course, id 5 requests payment information, PAY_FREE enrols in a free course,
 * and SHARE fetches a share link. The detail and save branches use the course id set by
 * setCourseId, while the two payment branches read the course id from the event body, so the two
 * ids are separate inputs.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.entity.MapBodyUtils;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.emvp.service.PayService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.dto.PayQuery;
import com.vector.maguatifen.entity.vo.Coupon;
import com.vector.maguatifen.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CourseDetailPresenter extends BasePresenter {
    private final UserManager mUserManager;
    private final CourseService mCourseService;
    private final PayService mPayService;
    /**
     * Read when each branch runs, so setCourseId must be called before id 1 or the save branches;
     * the default is 0.
     */
    private long mCourseId;

    @Inject
    public CourseDetailPresenter(UserManager userManager, CourseService courseService, PayService payService) {
        this.mUserManager = userManager;
        this.mCourseService = courseService;
        this.mPayService = payService;
    }

    public void setCourseId(long courseId) {
        this.mCourseId = courseId;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
                mCourseService.detail(mCourseId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            success(event, data.getData());
                        }, throwable -> {
                            // An error that parseErrorResult maps to null ends silently; the same
                            // rule holds in every branch below.
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
            case EId.USER_SAVE_COURSE:
                // Adds the course by sending a map body holding courseId.
                mCourseService.userSaveCourse(MapBodyUtils.get().put("courseId", mCourseId).getBody())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            success(event);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
            case EId.USER_SAVE_COURSE_DELETE:
                // Removes the course through the overload that takes the bare id rather than a map
                // body.
                mCourseService.userSaveCourse(mCourseId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            success(event);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
            case 5:
                // The event body is read three times as different classes: a Coupon, the pay type
                // String, and the course id as a Long.
                Coupon coupon = event.getBody(Coupon.class);
                PayQuery payQuery = new PayQuery();
                payQuery.setPayType(event.getBody(String.class));
                // The coupon is optional; without one the query carries no coupon id.
                if (coupon != null) payQuery.setCouponId(coupon.getCouponId());
                payQuery.setCourseId(event.getBody(Long.class));
                mPayService.getPayInfo(payQuery)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // The pay type is read from the event again and passed with the
                            // payment data, so the receiver can tell which pay type the data
                            // belongs to.
                            success(event, data.getData(), event.getBody(String.class));
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
            case EId.PAY_FREE:
                // Only the course id is set here; no pay type or coupon is sent.
                PayQuery payFree = new PayQuery();
                payFree.setCourseId(event.getBody(Long.class));
                mPayService.payFree(payFree)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            success(event);
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
            case EId.SHARE:
                // Needs no course id and no event body.
                mCourseService.agentShareUrl()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            success(event, data.getData());
                        }, throwable -> {
                            MaguaEntity<Object> fail = MaguaResultHelper.parseErrorResult(throwable);
                            if (fail == null) return;
                            fail(event, fail.getDescription());
                        });
                break;
        }
    }
}
