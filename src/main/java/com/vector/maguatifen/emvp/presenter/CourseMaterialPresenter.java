/*
 * Fetches download URLs for course materials and keeps a local table that maps each material id to
 * a download task id. EId.DOWNLOAD asks the course service for a URL and passes the response data
 * to success on the main thread. EId.DOWNLOADING inserts or updates a CourseMaterialTask row
 * through the DAO, synchronously on the calling thread, without calling success or fail. parseList
 * later reads that table to copy stored task ids onto a list of materials, so it only sees what
 * DOWNLOADING has saved.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaResultHelper;
import com.vector.maguatifen.entity.vo.CourseMaterial;
import com.vector.maguatifen.greendao.gen.CourseMaterialTaskDao;
import com.vector.maguatifen.greendao.model.CourseMaterialTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CourseMaterialPresenter extends BasePresenter {

    private final CourseService mCourseService;
    /**
     * The DAO is keyed by course material id, and that same id is used for every load below.
     */
    private final CourseMaterialTaskDao mCourseMaterialTaskDao;

    @Inject
    public CourseMaterialPresenter(CourseService mCourseService, CourseMaterialTaskDao mCourseMaterialTaskDao) {
        this.mCourseService = mCourseService;
        this.mCourseMaterialTaskDao = mCourseMaterialTaskDao;
    }

    @Override
    public void request(EtpEvent event) {

        // Ids other than DOWNLOAD and DOWNLOADING fall through with no callback.
        switch (event.getEventId()){
            case EId.DOWNLOAD:
                CourseMaterial courseMaterial = event.getBody(CourseMaterial.class);
                mCourseService.downloadUrl(courseMaterial.getCourseMaterialId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(materialDownloadUrlMaguaEntity -> success(event,materialDownloadUrlMaguaEntity.getData()),
                                throwable -> {
                            MaguaEntity<Object> result = MaguaResultHelper.parseErrorResult(throwable);
                                    // A null parsed error means fail is not called, and the
                                    // request gets no answer.
                                    if (result==null)return;
                                    fail(event,result.getDescription());
                        });
                break;
            case EId.DOWNLOADING:

                CourseMaterial material = event.getBody(CourseMaterial.class);
                // The row is looked up first so that an existing task for this material is
                // overwritten rather than duplicated.
                CourseMaterialTask materialTask = mCourseMaterialTaskDao.load(material.getCourseMaterialId());

                // The existence flag is taken before the null case is replaced by a new object,
                // because afterwards the insert and update cases could no longer be told apart.
                boolean isExist = materialTask!=null;
                if (materialTask == null) {
                    materialTask = new CourseMaterialTask();
                }
                materialTask.setCourseMaterialId(material.getCourseMaterialId());
                materialTask.setCourseId(material.getCourseId());
                // The body is read a second time, as a Long, to get the task id. The same event
                // therefore supplies both the material and the task id.
                materialTask.setTaskId(event.getBody(Long.class));

                if (isExist){
                    mCourseMaterialTaskDao.update(materialTask);
                }else {
                    mCourseMaterialTaskDao.insert(materialTask);
                }
                break;
        }

    }

    /**
     * 插入课程资料下载状态
     * @param materials
     */
    public void parseList(List<CourseMaterial> materials){
        // A null list is ignored, and an empty list simply runs the loop zero times.
        if (materials==null)return;

        for (CourseMaterial material:materials){
            CourseMaterialTask materialTask = mCourseMaterialTaskDao.load(material.getCourseMaterialId());
            //不存在
            if (materialTask==null)continue;
            // Only materials that have a stored row get a task id; the others keep the value they
            // already had.
            material.setTaskId(materialTask.getTaskId());
        }
    }

}
