/*
 * Drives the profile screen. Event 1 reads the cached user from UserManager. The avatar event
 * compresses and uploads a picture, then stores the new avatar on that user. The save event posts
 * the edited fields. The avatar branch writes into the mUser loaded by event 1, so event 1 must
 * run first on the same presenter. All network work runs on the io scheduler, and results are
 * delivered on the Android main thread.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.network.ResultHelper;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.dto.UserInfoUpdateQuery;
import com.vector.maguatifen.greendao.model.User;
import com.vector.maguatifen.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class UserInfoPresenter extends BasePresenter {
    private final UserManager mUserManager;
    private final UserService mUserService;
    /**
     * This is the user object from the last event 1. The avatar branch changes this same object
     * and persists it.
     */
    private User mUser;

    @Inject
    public UserInfoPresenter(UserManager userManager, UserService userService) {
        mUserManager = userManager;
        mUserService = userService;
    }

    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()) {
            //用户信息
            case 1:
                mUser = mUserManager.getUser();
                success(event, mUser);
                break;
            //压缩并上传头像
            case EId.USER_PROFILE_AVATAR:
                // The chain runs from the file path to Luban compression, then the multipart
                // upload, then a fresh userInfo fetch. The new avatar URL therefore comes from the
                // server's user info and not from the upload response, whose body the second
                // flatMap discards. Compression runs inside map on the io thread.
                Observable.just(event.getBody(File.class).getAbsolutePath())
                        .map(path -> Luban.with(App.sInstance).get(path))
                        .flatMap(file -> {
                            // The compressed file is sent as form field "file", under its own file
                            // name, with an image/jpg content type.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            return mUserService.headImg(part);
                        })
                        .flatMap(entity -> mUserService.userInfo())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(entity -> {
                            String headImg = entity.getData().getHeadImg();
                            // Only headImg is copied from the fetched info, and other fields of
                            // the cached user stay as they were. updateUser persists the user
                            // before the view receives it.
                            mUser.setHeadImg(headImg);
                            mUserManager.updateUser(mUser);
                            success(event, mUser);
                        }, throwable -> {
                            // Errors in this branch go through ResultHelper and report getMessage,
                            // with no null check. The save branch instead uses MaguaResultHelper
                            // and getDescription.
                            fail(event, ResultHelper.parseErrorResult(throwable).getMessage());
                        });
                break;
            case EId.USER_SAVE_INFO:
                UserInfoUpdateQuery query = event.getBody(UserInfoUpdateQuery.class);
                mUserService.updateUserInfo(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> success(event), throwable -> {
                            MaguaEntity<Object> entity = MaguaResultHelper.parseErrorResult(throwable);
                            if (entity == null) {
                                return;
                            }
                            fail(event, entity.getDescription());
                        });
                break;
        }
    }
}
