/*
 * Edits one text field of the current user, chosen by the "key_type" intent extra: nickname,
 * school or subject. onCreate fills the input with the current value from UserManager and sets the
 * title and hint. The title fragment's confirm action checks the input and sends request 1 with a
 * UserInfoUpdateQuery through the presenter. On success, response posts the new value as a sticky
 * EventBus event and closes the screen.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;

import anet.channel.util.StringUtils;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.UserInfoEditActivityBinding;
import com.vector.maguatifen.emvp.presenter.UserInfoEditPresenter;
import com.vector.maguatifen.entity.dto.UserInfoUpdateQuery;
import com.vector.maguatifen.manager.UserManager;
import com.vector.maguatifen.ui.fragment.TitleFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserInfoEditActivity extends BaseEmvpActivity {

    private UserInfoEditActivityBinding mBinding;
    private String editHint = "";
    private String tips = "请输入不超过20个字符";
    private String value;
    private String oldValue;
    /**
     * Also sent as the query's field name, so it must be one of the three values the switch
     * accepts.
     */
    private String field;

    @Inject
    UserManager mUserManager;

    @Inject
    UserInfoEditPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = UserInfoEditActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleFragment titleFragment = (TitleFragment) getSupportFragmentManager().findFragmentById(R.id.title_fragment);

        field = getIntent().getStringExtra("key_type");
        // A missing or unknown type closes the screen before any view is filled.
        if (field == null) {
            finish();
            return;
        }
        switch (field) {
            case "nickName":
                editHint = "请输入昵称";
                oldValue = mUserManager.getUser().getNickName();
                titleFragment.setTitle("修改昵称");
                break;
            case "school":
                editHint = "请输入报考院校";
                oldValue = mUserManager.getUser().getSchool();
                titleFragment.setTitle("修改报考院校");
                break;
            case "subject":
                editHint = "请输入报考专业";
                oldValue = mUserManager.getUser().getSubject();
                titleFragment.setTitle("修改报考专业");
                break;
            default:
                finish();
                return;
        }
        mBinding.edit.setHint(editHint);
        mBinding.edit.setText(oldValue);
        mBinding.tips.setText(tips);

        titleFragment.setAffirmButtonAction(() -> {
            // The trimmed text goes through StringUtils.isBlank. When that returns true, the hint
            // doubles as the error toast and nothing is sent.
            value = mBinding.edit.getText().toString().trim();
            if (StringUtils.isBlank(value)) {
                toast(editHint);
                return;
            }
            // Unchanged input skips the request. For example, " Tom " in a field that held "Tom"
            // trims to a match, so the screen just closes with a success toast. A null old value
            // never matches, so any text is sent.
            if (value.equals(oldValue)) {
                toast("修改成功");
                finish();
                return;
            }
            UserInfoUpdateQuery query = new UserInfoUpdateQuery();
            query.setField(field);
            query.setValue(value);
            mPresenter.request(1, query);
        });
        mPresenter.addHandler(this);
    }

    @Override
    public void response(EtpEvent event) {
        if (event.getEventId() == 1) {
            if (event.isSuccess()) {
                // Posts the new value alone, without the field name.
                EventBus.getDefault().postSticky(value);
                toast("更新成功");
                finish();
            } else {
                toast(event.getBody(String.class));
            }
        }
    }
}
