// Stand-in for com.tencent.rtmp.downloader.TXVodDownloadManager (Tencent VOD downloader): written from this app's call sites only.
package com.tencent.rtmp.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频下载：在后台线程用 HTTP 把 URL 下载到下载目录里的文件，开始、进度、停止、完成和出错都在主线程
 * 回调监听器。同一个 URL 的任务只有一个，本地路径由 URL 决定，调用返回时就已确定。
 */
public class TXVodDownloadManager {

    private static final int STATE_RUNNING = 1;
    private static final int STATE_STOPPED = 2;
    private static final int STATE_FINISHED = 3;
    private static final int STATE_FAILED = 4;

    private static TXVodDownloadManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Task> mTasks = new HashMap<>();
    private String mDownloadPath;
    private ITXVodDownloadListener mListener;
    private int mNextTaskId = 1;

    public static synchronized TXVodDownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new TXVodDownloadManager();
        }
        return sInstance;
    }

    private TXVodDownloadManager() {
    }

    public synchronized void setDownloadPath(String path) {
        mDownloadPath = path;
    }

    public synchronized void setListener(ITXVodDownloadListener listener) {
        mListener = listener;
    }

    /**
     * 开始下载 url。已在下载的任务直接返回；已完成的任务返回原信息并再报一次完成；
     * 停止或出错的任务重新下载到同一路径。不能开始时返回任务 id 为 -1 的信息。
     */
    public synchronized TXVodDownloadMediaInfo startDownloadUrl(String url) {
        Task task = mTasks.get(url);
        if (task != null) {
            if (task.state == STATE_RUNNING) {
                return task.info;
            }
            if (task.state == STATE_FINISHED && new File(task.info.playPath).exists()) {
                final TXVodDownloadMediaInfo info = task.info;
                post(listener -> listener.onDownloadFinish(info));
                return info;
            }
        } else {
            if (url == null || url.isEmpty() || mDownloadPath == null) {
                return new TXVodDownloadMediaInfo(-1, url, null);
            }
            task = new Task(new TXVodDownloadMediaInfo(mNextTaskId++, url, playPathOf(url)));
            mTasks.put(url, task);
        }
        task.state = STATE_RUNNING;
        task.info.progress = 0;
        Worker worker = new Worker(task);
        task.worker = worker;
        new Thread(worker, "vod-download-" + task.info.taskId).start();
        return task.info;
    }

    /** 停止正在进行的下载并回调 onDownloadStop。 */
    public synchronized boolean stopDownload(TXVodDownloadMediaInfo mediaInfo) {
        Task task = mediaInfo == null ? null : mTasks.get(mediaInfo.url);
        if (task == null || task.state != STATE_RUNNING) {
            return false;
        }
        task.state = STATE_STOPPED;
        task.worker.cancelled = true;
        task.worker = null;
        post(listener -> listener.onDownloadStop(task.info));
        return true;
    }

    /** 删除本地文件；该路径的任务随之停止并被忘掉，以后再下载会重新开始。 */
    public synchronized boolean deleteDownloadFile(String playPath) {
        for (Map.Entry<String, Task> entry : mTasks.entrySet()) {
            Task task = entry.getValue();
            if (task.info.playPath.equals(playPath)) {
                if (task.worker != null) {
                    task.worker.cancelled = true;
                }
                mTasks.remove(entry.getKey());
                break;
            }
        }
        return new File(playPath).delete();
    }

    private String playPathOf(String url) {
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 && name.length() - dot <= 5 ? name.substring(dot) : ".mp4";
        return new File(mDownloadPath, md5(url) + extension).getAbsolutePath();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Event {
        void send(ITXVodDownloadListener listener);
    }

    private void post(final Event event) {
        final ITXVodDownloadListener listener = mListener;
        if (listener == null) {
            return;
        }
        mMainHandler.post(() -> event.send(listener));
    }

    /** 本 worker 仍是任务当前的下载时，在锁内把任务改为 state 并发出事件。 */
    private synchronized void finishWorker(Worker worker, int state, Event event) {
        Task task = worker.task;
        if (worker.cancelled || task.worker != worker) {
            return;
        }
        task.state = state;
        task.worker = null;
        post(event);
    }

    private static class Task {
        final TXVodDownloadMediaInfo info;
        int state;
        Worker worker;

        Task(TXVodDownloadMediaInfo info) {
            this.info = info;
        }
    }

    private class Worker implements Runnable {
        final Task task;
        volatile boolean cancelled;

        Worker(Task task) {
            this.task = task;
        }

        @Override
        public void run() {
            final TXVodDownloadMediaInfo info = task.info;
            // 先写临时文件，完成后再改名，未完成的下载不会被当成视频
            File target = new File(info.playPath);
            File temp = new File(info.playPath + "." + System.identityHashCode(this) + ".tmp");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(info.url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    final String message = "HTTP " + code;
                    finishWorker(this, STATE_FAILED, listener -> listener.onDownloadError(info, code, message));
                    return;
                }
                long total = connection.getContentLengthLong();
                if (!cancelled) {
                    post(listener -> listener.onDownloadStart(info));
                }
                long done = 0;
                int reported = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            int percent = (int) (done * 100 / total);
                            // 每多 1% 报一次进度
                            if (percent > reported && percent < 100) {
                                reported = percent;
                                info.progress = percent / 100f;
                                post(listener -> listener.onDownloadProgress(info));
                            }
                        }
                    }
                }
                if (cancelled) {
                    temp.delete();
                    return;
                }
                if (!temp.renameTo(target)) {
                    temp.delete();
                    finishWorker(this, STATE_FAILED, listener -> listener.onDownloadError(info, -1, "cannot write " + target));
                    return;
                }
                info.progress = 1f;
                finishWorker(this, STATE_FINISHED, listener -> {
                    listener.onDownloadProgress(info);
                    listener.onDownloadFinish(info);
                });
            } catch (final IOException e) {
                temp.delete();
                finishWorker(this, STATE_FAILED, listener -> listener.onDownloadError(info, -1, String.valueOf(e.getMessage())));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
