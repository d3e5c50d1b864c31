/*
 * Runs course chapter video downloads in the background. CourseDownload objects posted on EventBus
 * are saved, updated, paused or deleted in the database through mModel. After each event the
 * in-memory queue is refilled from the database, up to three items, and every queued item is
 * handed to the download manager. The manager's callbacks find the queued item by play path and
 * record progress directly. For stop, finish and error they change the status and post the item
 * back on EventBus, so the same onEvent path saves it and frees its queue slot. One ongoing
 * notification shows the first queued chapter.
 */
package com.vector.maguatifen.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.rtmp.downloader.ITXVodDownloadListener;
import com.tencent.rtmp.downloader.TXVodDownloadManager;
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo;
import com.vector.maguatifen.R;
import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.entity.event.DownloadProgressEvent;
import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.ui.activity.DownloadListActivity;

import dagger.android.AndroidInjection;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:课程下载服务
 */
public class CourseService extends Service implements ITXVodDownloadListener {

    /**
     * Filled by AndroidInjection.inject in onCreate. Every database read and write in this service
     * goes through it, so it must be set before checkDownloadList runs.
     */
    @Inject
    CourseDownloadModel mModel;

    // 下载管理
    private TXVodDownloadManager mDownloadManager;
    // 正在下载的列表
    private List<CourseDownload> mDownloadingList;
    // 记录通知当前正在哪个课程下载
    private CourseDownload mNotifyCourseDownload;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; all work reaches it through the
        // CourseDownload events handled by onEvent.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
        // Event handlers on EventBus's async threads and the download callbacks share the queue.
        mDownloadingList = new CopyOnWriteArrayList<>();
        // Runs before register, so no EventBus event can be handled while the database statuses
        // are still being reset.
        checkDownloadList();
        EventBus.getDefault().register(this);
    }

    /**
     * @des 校验下载队列
     */
    private void checkDownloadList() {
        List<CourseDownload> downloadingList = mModel.loadDownloading(2);
        // Everything left in the database is marked paused and nothing is restarted here; the list
        // read just before is used only to choose what the notification shows.
        mModel.setAllToPause();
        if (downloadingList.size() > 0){
            CourseDownload first = downloadingList.get(0);
            // Status 2 is set on this in-memory copy only, so showNotification picks its paused
            // text instead of a percentage; hasMore adds the title suffix when more than one entry
            // was read.
            first.setStatus(2);
            showNotification(first, downloadingList.size() > 1);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mDownloadManager != null) {
            // The manager is obtained through getInstance rather than owned by this service, so
            // the listener is cleared to stop callbacks reaching a destroyed service.
            mDownloadManager.setListener(null);
        }
        super.onDestroy();
    }

    /**
     * @des 从数据库中加载数据到下载列表，只有不足3个的时候才去加载，且不会重复加载同一条数据
     */
    private void loadDataByDb(){
        if (mDownloadingList.size() >= 3){
            return;
        }
        List<CourseDownload> courseDownloadList = mModel.loadDownloading(3);
        // 遍历数据库中的数据
        for (CourseDownload courseDownload : courseDownloadList) {
            boolean needAdd = true; // 标记是否需要添加这条数据
            // 遍历已在下载队列中的数据
            for (CourseDownload downloadingDownload : mDownloadingList) {
                // Duplicates are detected by chapter id, so a chapter is not queued twice even
                // when the database row and the queued item are different objects.
                if (downloadingDownload.getCourseChapterId().equals(courseDownload.getCourseChapterId())){
                    needAdd = false;
                    break;
                }
            }
            // Example: with two items queued and the database returning A (already queued), B and
            // C, A is skipped, B is added to make three and the loop stops, so C waits for a later
            // call.
            if (needAdd){
                mDownloadingList.add(courseDownload);
                if (mDownloadingList.size() >= 3){
                    break;
                }
            }
        }
    }

    /**
     * @des 开始下载
     */
    private void startDownload() {
        if (!initDownloadManager()){
            return;
        }
        // Reached when onEvent removed the last item and the database refill added nothing, so the
        // ongoing notification is removed.
        if (mDownloadingList.isEmpty()){
            hideNotification();
            return;
        }
        // Every queued item is passed to startDownloadUrl on every call, including items already
        // downloading. Each accepted item gets status 1 and the play path that the progress, stop,
        // finish and error callbacks later match against.
        for (CourseDownload wait : mDownloadingList) {
            // 开始下载
            TXVodDownloadMediaInfo downloadInfo = mDownloadManager.startDownloadUrl(wait.getPlayUrlWithKey());
            if (downloadInfo.getTaskId() < 0){ // 下载任务的id,小于0表示失败
                // A failed start is posted back with status -1. Because onEvent runs
                // asynchronously, that later removes the item from the queue, writes the error
                // status and refills the queue, while this call returns without updating the
                // notification.
                wait.setStatus(-1);
                ToastUtils.showLong(wait.getCourseChapterName() + "\u4e0b\u8f7d\u5931\u8d25");
                EventBus.getDefault().post(wait);
                // 下载出现错误不再执行相关的操作
                return;
            } else {
                wait.setStatus(1);
                wait.setPlayPath(downloadInfo.getPlayPath());
                mModel.update(wait);
            }
        }
        // 显示下载通知
        showNotification(mDownloadingList.get(0), mDownloadingList.size() > 1);
    }

    /**
     * @des 停止该章节正在进行的下载
     */
    private void stopDownload(CourseDownload courseDownload) {
        // The media info for the chapter's URL is obtained through startDownloadUrl and then
        // passed to stopDownload; stopping is skipped when no info comes back.
        TXVodDownloadMediaInfo mediaInfo = mDownloadManager.startDownloadUrl(courseDownload.getPlayUrlWithKey());
        if (mediaInfo != null) {
            mDownloadManager.stopDownload(mediaInfo);
        }
    }

    /**
     * @des 初始化下载管理器
     */
    private boolean initDownloadManager(){
        // 初始化
        if (mDownloadManager != null){
            return true;
        }
        // Files go under a course folder inside the app-specific external downloads directory. The
        // manager is only set up once that folder exists or could be made. A false return makes
        // startDownload and onEvent give up for this call, so a later event retries the setup.
        String savePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/course";
        File pathFile = new File(savePath);
        if(!pathFile.exists() && !pathFile.mkdirs()){
            ToastUtils.showLong("\u4e0b\u8f7d\u670d\u52a1\u542f\u52a8\u5931\u8d25\uff0c\u521b\u5efa\u6587\u4ef6\u5931\u8d25");
            return false;
        }
        // 设置下载路径
        mDownloadManager = TXVodDownloadManager.getInstance();
        mDownloadManager.setDownloadPath(savePath);
        // From here on the progress, stop, finish and error callbacks of this service are called
        // for downloads started through the manager.
        mDownloadManager.setListener(this);
        return true;
    }

    /**
     * @des 提交待下载信息，实际上这个方法用于提交所有事件，包括删除，更新等等。前期事件都需要弄成CourseDownload，然后特殊处理就行
     * @param courseDownload CourseDownload
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CourseDownload courseDownload) {
        // Events arrive in ASYNC mode on background threads, possibly several at once. The manager
        // must exist before stop or delete can use it, so a failed setup drops the event without
        // touching the database.
        if (!initDownloadManager()){
            return;
        }
        // 无论是哪种事件，遍历已在下载队列中的数据，如果存在就删除
        for (CourseDownload downloadingDownload : mDownloadingList) {
            // Removing inside the for-each is allowed because the copy-on-write list iterates over
            // a snapshot. The break removes only the first match, and loadDataByDb skips chapter
            // ids that are already queued.
            if (downloadingDownload.getCourseChapterId().equals(courseDownload.getCourseChapterId())){
                mDownloadingList.remove(downloadingDownload);
                break;
            }
        }
        // Status values used across this service are 0 new request, 1 downloading, 2 paused, 3
        // finished, -1 failed and -2 delete. Any other value, including 1, only removes the item
        // from the queue before the refill below.
        switch (courseDownload.getStatus()){
            case 0:
                // 提交下载信息，直接保存到数据库
                mModel.save(courseDownload);
                break;
            case -2:
                // 删除下载：先停止下载，再删除本地文件和数据库中的数据
                stopDownload(courseDownload);
                // 删除本地文件(当前的已下载完成和下载到一半的都需要这一步)
                if (courseDownload.getPlayPath() != null) {
                    mDownloadManager.deleteDownloadFile(courseDownload.getPlayPath());
                }
                // 删除数据库中的下载信息
                mModel.delete(courseDownload);
                break;
            case -1:
                // 只需要保存到数据库中
                mModel.update(courseDownload);
                break;
            case 2:
                // 暂停下载：先停止下载，再保存状态和进度
                stopDownload(courseDownload);
                mModel.update(courseDownload);
                break;
            case 3:
                mModel.update(courseDownload);
                break;
        }
        // Runs after every event, so a slot freed by a finish, pause, error or delete can be taken
        // by another database row, and all queued items are passed to the manager again.
        loadDataByDb();
        startDownload();
    }

    /**
     * @des 进度变化
     * @param txVodDownloadMediaInfo 下载的信息
     */
    @Override
    public void onDownloadProgress(TXVodDownloadMediaInfo txVodDownloadMediaInfo) {
        // 根据返回的playPath判断是哪个视频的下载进度发生变化
        String playPath = txVodDownloadMediaInfo.getPlayPath();
        for (CourseDownload download : mDownloadingList) {
            if (download.getPlayPath() != null && download.getPlayPath().equals(playPath)){
                // 获取当前下载进度
                int progress = (int) (txVodDownloadMediaInfo.getProgress() * 100);
                // 判断，拒绝更新进度
                if (progress <= download.getProgress()){
                    // Example: a fraction of 0.459 becomes 45. With 45 already stored the callback
                    // is ignored, so each whole percent reaches the event bus, notification and
                    // database at most once and stored progress never goes backwards.
                    return;
                }
                download.setProgress(progress);
                // 发送下载进度给订阅者
                EventBus.getDefault().post(new DownloadProgressEvent(download));
                // 更新通知显示
                if (download == mNotifyCourseDownload){
                    // Identity comparison: only the object last passed to showNotification
                    // refreshes the notification, so progress on other queued chapters changes
                    // only the event and the database.
                    showNotification(download, mDownloadingList.size() > 1);
                }
                mModel.update(download);
                return;
            }
        }
    }

    /**
     * @des 暂停下载
     * @param mediaInfo 下载的信息
     */
    @Override
    public void onDownloadStop(TXVodDownloadMediaInfo mediaInfo) {
        String playPath = mediaInfo.getPlayPath();
        for (CourseDownload download : mDownloadingList) {
            if (download.getPlayPath() != null && download.getPlayPath().equals(playPath)){
                // The item is not saved here; posting it with status 2 sends it through onEvent's
                // pause case, which saves it and frees its queue slot.
                download.setStatus(2);
                // 已暂停下载提示
                ToastUtils.showLong(download.getCourseChapterName() + "\u5df2\u6682\u505c\u4e0b\u8f7d");
                // 发送保存事件给订阅者
                EventBus.getDefault().post(download);
                return;
            }
        }
    }

    /**
     * @des 下载完成
     * @param mediaInfo 下载的信息
     */
    @Override
    public void onDownloadFinish(TXVodDownloadMediaInfo mediaInfo) {
        String playPath = mediaInfo.getPlayPath();
        for (CourseDownload download : mDownloadingList) {
            if (download.getPlayPath() != null && download.getPlayPath().equals(playPath)){
                // Progress is forced to 100 because the int conversion in onDownloadProgress can
                // stop short, for example 0.999 gives 99; onEvent's status 3 case saves it.
                download.setProgress(100);
                download.setStatus(3);
                // 已下载完成提示
                ToastUtils.showLong(download.getCourseChapterName() + "\u4e0b\u8f7d\u5b8c\u6210");
                // 发送保存事件给订阅者
                EventBus.getDefault().post(download);
                return;
            }
        }
    }

    /**
     * @des 下载错误
     * @param errorCode 下载错误代码
     * @param errorMsg 下载错误信息
     */
    @Override
    public void onDownloadError(TXVodDownloadMediaInfo mediaInfo, int errorCode, String errorMsg) {
        String playPath = mediaInfo.getPlayPath();
        for (CourseDownload download : mDownloadingList) {
            if (download.getPlayPath() != null && download.getPlayPath().equals(playPath)){
                // Same route as a failed start in startDownload: status -1 goes through onEvent,
                // which saves it and drops it from the queue.
                download.setStatus(-1);
                // 下载错误提示
                ToastUtils.showLong(download.getCourseChapterName() + "\u4e0b\u8f7d\u5931\u8d25");
                // 发送保存事件给订阅者
                EventBus.getDefault().post(download);
                return;
            }
        }
    }

    /**
     * Nothing is recorded on start; status 1 is already set when startDownloadUrl returns a valid
     * task id.
     */
    @Override
    public void onDownloadStart(TXVodDownloadMediaInfo txVodDownloadMediaInfo) { }

    /**
     * @des 隐藏下载通知
     */
    private void hideNotification(){
        NotificationManager manager = (NotificationManager) getSystemService
                (Context.NOTIFICATION_SERVICE);
        // 111 is the same id used for notify and as the request code in showNotification, so this
        // removes exactly that notification.
        manager.cancel(111);
    }

    /**
     * @des 显示下载通知
     */
    private void showNotification(CourseDownload courseDownload, boolean hasMore){
        // Remembered so that onDownloadProgress refreshes the notification only for this object.
        this.mNotifyCourseDownload = courseDownload;
        NotificationManager manager = (NotificationManager) getSystemService
                (Context.NOTIFICATION_SERVICE);
        String title = courseDownload.getCourseChapterName();
        if (hasMore){
            title += "\u7b49";
        }
        // Status 2 shows the fixed paused text; any other status shows the stored progress, for
        // example 45 gives 45%.
        String text = courseDownload.getStatus() == 2 ? "\u5df2\u6682\u505c\u4e0b\u8f7d\uff0c\u70b9\u51fb\u7ee7\u7eed" : courseDownload.getProgress() + "%";
        // Ongoing, so the user cannot swipe it away; it stays until hideNotification cancels it.
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setOngoing(true)
                .setContentText(text);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later a notification needs a channel. Creating it again with the
            // same id on each call is allowed, and low importance keeps the frequent progress
            // updates silent.
            NotificationChannel notificationChannel = new NotificationChannel("download_01",
                    "download_01", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId("download_01");
        }
        builder.setContentIntent(PendingIntent.getActivity(this, 111,
                new Intent(this, DownloadListActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
        // Reusing id 111 replaces the previous notification instead of adding another one.
        manager.notify(111, builder.build());
    }

    /**
     * @des hls的key的校验
     */
    @Override
    public int hlsKeyVerify(TXVodDownloadMediaInfo txVodDownloadMediaInfo, String url, byte[] data) { return 0; }
}
