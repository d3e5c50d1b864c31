/*
 * Builds the download-manager summary for event id 1 from three synchronous CourseDownloadModel
 * queries. It reports the download count, the first entry of the downloading list (or null), and
 * the per-course downloaded counts, all in one success call. Every query runs on the calling
 * thread.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.entity.vo.CourseDownloadCount;
import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.manager.UserManager;

import java.util.List;

import javax.inject.Inject;

public class DownloadManagerPresenter extends BasePresenter {

    private final CourseDownloadModel mModel;

    private final UserManager mUserManager;

    @Inject
    public DownloadManagerPresenter(CourseDownloadModel mModel, UserManager mUserManager) {
        this.mModel = mModel;
        this.mUserManager = mUserManager;
    }
    @Override
    public void request(EtpEvent event) {
        switch (event.getEventId()){
            case 1:
                // The count comes from a separate query, so it is not derived from either list
                // below.
                long downloadCount = mModel.countLoadDownload();
                List<CourseDownload> downloading = mModel.loadDownloading(1);
                // An empty list yields null, so the receiver must handle having no current
                // download.
                CourseDownload currentDownload = !downloading.isEmpty()?downloading.get(0):null;

                List<CourseDownloadCount> downloadedCourses = mModel.loadCourseDownloadedAll();
                // The receiver reads these values by position, so the order is count, current
                // download, then course list.
                success(event,downloadCount,currentDownload,downloadedCourses);
                break;
        }
    }

}
