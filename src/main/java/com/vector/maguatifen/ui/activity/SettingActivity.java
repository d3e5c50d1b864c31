/*
 * Settings screen that shows a fixed version label, asks for confirmation before logging out, and
 * opens the user agreement in a web view. ButterKnife binds the version text view and sends taps
 * on the logout and agreement rows to onClick, which picks the action by view id.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.event.LogoutCompletedEvent;
import com.vector.maguatifen.ui.view.DialogBuilder;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页
 */
public class SettingActivity extends BaseEmvpActivity {

    @BindView(R.id.version_name)
    TextView mAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; mAppVersion stays null until this call.
        ButterKnife.bind(this);

        // 当前app版本
        mAppVersion.setText("v1.0.5");
    }

    @OnClick({R.id.logout, R.id.user_proto})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logout:
                // 退出登录

                DialogBuilder.showConfirm(this, "\n确定退出登录吗？\n", () -> {
                    // 退出登录
                    toast("退出成功");
                    // This runs only when the dialog is confirmed: the logout event goes out on
                    // the default bus first, then the screen closes.
                    EventBus.getDefault().post(new LogoutCompletedEvent());
                    finish();
                });
                break;
            case R.id.user_proto:
                // 用户协议
                WebViewActivity.start(mContext, NetworkConfig.getProtoUrl(), "用户协议");
                break;
        }
    }

    /**
     * Left empty because this screen sends no presenter request.
     */
    @Override
    public void response(EtpEvent event) {

    }
}
