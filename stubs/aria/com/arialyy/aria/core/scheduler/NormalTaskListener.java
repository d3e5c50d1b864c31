// Stand-in for com.arialyy.aria.core.scheduler.NormalTaskListener (Aria before 3.8.12): written from this app's call sites only.
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

/** The checked-in download listener proxy extends this old name; Aria 3.8.16 calls it AptNormalTaskListener. */
public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
