// Stand-in for com.tencent.rtmp.downloader.TXVodDownloadMediaInfo (Tencent VOD downloader): written from this app's call sites only.
package com.tencent.rtmp.downloader;

/** 一个下载任务：任务 id（小于 0 表示没能开始）、本地文件路径和 0-1 的进度。 */
public class TXVodDownloadMediaInfo {

    final int taskId;
    final String url;
    final String playPath;
    volatile float progress;

    TXVodDownloadMediaInfo(int taskId, String url, String playPath) {
        this.taskId = taskId;
        this.url = url;
        this.playPath = playPath;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getPlayPath() {
        return playPath;
    }

    public float getProgress() {
        return progress;
    }
}
