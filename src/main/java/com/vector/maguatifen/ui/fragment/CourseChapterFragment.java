/*
 * Shows a course's chapters grouped in an expandable list, lets a buyer open a chapter in the live
 * learning screen or start downloading it, and mirrors download progress on each chapter row. Data
 * arrives through setNewData, which may run before or after onInit; whichever of the two runs
 * while the other's data is present asks the presenter to check stored progress and fills
 * mDownloadingMap. A download starts with request GET_DOWNLOAD_URL, whose response builds a
 * CourseDownload record and posts it on EventBus. CourseDownload and DownloadProgressEvent events
 * then update the chapter's progress, but only while the fragment is subscribed between onResume
 * and onPause.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.databinding.CourseChapterFragmentBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.CourseChapterPresenter;
import com.vector.maguatifen.entity.event.DownloadProgressEvent;
import com.vector.maguatifen.entity.vo.CourseChapter;
import com.vector.maguatifen.entity.vo.CourseChapterGroup;
import com.vector.maguatifen.entity.vo.PlayUrl;
import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.ui.activity.LiveLearnActivity;
import com.vector.maguatifen.ui.adapter.CourseChapterExpandableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseChapterFragment extends BaseEmvpFragment {

    private CourseChapterFragmentBinding mBinding;
    private CourseChapterExpandableAdapter mAdapter;
    private List<CourseChapterGroup> mChapterGroupList;
    private long mCourseId;
    private String mCourseName;
    private List<CourseChapter> mChapterList;
    private List<CourseChapter> mCheckChapterList;
    /**
     * Chapters with an active or known download, keyed by chapter id, and only chapters in this
     * map receive progress updates from EventBus. The map is created in createView so that it
     * exists before onInit or any event uses it.
     */
    private Map<Long, CourseChapter> mDownloadingMap;
    /**
     * This is the purchase flag, and only the value 1 allows opening or downloading a chapter.
     */
    private int isBuyed;

    @Inject
    CourseChapterPresenter mPresenter;

    @Override
    protected View createView() {
        mDownloadingMap = new HashMap<>();
        mBinding = CourseChapterFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    public int getIsBuyed() {
        return isBuyed;
    }

    public void setIsBuyed(int isBuyed) {
        this.isBuyed = isBuyed;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered here and removed in onPause, so progress events posted while
        // it is paused do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case EId.GET_DOWNLOAD_URL: {
                hideDialog();
                if (event.isSuccess()) {
                    // The body holds both the requested chapter and its play URL, each retrieved
                    // by type.
                    CourseChapter chapter = event.getBody(CourseChapter.class);
                    PlayUrl playUrl = event.getBody(PlayUrl.class);

                    final CourseDownload download = new CourseDownload();
                    download.setCourseChapterId(chapter.getCourseChapterId());
                    download.setCourseId(mCourseId);
                    download.setCourseChapterName(chapter.getName());
                    download.setCourseName(mCourseName);
                    download.setProgress(0);
                    download.setPlayUrlWithKey(playUrl.getPlayUrlWithKey());
                    // The new record starts with progress 0 and status 0, and posting it hands it
                    // to any registered download subscriber.
                    download.setStatus(0);

                    // The chapter is added to the map before the record is posted, so the status
                    // events that follow can find it.
                    mDownloadingMap.put(chapter.getCourseChapterId(), chapter);
                    chapter.setProgress(0);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(download);
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            }
        }
    }

    /**
     * Download status is turned into row progress: 0 leaves it unchanged, 1 resets it to 0, 2
     * clears it to null, 3 sets it to 100, and -1 sets it to -1. Any other code only refreshes the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseDownload download) {
        // Events for chapters that are not in this fragment's map are ignored.
        final CourseChapter chapter = mDownloadingMap.get(download.getCourseChapterId());
        if (chapter == null) {
            return;
        }
        switch (download.getStatus()) {
            case 0: {
                break;
            }
            case 1: {
                chapter.setProgress(0);
                break;
            }
            case 2: {
                chapter.setProgress(null);
                break;
            }
            case 3: {
                chapter.setProgress(100);
                break;
            }
            case -1: {
                chapter.setProgress(-1);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadProgressEvent progressEvent) {
        final CourseChapter chapter = mDownloadingMap.get(progressEvent.getCourseDownload().getCourseChapterId());
        if (chapter == null) {
            return;
        }
        // The running percentage is copied onto a chapter that is already tracked, and the whole
        // list is redrawn.
        chapter.setProgress(progressEvent.getCourseDownload().getProgress());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onInit() {
        super.onInit();
        // If data arrived before the view was built, the stored-progress check happens here, and
        // otherwise setNewData does it.
        if (mChapterGroupList != null) {
            mPresenter.checkProgress(mCheckChapterList);
            // The loop reads each chapter's progress right after the check, and any chapter with a
            // non-null value is tracked as downloading or downloaded.
            for (CourseChapter chapter : mCheckChapterList) {
                if (chapter.getProgress() != null) {
                    mDownloadingMap.put(chapter.getCourseChapterId(), chapter);
                }
            }
        }
        mAdapter = new CourseChapterExpandableAdapter(mChapterGroupList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both click handlers stop non-buyers with a toast before doing anything else.
            if (isBuyed!=1) {
                toast("您还未购买课程");
                return;
            }
            Object object = mAdapter.getItem(position);
            // Only chapter rows can start a download, and any other item type is ignored.
            if (!(object instanceof CourseChapter)) {
                return;
            }

            final CourseChapter chapter = (CourseChapter) object;
            // A progress of 0 or more means a download is running or finished, so no second
            // request is made, while null or -1 allows a new attempt.
            if (chapter.getProgress() != null && chapter.getProgress() >= 0) {
                return;
            }
            mPresenter.request(EId.GET_DOWNLOAD_URL, object);
            // The dialog is closed in response when the URL request returns, whether it succeeded
            // or failed.
            showDialog();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isBuyed!=1) {
                toast("您还未购买课程");
                return;
            }
            // 跳转直播
            Object object = mAdapter.getItem(position);
            if (object instanceof CourseChapter) {
                CourseChapter chapter = (CourseChapter) object;
                Display.startActivityAndId(mContext, LiveLearnActivity.class, chapter.getCourseChapterId());
            }
        });

        mPresenter.addHandler(this);
    }

    /**
     * The groups are flattened into mCheckChapterList, and each chapter is added as a sub item of
     * its group so that the expandable adapter can show it.
     */
    public void setNewData(List<CourseChapter> chapterList, List<CourseChapterGroup> chapterGroupList, long courseId, String courseName) {
        mCheckChapterList = new ArrayList<>();
        mCourseId = courseId;
        mCourseName = courseName;
        mChapterList = chapterList;
        mChapterGroupList = chapterGroupList;
        if (mChapterGroupList != null) {
            for (CourseChapterGroup group : mChapterGroupList) {
                List<CourseChapter> chapters = group.getChapterList();
                if (chapters != null) {
                    for (CourseChapter chapter : chapters) {
                        mCheckChapterList.add(chapter);
                        group.addSubItem(chapter);
                    }
                }
            }
        }
        // An existing adapter means the view is already built, so progress is checked and the list
        // is replaced now, and otherwise onInit does this later.
        if (mAdapter != null) {
            mPresenter.checkProgress(mCheckChapterList);
            for (CourseChapter chapter : mCheckChapterList) {
                if (chapter.getProgress() != null) {
                    mDownloadingMap.put(chapter.getCourseChapterId(), chapter);
                }
            }
            mAdapter.setNewData(mChapterGroupList);
        }
    }
}
