/*
 * Builds the per-session DAOs for the three entities from the configs that DaoMaster registered,
 * and lets callers fetch them or empty their caches. The constructor clones each DaoConfig before
 * giving it an identity scope of the requested type, so each session caches entities in its own
 * scope rather than in the shared map entry. Each DAO is then created from its config and this
 * session and registered under its entity class, so the base session can route entity-level calls
 * to it.
 */
package com.vector.maguatifen.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vector.maguatifen.greendao.model.CourseDownload;
import com.vector.maguatifen.greendao.model.CourseMaterialTask;
import com.vector.maguatifen.greendao.model.User;

import com.vector.maguatifen.greendao.gen.CourseDownloadDao;
import com.vector.maguatifen.greendao.gen.CourseMaterialTaskDao;
import com.vector.maguatifen.greendao.gen.UserDao;

// Written by hand in the form greenDAO 3.2.2 generates (no generator runs in this build).

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config holds the identity scope that clear() empties; the DAO built from it below works
     * on the same object.
     */
    private final DaoConfig courseDownloadDaoConfig;
    private final DaoConfig courseMaterialTaskDaoConfig;
    private final DaoConfig userDaoConfig;

    private final CourseDownloadDao courseDownloadDao;
    private final CourseMaterialTaskDao courseMaterialTaskDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get() needs CourseDownloadDao to be registered in the master's map; a missing entry
        // would make clone() throw a NullPointerException.
        courseDownloadDaoConfig = daoConfigMap.get(CourseDownloadDao.class).clone();
        courseDownloadDaoConfig.initIdentityScope(type);

        courseMaterialTaskDaoConfig = daoConfigMap.get(CourseMaterialTaskDao.class).clone();
        courseMaterialTaskDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        courseDownloadDao = new CourseDownloadDao(courseDownloadDaoConfig, this);
        courseMaterialTaskDao = new CourseMaterialTaskDao(courseMaterialTaskDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(CourseDownload.class, courseDownloadDao);
        registerDao(CourseMaterialTask.class, courseMaterialTaskDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Empties the cached entities of all three identity scopes; rows in the database are not
     * touched.
     */
    public void clear() {
        courseDownloadDaoConfig.clearIdentityScope();
        courseMaterialTaskDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public CourseDownloadDao getCourseDownloadDao() {
        return courseDownloadDao;
    }

    public CourseMaterialTaskDao getCourseMaterialTaskDao() {
        return courseMaterialTaskDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
