/*
 * A phone login screen offering SMS-code login, password login and WeChat authorization, all sent
 * as requests through the injected LoginPresenter, whose replies arrive in response. The inner
 * ViewHolder binds the views, handles every click and runs a 60-second resend countdown on the
 * get-code button. The countdown's start time is static, so a recreated screen picks up where the
 * old one stopped. A WeChat code arrives as a WxCodeEvent on the EventBus, hence registration in
 * onCreate and unregistration in onDestroy. A successful login posts LoginCompletedEvent, opens
 * HomeActivity and finishes.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.course.online.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.PlatformConfig;
import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.LoginPresenter;
import com.vector.maguatifen.entity.event.WxCodeEvent;
import com.vector.maguatifen.event.LoginCompletedEvent;
import com.vector.maguatifen.ui.view.LengthWatcherEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseEmvpActivity {
    private ViewHolder mViewHolder;
    @Inject
    LoginPresenter mPresenter;
    /**
     * Wall-clock time of the last code send, or 0 once a countdown has run out. Being static, it
     * outlives this instance and is shared by every LoginActivity.
     */
    private static long sSentTime;
    /**
     * Seconds left before another code can be requested. A get-code click is ignored while this is
     * above 0.
     */
    private int mSecond;
    /**
     * The tick currently scheduled on mGetButton, kept so onDestroy can remove it.
     */
    private Runnable mSecondRunnable;
    private boolean mSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        mViewHolder = new ViewHolder(getWindow().getDecorView());

        // The handler is added before any request is made, so the presenter's replies reach
        // response.
        mPresenter.addHandler(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running countdown stops with the screen.
        mViewHolder.mGetButton.removeCallbacks(mSecondRunnable);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it shows a dialog. The code goes out with request id 6,
     * whose reply is handled with the other logins in response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(WxCodeEvent event) {
        mPresenter.request(EtpEvent.request(6, event.getCode()));
        showDialog();
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            // verification code request
            case EId.SEND_SMS:
                hideDialog();
                if (event.isSuccess()) {
                    toast("发送成功");
                    // The failure branch below does the same, so the button counts down whether or
                    // not the send succeeded.
                    mSecond = 60;
                    sSentTime = System.currentTimeMillis();
                    mViewHolder.sent();
                } else {
                    toast(event.getBody(String.class));
                    mSecond = 60;
                    sSentTime = System.currentTimeMillis();
                    mViewHolder.sent();
                }
                break;

            // password, code and WeChat login
            case 5:
            case EId.SMS_LOGIN:
            case 6:
                hideDialog();
                // The body string is shown on success and failure alike. Only success posts the
                // completion event, opens the home screen and finishes.
                toast(event.getBody(String.class));
                if (event.isSuccess()) {
                    EventBus.getDefault().post(new LoginCompletedEvent());
                    Display.startActivity(this, HomeActivity.class);
                    finish();
                }
                break;
        }
    }

    class ViewHolder implements LengthWatcherEditText.OnAfterTextChangedListener {
        @BindView(R.id.phone_txt)
        LengthWatcherEditText mPhoneText;

        @BindView(R.id.password_txt)
        LengthWatcherEditText mPasswordText;

        @BindView(R.id.get_button)
        TextView mGetButton;

        @BindView(R.id.login_button)
        View mLoginButton;

        @BindView(R.id.email_login)
        TextView mEmailLogin;

        @BindView(R.id.agree)
        CheckBox mCheckBox;

        /**
         * Starts false, so login_button sends an SMS_LOGIN request until email_login is first
         * clicked.
         */
        private boolean isPasswordLogin;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mPhoneText.setOnAfterTextChangedListener(this);
            mPasswordText.setOnAfterTextChangedListener(this);

            // resume a countdown still running from an earlier send
            if (sSentTime > 0) {
                // Example: a send 15.8 s ago gives 15800 / 1000 = 15 whole seconds, so mSecond is
                // 45 and the countdown resumes at 45. A send 70 s ago gives -10, so nothing
                // restarts.
                mSecond = 60 - (int) ((System.currentTimeMillis() - sSentTime) / 1000);
                if (mSecond > 0) {
                    sent();
                }
            }
        }

        @OnClick({
                R.id.wx_login,
                R.id.get_button,
                R.id.user_proto,
                R.id.login_button,
                R.id.email_login})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.email_login:
                    if (isPasswordLogin) {
                        mGetButton.setVisibility(View.VISIBLE);
                        mPasswordText.setHint("请输入验证码");
                        mEmailLogin.setText("密码登录");
                    } else {
                        mGetButton.setVisibility(View.GONE);
                        mPasswordText.setHint("请输入密码");
                        mEmailLogin.setText("验证码登录");
                    }

                    // The flip happens after the branch, so the branch reads the old mode. Leaving
                    // password mode shows the get button again and asks for a code.
                    isPasswordLogin = !isPasswordLogin;
                    break;

                case R.id.login_button:
                    if (!mCheckBox.isChecked()) {
                        toast("请同意用户协议与隐私条款");
                        return;
                    }

                    // The second field holds either the password or the SMS code, depending on
                    // mode. Both go into body slot 1 of the request.
                    String phone = mPhoneText.getText().toString();
                    String password = mPasswordText.getText().toString();
                    EtpEvent event;
                    if (isPasswordLogin) {
                        event = EtpEvent.request(5, phone);
                    } else {
                        event = EtpEvent.request(EId.SMS_LOGIN, phone);
                    }
                    event.addBody(1, password);
                    mPresenter.request(event);
                    showDialog();
                    break;

                case R.id.get_button:
                    // Blocks a resend during the countdown. The button's enabled state follows
                    // only the field lengths, so this check is what stops the request.
                    if (mSecond > 0) {
                        return;
                    }

                    // Only this path trims. The empty check still matters, because whitespace-only
                    // input passes the length rule that enables the button.
                    phone = mPhoneText.getText().toString().trim();
                    if (phone.isEmpty()) {
                        toast("请输入电话号码");
                        return;
                    }
                    mPresenter.request(EId.SEND_SMS, phone);
                    showDialog();
                    break;

                case R.id.wx_login:
                    if (!mCheckBox.isChecked()) {
                        toast("请同意用户协议与隐私条款");
                        return;
                    }

                    // The installed client is checked before the authorization request is
                    // configured and sent. onWxLogin expects the resulting code as a WxCodeEvent.
                    IWXAPI api = WXEntryActivity.getWxApi(mContext, "YOUR_WX_APP_ID");
                    if (!api.isWXAppInstalled()) {
                        toast("您的设备未安装微信客户端");
                        return;
                    }

                    PlatformConfig.setWeixin("YOUR_WX_APP_ID", "");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "我是一个随机数，用于防伪";
                    api.sendReq(req);
                    break;

                case R.id.user_proto:
                    WebViewActivity.start(mContext, NetworkConfig.getProtoUrl(), "用户协议与隐私条款");
                    break;
            }
        }

        /**
         * Starts a one-second tick chain: the button shows mSecond at once, then each tick
         * decrements it, shows the new value and reposts itself. Example: from 60, after sixty
         * ticks mSecond reaches 0, the label resets, sSentTime is cleared and the enable rules are
         * re-applied.
         */
        private void sent() {
            mSent = true;
            mSecondRunnable = () -> {
                mSecond--;
                if (mSecond <= 0) {
                    mGetButton.setText("获取验证码");
                    sSentTime = 0;
                } else {
                    mGetButton.setText("" + mSecond);
                }

                if (mSecond > 0) {
                    mGetButton.postDelayed(mSecondRunnable, 1000);
                } else {
                    // Re-applies the enable rules from the current field lengths now that the
                    // countdown is over.
                    onAfterTextChanged(11);
                }
            };
            mGetButton.setText("" + mSecond);
            mGetButton.postDelayed(mSecondRunnable, 1000);
        }

        @Override
        public void onAfterTextChanged(int length) {
            // A phone of at least 11 characters enables the get button, and login also needs a
            // non-empty second field. Example: with 10 characters both stay disabled at 0.4 alpha;
            // with 11 characters and an empty second field only the get button is enabled.
            if (mPhoneText.getEditableText().length() >= 11) {
                mGetButton.setAlpha(1);
                mGetButton.setEnabled(true);

                if (mPasswordText.getEditableText().length() > 0) {
                    mLoginButton.setEnabled(true);
                    mLoginButton.setAlpha(1);
                } else {
                    mLoginButton.setEnabled(false);
                    mLoginButton.setAlpha(0.4f);
                }
            } else {
                mGetButton.setEnabled(false);
                mGetButton.setAlpha(0.4f);
                mLoginButton.setEnabled(false);
                mLoginButton.setAlpha(0.4f);
            }
        }
    }
}
