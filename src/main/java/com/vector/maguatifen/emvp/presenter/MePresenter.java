/*
 * Serves the locally stored user to the profile screen and refreshes it from a server overview.
 * Event 1 returns the cached user at once and then requests the overview. EId.LOGIN only returns
 * the cached user, event 5 only requests the overview, and EId.LOGOUT clears the user without a
 * callback. An overview that changes the order count, nickname or head image updates the stored
 * user and sends a second success on the same event.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.vo.UserOverview;
import com.vector.maguatifen.greendao.model.User;
import com.vector.maguatifen.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MePresenter extends BasePresenter {
    private final UserManager mUserManager;
    private final UserService mUserService;
    /**
     * Set only by event 1 or EId.LOGIN. Event 5 reads it through getOverview, so one of those must
     * have run first.
     */
    private User mUser;

    @Inject
    public MePresenter(UserManager userManager, UserService userService) {
        this.mUserManager = userManager;
        this.mUserService = userService;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
                mUser = mUserManager.getUser();
                success(event, mUser);
                getOverview(event);
                break;

            case EId.LOGIN:
                mUser = mUserManager.getUser();
                success(event, mUser);
                break;

            case 5:
                getOverview(event);
                break;

            case EId.LOGOUT:
                mUserManager.resetUser(null, null);
                break;
        }
    }

    private void getOverview(EtpEvent event) {
        // Logged-out users get no overview request and no callback.
        if (!mUserManager.isLogin()) {
            return;
        }
        mUserService.userOverview().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userOverviewMaguaEntity -> {
                    // 订单数、昵称或头像改变时更新本地用户
                    UserOverview userOverview = userOverviewMaguaEntity.getData();
                    // When nothing differs, no callback is sent, and the caller keeps the user it
                    // already has.
                    if ((mUser.getOrderCount() != userOverview.getOrderCount()) ||
                            !mUser.getNickName().equals(userOverview.getNickName()) ||
                            !mUser.getHeadImg().equals(userOverview.getHeadImg())) {
                        mUser.setOrderCount(userOverview.getOrderCount());
                        mUser.setNickName(userOverview.getNickName());
                        mUser.setHeadImg(userOverview.getHeadImg());
                        mUserManager.updateUser(mUser);
                        success(event, mUser);
                    }
                }, throwable -> {
                    MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                    if (error == null)
                        return;
                    fail(event, error.getDescription());
                });
    }
}
