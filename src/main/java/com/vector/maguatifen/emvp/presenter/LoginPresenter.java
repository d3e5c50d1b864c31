/*
 * Handles password, WeChat-code and SMS-code login, plus sending the SMS code, turning each login
 * into a two-step chain: the login call yields a token, then a user info call fills in the local
 * user. Event bodies carry the telephone, password, code or verify code. Each login body also gets
 * fixed app version and device type values and the device token from App. getUserInfo stores a
 * placeholder user with the token through UserManager before the info request, then replaces it
 * with the full profile, or clears it on any failure in the chain.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.dto.LoginBody;
import com.vector.maguatifen.entity.dto.WxLoginBody;
import com.vector.maguatifen.entity.event.UserEntity;
import com.vector.maguatifen.entity.vo.UserInfo;
import com.vector.maguatifen.greendao.model.User;
import com.vector.maguatifen.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter {
    private UserService mUserService;
    private UserManager mUserManager;
    /**
     * Written in the flatMap and read in the subscriber, so it carries one login's user across
     * both steps of the chain.
     */
    private User mUser;
    private String mToken;

    @Inject
    public LoginPresenter(UserService userService, UserManager userManager) {
        this.mUserService = userService;
        this.mUserManager = userManager;
    }

    //MD5摘要，返回大写十六进制字符串
    public static String md5(String string) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] digest = md.digest(string.getBytes());
        return printHexBinary(digest);
    }

    public static String printHexBinary(byte[] data) {
        // Two characters per byte, so the initial capacity is exact.
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xFF maps signed bytes to 0..255 so negatives print as two digits; for
            // example, -1 prints FF and 10 prints 0A.
            r.append(String.format("%02X", b & 0xFF));
        }
        return r.toString();
    }

    @Override
    public void request(EtpEvent event) {

        switch (event.getEventId()) {
            case 5:
                LoginBody loginBody = new LoginBody();
                loginBody.setTelephone(event.getBody(String.class));
                String password = null;
                try {
                    // Lowercased because md5 returns uppercase hex. If MD5 is unavailable, the
                    // exception is only printed and the password stays null.
                    password = md5(event.getBody(1, String.class)).toLowerCase();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                loginBody.setPassword(password);
                loginBody.setAppVersion("105");
                loginBody.setDeviceType(2);
                loginBody.setDeviceToken(App.sDeviceToken);
                getUserInfo(event, mUserService.login(loginBody));
                break;

            case 6:
                WxLoginBody wxLoginBody = new WxLoginBody();
                wxLoginBody.setCode(event.getBody(String.class));
                wxLoginBody.setAppVersion("105");
                wxLoginBody.setDeviceType(2);
                wxLoginBody.setDeviceToken(App.sDeviceToken);
                getUserInfo(event, mUserService.wxLogin(wxLoginBody));
                break;

            case EId.SEND_SMS:
                mUserService.sendSms(event.getBody(String.class))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(maguaEntity ->
                                        success(event),
                                throwable -> {
                                    MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                                    if (error == null)
                                        return;
                                    fail(event, error.getDescription());
                                });
                break;

            case EId.SMS_LOGIN:
                LoginBody smsLoginBody = new LoginBody();
                smsLoginBody.setTelephone(event.getBody(String.class));
                // The verify code is the event body at index 1; the telephone is the default body.
                smsLoginBody.setVerifyCode(event.getBody(1, String.class));
                smsLoginBody.setAppVersion("105");
                smsLoginBody.setDeviceType(2);
                smsLoginBody.setDeviceToken(App.sDeviceToken);
                getUserInfo(event, mUserService.smsLogin(smsLoginBody));
                break;
        }

    }

    private void getUserInfo(EtpEvent event, Observable<MaguaEntity<UserEntity>> observable) {
        observable
                .flatMap(userEntityMaguaEntity -> {
                    // Runs on the io thread after a successful login response. The token and a
                    // placeholder user with id 1 are saved before userInfo() is called.
                    mToken = userEntityMaguaEntity.getData().getToken();
                    mUser = new User();
                    mUser.setUserId(1L);
                    mUserManager.resetUser(mUser, mToken);
                    return mUserService.userInfo();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoMaguaEntity -> {
                            UserInfo userInfo = userInfoMaguaEntity.getData();
                            // Replaces the placeholder id with the server's id, then saves the
                            // user again under the same token.
                            mUser.setUserId(userInfo.getUserId());
                            mUser.setBirthday(userInfo.getBirthday());
                            mUser.setDistrict(userInfo.getDistrict());
                            mUser.setGrade(userInfo.getGrade());
                            mUser.setHeadImg(userInfo.getHeadImg());
                            mUser.setNickName(userInfo.getNickName());
                            mUser.setSchool(userInfo.getSchool());
                            mUser.setSubject(userInfo.getSubject());
                            mUser.setTelephone(userInfo.getTelephone());
                            mUser.setDistrictId(userInfo.getDistrictId());
                            mUser.setGender(userInfo.getGender());
                            mUser.setOrderCount(userInfo.getOrderCount());
                            mUserManager.resetUser(mUser, mToken);
                            success(event, "登录成功");
                        }
                        , throwable -> {
                    // The placeholder user saved before the user info request is not left logged in.
                    mUserManager.resetUser(null, null);
                    // Errors from either the login call or the info call arrive here.
                    MaguaEntity<Object> error = MaguaResultHelper.parseErrorResult(throwable);
                    if (error == null)
                        return;
                    fail(event, error.getDescription());
                });
    }
}
