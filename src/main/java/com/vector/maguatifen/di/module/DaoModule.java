/*
 * Hands out the course material task DAO and the course download DAO, each fetched from the
 * DaoSession that DBManager returns for App.sInstance. Neither method is scoped, so DBManager is
 * consulted on every request.
 */
package com.vector.maguatifen.di.module;

import com.vector.maguatifen.app.App;
import com.vector.maguatifen.greendao.DBManager;
import com.vector.maguatifen.greendao.gen.CourseDownloadDao;
import com.vector.maguatifen.greendao.gen.CourseMaterialTaskDao;

import dagger.Provides;

/**
 * Dao
 */

@dagger.Module
public class DaoModule {

    @Provides
    CourseMaterialTaskDao courseMaterialTaskDao() {
        return DBManager.getDaoSession(App.sInstance).getCourseMaterialTaskDao();
    }

    @Provides
    CourseDownloadDao courseDownloadDao() {
        return DBManager.getDaoSession(App.sInstance).getCourseDownloadDao();
    }
}
