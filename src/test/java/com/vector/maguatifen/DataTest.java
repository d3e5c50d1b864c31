/*
 * Checks that sign-in state and download rows outlive the objects that wrote them, using the
 * Robolectric application's database. Each UserManager is built fresh from the DAO session, so
 * whatever it reports must come from storage. The download model's queries are checked for which
 * statuses they return and how they group finished chapters per course. They are also checked to
 * keep out rows stored under another user id.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.vector.emvp.model.DataPool;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.entity.vo.CourseDownloadCount;
import com.vector.maguatifen.greendao.DBManager;
import com.vector.maguatifen.greendao.gen.CourseDownloadDao;
import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.greendao.model.User;
import com.vector.maguatifen.manager.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DataTest extends AppTestCase {

    /**
     * Builds a manager that carries nothing over from an earlier one, as after a restart of the
     * process.
     */
    private static UserManager newManager() {
        Application app = RuntimeEnvironment.getApplication();
        return new UserManager(DBManager.getDaoSession(app).getUserDao(), new DataPool(app));
    }

    @Test
    public void signedInUserOutlivesTheManagerUntilSignOut() {
        signIn();
        NetworkConfig.updateParams("course-token", null); // as a restarted process has no header yet
        UserManager restarted = newManager();
        assertTrue(restarted.isLogin());
        assertEquals(1, restarted.getUserId());
        assertEquals("演示用户", restarted.getUser().getNickName());
        assertFalse(restarted.getAccessToken().isEmpty());
        // The new manager must put its stored token back into the shared header map, because that
        // entry was cleared just before the manager was built.
        assertEquals(restarted.getAccessToken(), NetworkConfig.sBaseHeader.get("course-token"));

        // A null user and token sign out, so a manager built afterwards finds no login and leaves
        // the header entry unset.
        restarted.resetUser(null, null);
        UserManager afterSignOut = newManager();
        assertFalse(afterSignOut.isLogin());
        assertNull(NetworkConfig.sBaseHeader.get("course-token"));
    }

    @Test
    public void downloadQueriesCountByStatusGroupPerCourseAndKeepToTheUser() {
        UserManager user = newManager();
        User me = new User();
        me.setUserId(1L);
        user.resetUser(me, null);
        CourseDownloadDao dao = DBManager.getDaoSession(RuntimeEnvironment.getApplication()).getCourseDownloadDao();
        CourseDownloadModel model = new CourseDownloadModel(dao, user);
        // Each row is {chapter id, course id, status}, and rows saved through the model belong to
        // user 1. The queries below treat 22, 23 and 31 (statuses 1, 2 and -1) as unfinished, and
        // 11, 12 and 21 (status 3) as finished.
        long[][] mine = {{11, 1, 3}, {12, 1, 3}, {21, 2, 3}, {22, 2, 1}, {23, 2, 2}, {31, 3, -1}};
        for (long[] row : mine) model.save(download(row[0], row[1], (int) row[2]));
        // User 2's rows are inserted through the DAO so their user id stays 2. If the user filter
        // failed, 41 would raise course 1's finished count to 3, and 42 (status 0) would join the
        // unfinished lists.
        CourseDownload other = download(41, 1, 3), otherQueued = download(42, 2, 0);
        other.setUserId(2);
        otherQueued.setUserId(2);
        dao.insert(other);
        dao.insert(otherQueued);

        assertEquals(3, model.countLoadDownload());
        assertEquals(Arrays.asList(22L, 23L, 31L), ids(model.loadDownloadAll()));
        // Of the three unfinished rows, only 22, the one with status 1, matches
        // loadDownloading(3).
        assertEquals(Arrays.asList(22L), ids(model.loadDownloading(3)));
        assertEquals(Arrays.asList(11L, 12L), ids(model.loadDownloadByCourseId(1L)));
        // Finished rows are grouped per course: course 1 counts chapters 11 and 12, and course 2
        // counts 21. Course 3's only row is unfinished, so that course gets no entry.
        List<CourseDownloadCount> done = model.loadCourseDownloadedAll();
        assertEquals(2, done.size());
        assertEquals("课程1 2", done.get(0).getCourseName() + " " + done.get(0).getCount());
        assertEquals("课程2 1", done.get(1).getCourseName() + " " + done.get(1).getCount());

        // After the pause, no row of user 1 matches loadDownloading, while user 2's row 42 still
        // holds status 0.
        model.setAllToPause();
        assertTrue(model.loadDownloading(3).isEmpty());
        assertEquals(Integer.valueOf(0), dao.load(42L).getStatus());

        // A chapter queued again (a new record for a stored row) keeps its first created time.
        long created = dao.load(31L).getCreated();
        assertTrue(created > 0);
        model.save(download(31, 3, 0));
        assertEquals(created, dao.load(31L).getCreated());
    }

    private static CourseDownload download(long chapterId, long courseId, int status) {
        CourseDownload d = new CourseDownload();
        d.setCourseChapterId(chapterId);
        d.setCourseId(courseId);
        d.setCourseName("课程" + courseId);
        d.setStatus(status);
        return d;
    }

    private static List<Long> ids(List<CourseDownload> downloads) {
        List<Long> out = new ArrayList<>();
        for (CourseDownload d : downloads) out.add(d.getCourseChapterId());
        Collections.sort(out); // rows saved in the same millisecond tie on their created time
        return out;
    }
}
