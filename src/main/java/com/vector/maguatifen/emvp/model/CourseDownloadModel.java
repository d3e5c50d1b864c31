/*
 * Queries and writes download rows through the injected DAO, each limited to the current user from
 * UserManager. Rows are grouped by a numeric status: -1, 0, 1 and 2 make up the in-progress list,
 * and 3 makes up the downloaded list. Writers stamp the updated time. save() also keeps the first
 * created time, so the created-order queries stay stable.
 */
package com.vector.maguatifen.emvp.model;

import com.vector.maguatifen.entity.vo.CourseDownloadCount;
import com.vector.maguatifen.greendao.gen.CourseDownloadDao;
import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.observables.GroupedObservable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseDownloadModel {

    private final CourseDownloadDao mDao;
    private final UserManager mUserManager;

    @Inject
    public CourseDownloadModel(CourseDownloadDao dao,
            UserManager userManager) {
        mDao = dao;
        mUserManager = userManager;
    }

    /**
     * Returns at most limit rows with status 0 or 1, oldest created first.
     */
    public List<CourseDownload> loadDownloading(int limit) {
        return mDao.queryBuilder()
                .where(
                        CourseDownloadDao.Properties.Status.in(0, 1),
                        CourseDownloadDao.Properties.UserId.eq(mUserManager.getUserId()))
                .limit(limit)
                .orderAsc(CourseDownloadDao.Properties.Created)
                .list();
    }

    /**
     * Has the same filter as countLoadDownload. The size of this list equals that count when no
     * write happens in between.
     */
    public List<CourseDownload> loadDownloadAll() {
        return mDao.queryBuilder()
                .where(
                        CourseDownloadDao.Properties.Status.in(-1, 0, 1, 2),
                        CourseDownloadDao.Properties.UserId.eq(mUserManager.getUserId()))
                .orderAsc(CourseDownloadDao.Properties.Created)
                .list();
    }

    public List<CourseDownloadCount> loadCourseDownloadedAll() {
        List<CourseDownloadCount> vo = new ArrayList<>();
        // Ordering by course id keeps the rows of each course next to each other before grouping.
        List<CourseDownload> list = mDao.queryBuilder()
                .where(
                        CourseDownloadDao.Properties.Status.eq(3),
                        CourseDownloadDao.Properties.UserId.eq(mUserManager.getUserId()))
                .orderAsc(CourseDownloadDao.Properties.CourseId)
                .list();
        // Returns an empty list at once when the user has no status-3 rows.
        if (list.isEmpty()) {
            return vo;
        }
        // Groups the rows by course id and collects both the groups and each group's rows
        // synchronously on the caller's thread. For example, rows with course ids 5, 5, 7 give
        // counts (5, 2) and (7, 1).
        List<GroupedObservable<Long, CourseDownload>> lists =
                Observable
                        .fromIterable(list)
                        .groupBy(CourseDownload::getCourseId)
                        .toList().blockingGet();

        for (GroupedObservable<Long, CourseDownload> item : lists) {
            List<CourseDownload> downloads = item.toList().blockingGet();
            if (downloads.isEmpty()) {
                continue;
            }
            CourseDownloadCount count = new CourseDownloadCount();
            count.setCount(downloads.size());
            count.setCourseId(item.getKey());
            // The course name is taken from the first row of the group.
            count.setCourseName(downloads.get(0).getCourseName());
            vo.add(count);
        }
        return vo;
    }

    public long countLoadDownload() {
        return mDao.queryBuilder()
                .where(
                        CourseDownloadDao.Properties.Status.in(-1, 0, 1, 2),
                        CourseDownloadDao.Properties.UserId.eq(mUserManager.getUserId()))
                .count();
    }

    /**
     * Moves every status 0 or 1 row of this user to status 2 in one transaction.
     */
    public void setAllToPause() {
        List<CourseDownload> list = mDao.queryBuilder()
                .where(
                        CourseDownloadDao.Properties.Status.in(0, 1),
                        CourseDownloadDao.Properties.UserId.eq(mUserManager.getUserId()))
                .list();
        for (CourseDownload item : list) {
            item.setStatus(2);
        }
        mDao.updateInTx(list);
    }

    public void update(CourseDownload info) {
        info.setUpdated(System.currentTimeMillis());
        mDao.update(info);
    }

    public void delete(CourseDownload info) {
        mDao.delete(info);
    }

    public void save(CourseDownload info) {
        info.setUpdated(System.currentTimeMillis());
        info.setUserId(mUserManager.getUserId());
        // The lookup by course chapter id makes this an insert-or-update keyed on that id.
        CourseDownload download = mDao.load(info.getCourseChapterId());
        if (download == null) {
            info.setCreated(System.currentTimeMillis());
            mDao.insert(info);
        } else {
            // Keeps the stored created time, so the row keeps its place in created-order lists.
            info.setCreated(download.getCreated());
            mDao.update(info);
        }
    }

    /**
     * Returns status-3 rows of one course for this user, in chapter id order.
     */
    public List<CourseDownload> loadDownloadByCourseId(Long courseId) {
        return mDao.queryBuilder()
                .where(
                        CourseDownloadDao.Properties.Status.eq(3),
                        CourseDownloadDao.Properties.CourseId.eq(courseId),
                        CourseDownloadDao.Properties.UserId.eq(mUserManager.getUserId()))
                .orderAsc(CourseDownloadDao.Properties.CourseChapterId)
                .list();
    }
}
