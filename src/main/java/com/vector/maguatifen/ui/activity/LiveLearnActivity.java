/*
 * Plays one course chapter, chosen by the chapter id in the intent, in a SuperPlayerView. onCreate
 * hands the id to LiveLearnPresenter and sends request 1. response for event 1 looks first for a
 * downloaded copy and falls back to an online play address, and play builds the player model from
 * whichever was found. The player follows the activity lifecycle through onPause, onResume and
 * release, and the inner holder styles the player's overlay buttons and switches the layout
 * between normal and full-screen.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.LiveLearnActivityBinding;
import com.vector.maguatifen.emvp.presenter.LiveLearnPresenter;
import com.vector.maguatifen.entity.vo.PlayUrl;
import com.vector.maguatifen.greendao.model.CourseDownload;

import javax.inject.Inject;

public class LiveLearnActivity extends BaseEmvpActivity {
    private LiveLearnActivityBinding mBinding;
    private SuperPlayViewHolder mSuperPlayViewHolder;
    /**
     * Holds the container height saved on entering full screen, to be restored on leaving it.
     */
    private int mDefHeight;
    private PlayUrl mPlayUrl;
    @Inject
    LiveLearnPresenter mPresenter;
    private long mCourseChapterId;
    private CourseDownload mCourseDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LiveLearnActivityBinding.inflate(getLayoutInflater());
        // The holder is built before setContentView, which works because it only needs the player
        // view's children, and inflating the binding has already created them.
        mSuperPlayViewHolder = new SuperPlayViewHolder(mBinding.playerView);
        setContentView(mBinding.getRoot());

        mCourseChapterId = getIntent().getLongExtra("key_id", 0);

        mPresenter.addHandler(this);
        mPresenter.setCourseChapterId(mCourseChapterId);
        mPresenter.request(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.playerView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.playerView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.playerView.release();
    }

    @Override
    public void response(EtpEvent data) {
        switch (data.getEventId()) {
            case 1:
                if (data.isSuccess()) {
                    // 获取下载的文件
                    mCourseDownload = data.getBody(CourseDownload.class);
                    // A non-null CourseDownload body means a local file exists, so play uses it
                    // and the PlayUrl body is never read.
                    if (mCourseDownload != null){
                        play();
                        break;
                    }
                    // mCourseDownload is null at this point, and play relies on that to take the
                    // online branch.
                    mPlayUrl = data.getBody(PlayUrl.class);
                    play();
                } else {
                    toast(data.getBody(String.class));
                }
                break;
        }
    }

    private void play() {
        SuperPlayerModel model = new SuperPlayerModel();
        // A local path takes priority over any online data. For online data, type 2 sets appId,
        // fileId and pSign and leaves url unset, while any other type, for example 1, sets only
        // url from the flv address.
        if (mCourseDownload != null){
            model.url = mCourseDownload.getPlayPath();
        }else {
            // type 2 is played by file id
            if (mPlayUrl.getType() == 2) {
                model.appId = mPlayUrl.getAppId();
                model.videoId = new SuperPlayerVideoId();
                model.videoId.fileId = mPlayUrl.getFileId();
                model.videoId.pSign = mPlayUrl.getPsign();
            } else {
                model.url = mPlayUrl.getFlv();
            }
        }
        mBinding.playerView.playWithModel(model);
    }

    private void initSuperPlayerView() {

    }

    private class SuperPlayViewHolder implements SuperPlayerView.OnSuperPlayerViewCallback {
        private SuperPlayerView mSuperPlayerView;
        private ImageView mBack;
        private ImageView mShare;
        private ImageView mFullscreen;

        /**
         * Looks up the player's back, share and full-screen icons. Registering the holder as the
         * player's callback lets the player report full-screen changes to it.
         */
        public SuperPlayViewHolder(SuperPlayerView superPlayer) {
            mSuperPlayerView = superPlayer;
            mBack = mSuperPlayerView.findViewById(R.id.iv_back);
            mShare = mSuperPlayerView.findViewById(R.id.iv_share);
            mFullscreen = mSuperPlayerView.findViewById(R.id.iv_fullscreen);
            mSuperPlayerView.setPlayerViewCallback(this);
            if (mBack != null) {
                mBack.setImageResource(R.mipmap.ic_topbar_details_return_normal);
                mBack.setOnClickListener((v) -> {
                    // The back icon inside the player behaves like the activity's own back press.
                    onBackPressed();
                });
            }
            if (mShare != null) {
                mShare.setImageResource(R.mipmap.ic_topbar_details_share_normal);
            }
            mShare.setVisibility(View.INVISIBLE);
            if (mFullscreen != null) {
                mFullscreen.setImageResource(R.mipmap.ic_fullscreen);
            }
        }

        @Override
        public void onStartFullScreenPlay() {
            // The height is saved before being forced to MATCH_PARENT so onStopFullScreenPlay can
            // put it back. The refresh list and footer are hidden so the player fills the screen.
            mDefHeight = mBinding.playerViewContainer.getLayoutParams().height;
            mBinding.playerViewContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mBinding.playerViewContainer.requestLayout();
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.footer.setVisibility(View.GONE);
        }

        @Override
        public void onStopFullScreenPlay() {
            // Restores the height saved by onStartFullScreenPlay and shows the list and footer
            // again.
            mBinding.playerViewContainer.getLayoutParams().height = mDefHeight;
            mBinding.playerViewContainer.requestLayout();
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.footer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClickFloatCloseBtn() {

        }

        @Override
        public void onClickSmallReturnBtn() {

        }

        @Override
        public void onStartFloatWindowPlay() {

        }
    }
}
