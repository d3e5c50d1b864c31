/*
 * Manages the download queue loaded by presenter request 1. A tap normally pauses or requeues an
 * item by changing its status and posting it on the default EventBus. In edit mode, entered from
 * the title button, a tap toggles the item's selection for deletion instead. EventBus
 * subscriptions run only between onResume and onPause, and they apply status and progress updates
 * to mCourseDownloads by chapter id. response stores that same list as the adapter's data, so
 * positions found in mCourseDownloads are used directly in the adapter notify calls.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.DownloadListActivityBinding;
import com.vector.maguatifen.emvp.presenter.DownloadListPresenter;
import com.vector.maguatifen.entity.event.DownloadProgressEvent;
import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.ui.adapter.DownloadListAdapter;
import com.vector.maguatifen.ui.fragment.TitleFragment;
import com.vector.maguatifen.ui.view.DialogBuilder;
import com.vector.maguatifen.ui.view.EmptyViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下载队列界面
 */
public class DownloadListActivity extends BaseEmvpActivity
    implements View.OnClickListener{

    @Inject
    DownloadListPresenter mPresenter;

    private DownloadListActivityBinding mBinding;
    private DownloadListAdapter mAdapter;
    private EmptyViewHolder mEmptyViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DownloadListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleFragment titleFragment = (TitleFragment) getSupportFragmentManager().findFragmentById(R.id.title_fragment);
        // A null selected list means the screen is not in edit mode. Pressing the button enters
        // edit mode, relabels it "完成" and shows the delete view. Pressing it again leaves edit
        // mode and relabels it "编辑".
        titleFragment.setAffirmButtonAction(() -> {
            if (mAdapter.getSelectedList()==null){
                titleFragment.setAffirmText("完成");
                mAdapter.edit(true);
                mBinding.delete.setVisibility(View.VISIBLE);
            }else{
                titleFragment.setAffirmText("编辑");
                mAdapter.edit(false);
                mBinding.delete.setVisibility(View.GONE);
            }
            // Redraws every row so that each row reflects the new edit state.
            mAdapter.notifyDataSetChanged();
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DownloadListAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);

        // The empty view is built once with its message and shown whenever the adapter has no
        // rows.
        mEmptyViewHolder = new EmptyViewHolder(mContext,mBinding.recyclerView);
        mEmptyViewHolder.show("暂无缓存课程");
        mAdapter.setEmptyView(mEmptyViewHolder.getView());

        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            CourseDownload courseDownload = mAdapter.getItem(position);

            List<CourseDownload> selectedList = mAdapter.getSelectedList();
            // In edit mode a tap toggles selection: remove returns false when the item was not
            // selected, and then it is added. The early return skips the pause and resume logic.
            if (selectedList!=null){
                if (!selectedList.remove(courseDownload)){
                    selectedList.add(courseDownload);
                }
                mAdapter.refreshNotifyItemChanged(position);
                return;
            }

            // 0: waiting, 1: downloading, 2: paused
            if (courseDownload.getStatus()==0 || courseDownload.getStatus() == 1){
                // The changed object itself is posted. Because this activity is registered while
                // resumed, its own onEvent also receives it and refreshes the matching row. Any
                // status other than 0 or 1 is requeued with status 0.
                courseDownload.setStatus(2);
                EventBus.getDefault().post(courseDownload);
                toast(courseDownload.getCourseChapterName()+"已暂停下载");
            }else{
                courseDownload.setStatus(0);
                EventBus.getDefault().post(courseDownload);
                toast(courseDownload.getCourseChapterName()+"已加入下载队列");
            }
            mAdapter.notifyItemChanged(position);
        }));

        mPresenter.addHandler(this);
        mPresenter.request(1);

        mBinding.delete.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The queue is reloaded on every resume, so on first display request 1 is sent twice, once
        // from onCreate and once here.
        mPresenter.request(1);
        // Events posted while the screen is paused are missed, and the reload on resume brings the
        // list up to date.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseDownload courseDownload){
        // The list stays null until the first response arrives, so events that come earlier are
        // dropped.
        if (mCourseDownloads==null){
            return;
        }
        for (int i=0;i<mCourseDownloads.size();i++){
            CourseDownload queued = mCourseDownloads.get(i);
            // Rows are matched by the value of the chapter id, because posted events may carry a
            // different object for the same chapter. Only the first match is updated.
            if (queued.getCourseChapterId().longValue() == courseDownload.getCourseChapterId().longValue()){
                queued.setStatus(courseDownload.getStatus());
                // 3: finished, drop it from the queue
                if (queued.getStatus() == 3){
                    // Removing at i and calling notifyItemRemoved(i) keeps the list and the
                    // adapter in step only because they share one list.
                    mCourseDownloads.remove(i);
                    mAdapter.notifyItemRemoved(i);
                }else{
                    mAdapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Without a selection list the screen is not in edit mode, and delete does nothing.
        List<CourseDownload> delete = mAdapter.getSelectedList();
        if (delete==null){
            return;
        }
        // After confirmation, each selected item is posted with status -2 and then removed from
        // the adapter data, and the whole list is redrawn.
        DialogBuilder.showConfirm(mContext,"确定删除？",() -> {
            for (CourseDownload courseDownload : delete){
                courseDownload.setStatus(-2);
                EventBus.getDefault().post(courseDownload);
            }
            mAdapter.getData().removeAll(delete);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadProgressEvent event){
        CourseDownload courseDownload = event.getCourseDownload();
        // Only the progress value is copied, and only the first row with a matching chapter id is
        // redrawn.
        for (int i=0;i<mCourseDownloads.size();i++){
            CourseDownload queued = mCourseDownloads.get(i);
            if (queued.getCourseChapterId().longValue() == courseDownload.getCourseChapterId().longValue()){
                queued.setProgress(courseDownload.getProgress());
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Set by response and shared with the adapter, and null until the first load.
     */
    private List<CourseDownload> mCourseDownloads;

    @Override
    public void response(EtpEvent event) {
        if (event.getEventId()==1){
            // The raw List body is used as List<CourseDownload> without a check.
            List<CourseDownload> courseDownloads = event.getBody(List.class);
            mCourseDownloads = courseDownloads;
            mAdapter.setNewData(courseDownloads);
        }
    }
}
