/*
 * Lets the user type a course exchange code and submit it through the injected presenter as
 * request 1, with a progress dialog shown until the matching response arrives. The confirm button
 * is enabled only while the field holds text. A toast reports the result, and the field is cleared
 * on success. The title bar's affirm button opens the list of past exchanges.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.CourseExchangeActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.CourseExchangePresenter;
import com.vector.maguatifen.ui.fragment.TitleFragment;

import javax.inject.Inject;

/**
 * 课程兑换界面
 */
public class CourseExchangeActivity extends BaseEmvpActivity {

    /**
     * Set by CourseExchangeActivity_MembersInjector, and it must be present before onCreate, which
     * registers this activity as its handler.
     */
    @Inject
    CourseExchangePresenter mPresenter;

    private CourseExchangeActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= CourseExchangeActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The listener gets the current text length. For example, typing "AB" gives 2, which
        // enables the button at full alpha, and clearing back to 0 disables it at alpha 0.4.
        mBinding.code.setOnAfterTextChangedListener(length -> {
            if (length>0){
                mBinding.confirmButton.setEnabled(true);
                mBinding.confirmButton.setAlpha(1f);
            }else{
                mBinding.confirmButton.setEnabled(false);
                mBinding.confirmButton.setAlpha(0.4f);
            }
        });

        TitleFragment fragment = (TitleFragment) getSupportFragmentManager().findFragmentById(R.id.title_fragment);
        fragment.setAffirmButtonAction(() -> Display.startActivity(this,CourseExchangeListActivity.class));

        // Registers this activity so that presenter results come back through response.
        mPresenter.addHandler(this);
    }

    /**
     * Only the clear and confirm ids are acted on; any other id falls through with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.clear:
                mBinding.code.setText("");
                break;
            case R.id.confirm_button:
                // The text is trimmed here, so whitespace-only input reaches the empty-code toast
                // even though the raw length enabled the button.
                String code = mBinding.code.getText().toString().trim();
                if (code.isEmpty()){
                    toast("请输入兑换号");
                }else{
                    mPresenter.request(1,code);
                    // The dialog is hidden in response for event 1 on both success and failure.
                    showDialog();
                }
                break;
        }
    }

    @Override
    public void response(EtpEvent event) {
        if (event.getEventId() == 1){
            if (event.isSuccess()){
                toast("兑换成功");
                // Clearing the text also disables the confirm button through the length listener.
                mBinding.code.setText("");
            }else{
                // A failed event carries its message as a String body.
                toast(event.getBody(String.class));
            }
            hideDialog();
        }
    }
}
