/*
 * Menu screen with two rows, each opening a message list: the course row starts
 * MessageCourseActivity and the platform row starts MessagePlatformActivity.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseActivity;
import com.vector.maguatifen.display.Display;

/**
 * 消息入口：课程消息、平台消息。
 */
public class MessageListActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_list_activity);

        findViewById(R.id.message_course).setOnClickListener(this);
        findViewById(R.id.message_platform).setOnClickListener(this);
    }

    /**
     * Both rows share this one listener, set in onCreate; clicks from any other view fall through
     * the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_course:
                Display.startActivity(mContext, MessageCourseActivity.class);
                break;
            case R.id.message_platform:
                Display.startActivity(mContext, MessagePlatformActivity.class);
                break;
        }
    }
}
