/*
 * Sends free-text feedback through FeedbackPresenter. onClick trims and checks the text, issues
 * request 1 and shows a progress dialog. response for event 1 hides that dialog, then either
 * thanks the user and closes the screen or toasts the error body.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.FeedbackActivityBinding;
import com.vector.maguatifen.emvp.presenter.FeedbackPresenter;

import javax.inject.Inject;

public class FeedbackActivity extends BaseEmvpActivity implements View.OnClickListener {
    private FeedbackActivityBinding mBinding;
    @Inject
    FeedbackPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FeedbackActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter.addHandler(this);
    }

    @Override
    public void response(EtpEvent data) {
        switch (data.getEventId()) {
            case 1:
                hideDialog();
                if (data.isSuccess()) {
                    toast("感谢您的反馈");
                    finish();
                } else {
                    toast(data.getBody(String.class));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Text made only of whitespace becomes empty after trim and is rejected before any request
        // is sent.
        String content = mBinding.content.getText().toString().trim();
        if (content.isEmpty()) {
            toast("请输入反馈意见");
            return;
        }
        mPresenter.request(1, content);
        showDialog();
    }
}
