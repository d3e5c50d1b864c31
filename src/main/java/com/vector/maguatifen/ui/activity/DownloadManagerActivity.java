/*
 * Shows cached courses under a header row that reports how many videos are downloading and the
 * progress of one current download. Presenter request 1 returns the count, the current
 * CourseDownload and the course list, read from one event by type. Any posted CourseDownload
 * triggers a full reload, while progress events only touch the header. Subscriptions are active
 * only between onResume and onPause, and each resume reloads the screen.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.DownloadManagerActivityBinding;
import com.vector.maguatifen.databinding.DownloadManagerDownloadingItemBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.DownloadManagerPresenter;
import com.vector.maguatifen.entity.event.DownloadProgressEvent;
import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.ui.adapter.DownloadManagerAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缓存管理界面
 */
public class DownloadManagerActivity extends BaseEmvpActivity {

    @Inject
    DownloadManagerPresenter mPresenter;

    private DownloadManagerActivityBinding mBinding;
    private DownloadManagerAdapter mAdapter;
    private HeaderViewHolder mHeaderViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DownloadManagerActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DownloadManagerAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        // The header is inflated against the RecyclerView without being attached, and then added
        // to the adapter as its header view.
        mHeaderViewHolder = new HeaderViewHolder(mBinding.recyclerView);
        mAdapter.addHeaderView(mHeaderViewHolder.mBinding.getRoot());

        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // A tapped course opens DownloadedListActivity with that course's id.
            Display.startActivityAndId(this,DownloadedListActivity.class,mAdapter.getItem(position).getCourseId());
        }));

        mPresenter.addHandler(this);
        mPresenter.request(1);
    }

    @Override
    public void response(EtpEvent event) {
        if (event.getEventId()==1){
            // The count, the current download and the course list are three bodies of the same
            // event, each read by its type.
            long downloadCount = event.getBody(Long.class);
            CourseDownload courseDownload = event.getBody(CourseDownload.class);
            mHeaderViewHolder.bindData(downloadCount,courseDownload);
            List courses = event.getBody(List.class);
            mAdapter.setNewData(courses);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.request(1);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseDownload courseDownload){
        // Any CourseDownload status change refetches everything rather than patching single rows.
        mPresenter.request(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadProgressEvent event){
        // Progress goes only to the header, which ignores events for objects other than the one it
        // holds.
        mHeaderViewHolder.updateProgress(event.getCourseDownload());
    }

    /**
     * Holds the header binding and the CourseDownload last bound, which is used to filter progress
     * updates.
     */
    private class HeaderViewHolder{
        private DownloadManagerDownloadingItemBinding mBinding;
        private CourseDownload mCourseDownload;

        public HeaderViewHolder(ViewGroup parent) {
            mBinding = DownloadManagerDownloadingItemBinding.inflate(getLayoutInflater(),parent,false);
            // Tapping the header opens the download queue screen.
            mBinding.getRoot().setOnClickListener((v -> Display.startActivity(mContext,DownloadListActivity.class)));
        }

        public void bindData(long downloadCount,CourseDownload courseDownload){
            // A count of 2 shows "正在缓存(2)" as the title and "2个视频" as the description.
            mBinding.title.setText("正在缓存("+downloadCount+")");
            mBinding.desc.setText(downloadCount+"个视频");
            this.mCourseDownload = courseDownload;

            updateProgress(courseDownload);
        }

        private void updateProgress(CourseDownload courseDownload){
            int progress = -1;
            if (courseDownload!=null){
                // The comparison is by reference, so only an event carrying the very object bound
                // in bindData updates the bar. A non-null update is dropped when no download is
                // bound.
                if (mCourseDownload!=courseDownload){
                    return;
                }
                progress = courseDownload.getProgress();
            }
            // -1 marks the case with no current download. For example, a progress of 37 shows the
            // bar at 37 with "37%", while null shows no bar and "已下载".
            if (progress == -1){
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.progress.setText("已下载");
            }else{
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.progressBar.setProgress(progress);
                mBinding.progress.setText(progress+"%");
            }
        }
    }
}
