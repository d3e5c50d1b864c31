/*
 * Forwards Aria download callbacks to a CourseMaterialFragment: setListener stores the fragment,
 * after which task-running and task-complete events call its running and taskComplete. setListener
 * must be called first, or those callbacks hit a null field.
 */
package com.vector.maguatifen.ui.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class CourseMaterialFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private CourseMaterialFragment fragment;

    @Override
    public void onTaskRunning(DownloadTask task) {
        fragment.running(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        fragment.taskComplete(task);
    }

    @Override
    public void setListener(Object obj) {
        fragment = (CourseMaterialFragment) obj;
    }
}
