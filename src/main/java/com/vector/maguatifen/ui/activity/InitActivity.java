/*
 * Acts as a start screen. Each time it resumes it asks for read and write permission on external
 * storage, then opens HomeActivity and finishes, showing a toast first if permission was refused.
 * Back presses are ignored, so the user cannot leave before that hand-off.
 */
package com.vector.maguatifen.ui.activity;

import android.Manifest;
import android.os.Bundle;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.display.Display;

public class InitActivity extends BaseEmvpActivity {
    private Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.init_activity);
        mRunnable = ()->{
            Display.startActivity(this, HomeActivity.class);
            finish();
        };

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, granted -> {
            if (!granted) {
                toast("获取权限失败，请检查权限设置");
            }
            // Runs whether or not permission was granted, so a refusal only adds the toast.
            mRunnable.run();
        });
    }

    @Override
    public void response(EtpEvent data) {

    }
}
