/*
 * Shows the downloaded chapters of one course. A tap opens a chapter for playback, and in edit
 * mode the user can select chapters and delete them. onCreate passes the course id from the intent
 * to the presenter and sends request 5, and response fills the adapter when event 5 arrives. Edit
 * mode is the adapter's selected list being non-null; the title button, item clicks and the delete
 * button all branch on that state.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.DownloadedListActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.DownloadListPresenter;
import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.ui.adapter.DownloadedListAdapter;
import com.vector.maguatifen.ui.fragment.TitleFragment;
import com.vector.maguatifen.ui.view.DialogBuilder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DownloadedListActivity extends BaseEmvpActivity implements View.OnClickListener {

    private DownloadedListActivityBinding mBinding;

    @Inject
    DownloadListPresenter mPresenter;
    private DownloadedListAdapter mAdapter;
    private List<CourseDownload> mCourseDownloads;
    private long courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DownloadedListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleFragment fragment = (TitleFragment) getSupportFragmentManager().findFragmentById(R.id.title_fragment);
        // The title button toggles edit mode. A null selected list means the screen is not
        // editing, so it enters editing and shows delete; otherwise it leaves editing and hides
        // delete. mAdapter is only assigned further down in onCreate, which is fine because this
        // lambda runs on a later click.
        fragment.setAffirmButtonAction(() -> {
            if (mAdapter.getSelectedList() == null) {
                fragment.setAffirmText("完成");
                mAdapter.edit(true);
                mBinding.delete.setVisibility(View.VISIBLE);
            } else {
                fragment.setAffirmText("编辑");
                mAdapter.edit(false);
                mBinding.delete.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
        });
        // Falls back to 0 when the intent carries no key_id.
        courseId = getIntent().getLongExtra("key_id", 0);
        mPresenter.setCourseId(courseId);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DownloadedListAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseDownload item = mAdapter.getItem(position);
            List<CourseDownload> selectedList = mAdapter.getSelectedList();
            if (selectedList != null) {
                // remove returns false when the item was not selected, so one tap toggles it: a
                // selected item is dropped and an unselected one is added.
                if (!selectedList.remove(item)) {
                    selectedList.add(item);
                }
                mAdapter.refreshNotifyItemChanged(position);
            } else {
                // Outside edit mode a tap opens playback of that chapter by its chapter id.
                Display.startActivityAndId(mContext, LiveLearnActivity.class, item.getCourseChapterId());
            }
        });

        mPresenter.addHandler(this);
        mPresenter.request(5);

        mBinding.delete.setOnClickListener(this);
    }

    @Override
    public void response(EtpEvent event) {
        // Event 5 answers the request sent from onCreate, and its body is read as the list of
        // downloads.
        if (event.getEventId() == 5) {
            List<CourseDownload> courseDownloads = event.getBody(List.class);
            mCourseDownloads = courseDownloads;
            mAdapter.setNewData(courseDownloads);
        }
    }

    @Override
    public void onClick(View v) {
        List<CourseDownload> selectedList = mAdapter.getSelectedList();
        // Delete does nothing outside edit mode.
        if (selectedList == null) {
            return;
        }
        // After confirmation, each selected download is posted on the default EventBus with its
        // status changed. The items are then removed from the adapter's data right away, without
        // waiting for any subscriber.
        DialogBuilder.showConfirm(mContext, "确定删除？", () -> {
            for (CourseDownload courseDownload : selectedList) {
                // -2 marks the download for removal
                courseDownload.setStatus(-2);
                EventBus.getDefault().post(courseDownload);
            }
            mAdapter.getData().removeAll(selectedList);
            mAdapter.notifyDataSetChanged();
        });
    }
}
