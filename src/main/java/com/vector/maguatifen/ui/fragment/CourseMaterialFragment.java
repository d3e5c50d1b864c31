/*
 * Lists course materials and downloads them with Aria into a per-course folder under the app's
 * external Downloads directory, tracking each item's percent. A tap asks the presenter for a
 * download URL (EId.DOWNLOAD) after storing the material in mGetDownloadUrl; response hands the
 * answer to download, which starts an Aria task and stores the material in mDownloading by task
 * id. Aria progress and completion reach running and taskComplete through
 * CourseMaterialFragment$$DownloadListenerProxy. Aria listening is on between onResume and
 * onPause. setNewData may arrive before onInit, in which case the list waits in mList.
 */
package com.vector.maguatifen.ui.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpNormalTarget;
import com.arialyy.aria.core.task.DownloadTask;
import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.databinding.CourseMaterialFragmentBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.CourseMaterialPresenter;
import com.vector.maguatifen.entity.vo.CourseMaterial;
import com.vector.maguatifen.entity.vo.MaterialDownloadUrl;
import com.vector.maguatifen.ui.adapter.CourseMaterialAdapter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseMaterialFragment extends BaseEmvpFragment {

    @Inject
    CourseMaterialPresenter mPresenter;

    /**
     * Holds the list given to setNewData, which may be set before the adapter exists.
     */
    private List<CourseMaterial> mList;
    private CourseMaterialAdapter mAdapter;
    private CourseMaterialFragmentBinding mBinding;
    /**
     * Aria task id to material, so that progress callbacks, which only carry the task, can find
     * the item to update.
     */
    private Map<Long, CourseMaterial> mDownloading;
    /**
     * Material id to material while its URL request is pending; download looks the material up
     * here by the id in the response.
     */
    private Map<Long, CourseMaterial> mGetDownloadUrl;

    @Override
    protected View createView() {
        mBinding = CourseMaterialFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onInit() {
        super.onInit();
        mDownloading = new HashMap<>();
        mGetDownloadUrl = new HashMap<>();
        mAdapter = new CourseMaterialAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // A child-view tap always starts a fresh URL request; the dialog shown here is hidden in
        // download or on a failed response.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseMaterial material = mAdapter.getItem(position);
            mGetDownloadUrl.put(material.getCourseMaterialId(), material);
            mPresenter.request(EId.DOWNLOAD, material);
            showDialog();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseMaterial material = mAdapter.getItem(position);
            Integer percent = material.getDownPercent();
            // Only fully downloaded items (percent 100) open; a null or lower percent ignores the
            // tap.
            if (null != percent && percent == 100) {
                String filesDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                String dir = filesDir + "/course_material_" + material.getCourseId();
                File file = new File(dir + "/" + material.getName());
                // A name that resolves outside the course folder makes the tap do nothing.
                if (!isInside(new File(dir), file)) {
                    return;
                }
                // A percent of 100 with no file on disk triggers the same URL request as a
                // child-view tap.
                if (!file.exists()) {
                    toast("文件不存在，将重新下载");
                    mGetDownloadUrl.put(material.getCourseMaterialId(), material);
                    mPresenter.request(EId.DOWNLOAD, material);
                    showDialog();
                } else {
                    Display.openFile(mContext, file);
                }
            }
        });
        mPresenter.addHandler(this);
        // Applies any list stored by setNewData before the adapter existed.
        parseList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void response(EtpEvent etpEvent) {
        switch (etpEvent.getEventId()) {
            case EId.DOWNLOAD:
                if (etpEvent.isSuccess()) {
                    MaterialDownloadUrl downloadUrl = etpEvent.getBody(MaterialDownloadUrl.class);
                    download(downloadUrl);
                } else {
                    toast(etpEvent.getBody(String.class));
                    hideDialog();
                }
                break;
        }
    }

    private void download(MaterialDownloadUrl downloadUrl) {
        // Hiding first leaves the dialog closed on every exit path below.
        hideDialog();
        // Depends on the entry put by a click handler; the response carries only the material id.
        CourseMaterial material = mGetDownloadUrl.get(downloadUrl.getCourseMaterialId());
        String filesDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        String dir = filesDir + "/course_material_" + material.getCourseId();
        // The folder is created only when missing; if mkdirs fails, the download is dropped with a
        // toast.
        if (!new File(dir).exists()) {
            if (!new File(dir).mkdirs()) {
                toast("创建失败");
                return;
            }
        }
        String filePath = dir + "/" + material.getName();
        if (!isInside(new File(dir), new File(filePath))) {
            toast("下载失败");
            return;
        }
        String url = downloadUrl.getUrl();
        long taskId = Aria.download(this)
                .load(url)
                .ignoreFilePathOccupy()
                .setFilePath(filePath)
                .create();
        // A negative id from create means no task was created.
        if (taskId < 0) {
            toast("下载失败");
        } else {
            // Percent 0 marks the item as started; the task id is then kept for callbacks and
            // passed to the presenter with EId.DOWNLOADING.
            material.setDownPercent(0);
            mAdapter.notifyDataSetChanged();
            mDownloading.put(taskId, material);
            mPresenter.request(EId.DOWNLOADING, taskId, downloadUrl, material);
        }
    }

    /**
     * Tells whether file's canonical path lies under dir's. For example, dir /d/course_material_5
     * and name ../x resolve to /d/x, which does not start with /d/course_material_5/, so the
     * result is false.
     */
    private static boolean isInside(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            // The appended separator keeps a sibling such as /d/course_material_12/a from matching
            // base /d/course_material_1; dir itself also does not count as inside.
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside.
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Aria callbacks are received only between onResume and onPause; progress made meanwhile
        // is recovered by parseList from the task state.
        Aria.download(this).register();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mContext.requestPermission(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, granted -> {

            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Aria.download(this).unRegister();
    }

    /**
     * Before onInit the adapter is null, so the list is only stored and onInit parses and shows it
     * later.
     */
    public void setNewData(List<CourseMaterial> materials) {
        mList = materials;
        if (null != mAdapter) {
            parseList(materials);
            mAdapter.setNewData(materials);
        }
    }

    /**
     * After the presenter's pass, each item with a task id reads its percent back from the Aria
     * task. If the task is complete, 100 overrides the running percent set just before.
     */
    public void parseList(List<CourseMaterial> materials) {
        if (materials == null) {
            return;
        }
        mPresenter.parseList(materials);
        for (CourseMaterial material : materials) {
            // A task id of -1 or less means no download was ever started for the item.
            if (material.getTaskId() > -1L) {
                HttpNormalTarget target = Aria.download(this).load(material.getTaskId());
                if (null != target) {
                    if (target.isRunning()) {
                        material.setDownPercent(target.getPercent());
                    }
                    if (target.getEntity().isComplete()) {
                        material.setDownPercent(100);
                    }
                }
            }
        }
    }

    protected void running(DownloadTask task) {
        // The entity id is used as the key, matching the id returned by create in download; tasks
        // not started by this instance have no entry and are ignored.
        CourseMaterial material = mDownloading.get(task.getDownloadEntity().getId());
        if (material == null) {
            return;
        }
        material.setDownPercent(task.getPercent());
        mAdapter.notifyDataSetChanged();
    }

    protected void taskComplete(DownloadTask task) {
        CourseMaterial material = mDownloading.get(task.getDownloadEntity().getId());
        if (material == null) {
            return;
        }
        material.setDownPercent(100);
        mAdapter.notifyDataSetChanged();
    }
}
