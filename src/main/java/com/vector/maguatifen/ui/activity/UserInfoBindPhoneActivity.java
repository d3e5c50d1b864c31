/*
 * Lets the user request an SMS code for a phone number and then submit that code to bind the
 * number, with a 60-second resend countdown. Button clicks go to the injected presenter as
 * SEND_SMS or VERIFY_SMS requests, and response handles the results. A successful send stores its
 * start time in DataPool under "code_second", so onCreate can resume a countdown begun on an
 * earlier visit to this screen. Text changes in either field re-check which buttons are enabled.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.model.DataPool;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.UserInfoBindPhoneActivityBinding;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.UserInfoBindPhonePresenter;
import com.vector.maguatifen.ui.view.LengthWatcherEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserInfoBindPhoneActivity extends BaseEmvpActivity implements View.OnClickListener, LengthWatcherEditText.OnAfterTextChangedListener {

    private UserInfoBindPhoneActivityBinding mBinding;

    @Inject
    UserInfoBindPhonePresenter mPresenter;

    @Inject
    DataPool mDataPool;
    /**
     * Phone number captured at the last accepted get-code click. This value is what gets posted
     * after a successful binding, not the field's current text.
     */
    private String mPhone;
    /**
     * Seconds left in the countdown. Zero or below means a new code may be requested.
     */
    private int mSecond;
    private boolean mSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = UserInfoBindPhoneActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.phoneTxt.setOnAfterTextChangedListener(this);
        mBinding.passwordTxt.setOnAfterTextChangedListener(this);
        // 查询倒计时状态
        long start = mDataPool.getLong("code_second");
        // A saved start 15 s ago gives 60 - 15 = 45, so the countdown resumes. One 70 s ago gives
        // -10, so the stale key is dropped and mSecond stays negative, which still allows a new
        // request.
        if (start > 0) {
            mSecond = 60 - (int) ((System.currentTimeMillis() - start) / 1000);
            if (mSecond > 0) {
                sent();
            } else {
                mDataPool.remove("code_second");
            }
        }
        mPresenter.addHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running countdown stops with the screen; the next onCreate resumes it from the saved time.
        mBinding.passwordTxt.removeCallbacks(mSecondRunnable);
    }

    @Override
    public void response(EtpEvent event) {
        // The progress dialog that onClick shows is hidden for every event, whether it succeeded
        // or failed.
        hideDialog();
        switch (event.getEventId()) {
            case EId.SEND_SMS:
                if (event.isSuccess()) {
                    toast("发送成功");
                    // The countdown restarts at 60, and the send time is saved in wall-clock
                    // millis, which is the value onCreate subtracts from.
                    mSecond = 60;
                    mDataPool.putLong("code_second", System.currentTimeMillis());
                    sent();
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            case EId.VERIFY_SMS:
                if (event.isSuccess()) {
                    toast("绑定成功");
                    // Posted as sticky, so a subscriber that registers after this screen finishes
                    // still receives the bound number.
                    EventBus.getDefault().postSticky(mPhone);
                    finish();
                } else {
                    toast(event.getBody(String.class));
                }
                break;
        }
    }

    /**
     * Starts a tick that runs once a second, decrements mSecond and shows it on the get button.
     * Each tick reposts itself until the count reaches zero; then it restores the label, clears
     * the saved start time and re-runs the button check.
     */
    private void sent() {
        mSent = true;
        Runnable runnable = () -> {
            mSecond--;
            if (mSecond <= 0) {
                mBinding.getButton.setText("获取验证码");
                mDataPool.remove("code_second");
            } else {
                mBinding.getButton.setText("" + mSecond);
            }
            if (mSecond > 0) {
                mBinding.passwordTxt.postDelayed(mSecondRunnable, 1000);
            } else {
                // The argument is not read. The call re-checks both field lengths to restore the
                // buttons after the countdown ends.
                onAfterTextChanged(11);
            }
        };
        // A lambda cannot refer to itself, so it reposts through this field. onDestroy removes the
        // same field, so this assignment has to happen before the first post.
        this.mSecondRunnable = runnable;
        mBinding.getButton.setText("" + mSecond);
        // Posting through a view runs each tick on the main thread, where the button text can be
        // changed.
        mBinding.passwordTxt.postDelayed(runnable, 1000);
    }

    private Runnable mSecondRunnable;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_button) {
            String password = mBinding.passwordTxt.getText().toString().trim();
            if (password.isEmpty()) {
                toast("请输入验证码");
                return;
            }
            mPresenter.request(EId.VERIFY_SMS, password);
            showDialog();
        } else if (id == R.id.get_button) {
            // Ignores clicks while a countdown runs. The button itself stays enabled during the
            // countdown.
            if (mSecond > 0) {
                return;
            }
            mPhone = mBinding.phoneTxt.getText().toString().trim();
            if (mPhone.isEmpty()) {
                toast("请输入电话号码");
                return;
            }
            mPresenter.request(EId.SEND_SMS, mPhone);
            showDialog();
        }
    }

    @Override
    public void onAfterTextChanged(int length) {
        // Eleven characters or more enable the get button, and the confirm button also needs a
        // non-empty code. For example, a 10-digit number leaves both buttons disabled at 0.4
        // alpha, whatever the code field holds.
        if (mBinding.phoneTxt.getEditableText().length() >= 11) {
            mBinding.getButton.setAlpha(1f);
            mBinding.getButton.setEnabled(true);
            if (mBinding.passwordTxt.getEditableText().length() > 0) {
                mBinding.confirmButton.setEnabled(true);
                mBinding.confirmButton.setAlpha(1f);
            } else {
                mBinding.confirmButton.setEnabled(false);
                mBinding.confirmButton.setAlpha(0.4f);
            }
        } else {
            mBinding.getButton.setEnabled(false);
            mBinding.getButton.setAlpha(0.4f);
            mBinding.confirmButton.setEnabled(false);
            mBinding.confirmButton.setAlpha(0.4f);
        }
    }
}
