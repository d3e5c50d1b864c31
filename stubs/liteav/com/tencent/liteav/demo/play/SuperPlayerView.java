// Stand-in for com.tencent.liteav.demo.play.SuperPlayerView (Tencent player kit): written from this app's call sites only.
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * 播放器视图：用系统 VideoView 播放 SuperPlayerModel.url（网络地址或本地文件）。
 * 只有云点播 fileId 的视频在这里放不了，显示提示。点画面暂停/继续。
 * 控件：左上 R.id.iv_back，右上 R.id.iv_share，右下 R.id.iv_fullscreen（切换全屏）。
 */
public class SuperPlayerView extends RelativeLayout {

    private final VideoView mVideoView;
    private final TextView mMessage;
    private OnSuperPlayerViewCallback mCallback;
    private boolean mFullScreen;
    private boolean mResumeOnResume;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        mVideoView = new VideoView(context);
        LayoutParams videoLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoLp.addRule(CENTER_IN_PARENT);
        addView(mVideoView, videoLp);
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            showMessage("视频播放失败");
            // 已自己提示，不弹系统对话框
            return true;
        });
        mVideoView.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.start();
            }
        });

        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setVisibility(GONE);
        LayoutParams messageLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageLp.addRule(CENTER_IN_PARENT);
        addView(mMessage, messageLp);

        ImageView back = createControl(context, com.vector.maguatifen.R.id.iv_back, ALIGN_PARENT_TOP, ALIGN_PARENT_LEFT);
        createControl(context, com.vector.maguatifen.R.id.iv_share, ALIGN_PARENT_TOP, ALIGN_PARENT_RIGHT);
        ImageView fullscreen = createControl(context, com.vector.maguatifen.R.id.iv_fullscreen, ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT);

        back.setOnClickListener(v -> {
            if (mFullScreen) {
                setFullScreen(false);
            } else if (mCallback != null) {
                mCallback.onClickSmallReturnBtn();
            }
        });
        fullscreen.setOnClickListener(v -> setFullScreen(!mFullScreen));
    }

    private ImageView createControl(Context context, int id, int verticalRule, int horizontalRule) {
        ImageView view = new ImageView(context);
        view.setId(id);
        int padding = dp(8);
        view.setPadding(padding, padding, padding, padding);
        LayoutParams lp = new LayoutParams(dp(44), dp(44));
        lp.addRule(verticalRule);
        lp.addRule(horizontalRule);
        addView(view, lp);
        return view;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mCallback = callback;
    }

    /** 停掉当前的播放，换成 model 指定的视频。 */
    public void playWithModel(SuperPlayerModel model) {
        mVideoView.stopPlayback();
        mResumeOnResume = false;
        mMessage.setVisibility(GONE);
        if (!TextUtils.isEmpty(model.url)) {
            mVideoView.setVideoPath(model.url);
            mVideoView.start();
        } else {
            // 云点播 fileId 需要腾讯的播放服务，这里没有
            showMessage("暂不支持播放该视频");
        }
    }

    public void onPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mResumeOnResume = true;
        }
    }

    public void onResume() {
        if (mResumeOnResume) {
            mResumeOnResume = false;
            mVideoView.start();
        }
    }

    public void release() {
        mVideoView.stopPlayback();
        mResumeOnResume = false;
    }

    private void showMessage(String message) {
        mMessage.setText(message);
        mMessage.setVisibility(VISIBLE);
    }

    /** 进入全屏：横屏并隐藏系统栏；退出时恢复。应用在回调里调整外层容器。 */
    private void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        Activity activity = findActivity(getContext());
        if (fullScreen) {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                activity.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_FULLSCREEN
                        | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            if (mCallback != null) {
                mCallback.onStartFullScreenPlay();
            }
        } else {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
            }
            if (mCallback != null) {
                mCallback.onStopFullScreenPlay();
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        /**
         * This stub never calls onClickFloatCloseBtn or onStartFloatWindowPlay because it has no
         * floating-window mode, unlike the Tencent player, which invokes them when its float
         * window starts or is closed.
         */
        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}
