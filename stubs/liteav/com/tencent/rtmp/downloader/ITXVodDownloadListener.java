// Stand-in for com.tencent.rtmp.downloader.ITXVodDownloadListener (Tencent VOD downloader): written from this app's call sites only.
package com.tencent.rtmp.downloader;

/** 下载事件，都在主线程回调。 */
public interface ITXVodDownloadListener {
    void onDownloadStart(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadProgress(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadStop(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadFinish(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadError(TXVodDownloadMediaInfo mediaInfo, int errorCode, String errorMsg);

    int hlsKeyVerify(TXVodDownloadMediaInfo mediaInfo, String url, byte[] data);
}
