/*
 * Maps CourseDownload objects to rows of the COURSE_DOWNLOAD table for greenDAO's AbstractDao,
 * which calls bindValues to write an entity into an insert or update statement and readEntity to
 * build one from a query row. One column order, 0 to 10, is shared by Properties, the CREATE TABLE
 * text, the bind indexes (one higher) and the cursor offsets, so a column change must touch all of
 * them and the entity constructor together. courseChapterId is the key, so the table holds at most
 * one row per chapter.
 */
package com.vector.maguatifen.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.vector.maguatifen.greendao.model.CourseDownload;

// Written by hand in the form greenDAO 3.2.2 generates (no generator runs in this build): keep it
// in step with the entity CourseDownload.
/** 
 * DAO for table "COURSE_DOWNLOAD".
*/
public class CourseDownloadDao extends AbstractDao<CourseDownload, Long> {

    /**
     * Table name as a constant, the same text the SQL below writes out.
     */
    public static final String TABLENAME = "COURSE_DOWNLOAD";

    /**
     * Properties of entity CourseDownload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used as cursor offset; true marks the primary
         * key.
         */
        public final static Property CourseChapterId = new Property(0, Long.class, "courseChapterId", true, "COURSE_CHAPTER_ID");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        /**
         * long.class, int.class and the other primitives here map to NOT NULL columns; Long,
         * Integer and String properties allow NULL.
         */
        public final static Property UserId = new Property(2, long.class, "userId", false, "USER_ID");
        public final static Property CourseName = new Property(3, String.class, "courseName", false, "COURSE_NAME");
        public final static Property CourseChapterName = new Property(4, String.class, "courseChapterName", false, "COURSE_CHAPTER_NAME");
        public final static Property PlayUrlWithKey = new Property(5, String.class, "playUrlWithKey", false, "PLAY_URL_WITH_KEY");
        public final static Property PlayPath = new Property(6, String.class, "playPath", false, "PLAY_PATH");
        public final static Property Status = new Property(7, Integer.class, "status", false, "STATUS");
        public final static Property Progress = new Property(8, int.class, "progress", false, "PROGRESS");
        public final static Property Created = new Property(9, long.class, "created", false, "CREATED");
        public final static Property Updated = new Property(10, long.class, "updated", false, "UPDATED");
    }

    public CourseDownloadDao(DaoConfig config) {
        super(config);
    }
    
    public CourseDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table is already there, so it
        // can run on every open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes COURSE_CHAPTER_ID the SQLite rowid alias, so a row inserted
        // with that column unbound receives a new id, which updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_DOWNLOAD\" (" + //
                "\"COURSE_CHAPTER_ID\" INTEGER PRIMARY KEY ," + // 0: courseChapterId
                "\"COURSE_ID\" INTEGER," + // 1: courseId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"COURSE_NAME\" TEXT," + // 3: courseName
                "\"COURSE_CHAPTER_NAME\" TEXT," + // 4: courseChapterName
                "\"PLAY_URL_WITH_KEY\" TEXT," + // 5: playUrlWithKey
                "\"PLAY_PATH\" TEXT," + // 6: playPath
                "\"STATUS\" INTEGER," + // 7: status
                "\"PROGRESS\" INTEGER NOT NULL ," + // 8: progress
                "\"CREATED\" INTEGER NOT NULL ," + // 9: created
                "\"UPDATED\" INTEGER NOT NULL );"); // 10: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_DOWNLOAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseDownload entity) {
        // The statement is reused across entities; clearing first turns every skipped null field
        // into SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long courseChapterId = entity.getCourseChapterId();
        if (courseChapterId != null) {
            // Bind indexes count from 1, one above the ordinal: courseChapterId (ordinal 0) binds
            // at 1 and updated (ordinal 10) at 11.
            stmt.bindLong(1, courseChapterId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
        // Primitive fields have no null case and are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getUserId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }
 
        String courseChapterName = entity.getCourseChapterName();
        if (courseChapterName != null) {
            stmt.bindString(5, courseChapterName);
        }
 
        String playUrlWithKey = entity.getPlayUrlWithKey();
        if (playUrlWithKey != null) {
            stmt.bindString(6, playUrlWithKey);
        }
 
        String playPath = entity.getPlayPath();
        if (playPath != null) {
            stmt.bindString(7, playPath);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // An Integer binds through bindLong after unboxing and widening, and reads back with
            // getInt.
            stmt.bindLong(8, status);
        }
        stmt.bindLong(9, entity.getProgress());
        stmt.bindLong(10, entity.getCreated());
        stmt.bindLong(11, entity.getUpdated());
    }

    /**
     * Same binding for the framework SQLiteStatement; the two overloads must stay identical or
     * rows written through one path differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseDownload entity) {
        stmt.clearBindings();
 
        Long courseChapterId = entity.getCourseChapterId();
        if (courseChapterId != null) {
            stmt.bindLong(1, courseChapterId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
        stmt.bindLong(3, entity.getUserId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }
 
        String courseChapterName = entity.getCourseChapterName();
        if (courseChapterName != null) {
            stmt.bindString(5, courseChapterName);
        }
 
        String playUrlWithKey = entity.getPlayUrlWithKey();
        if (playUrlWithKey != null) {
            stmt.bindString(6, playUrlWithKey);
        }
 
        String playPath = entity.getPlayPath();
        if (playPath != null) {
            stmt.bindString(7, playPath);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(8, status);
        }
        stmt.bindLong(9, entity.getProgress());
        stmt.bindLong(10, entity.getCreated());
        stmt.bindLong(11, entity.getUpdated());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is column offset +
        // 0; a NULL key gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseDownload readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order, which is the column order; with offset
        // 0, progress comes from column 8 and updated from column 10.
        CourseDownload entity = new CourseDownload( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseChapterId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // courseChapterName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // playUrlWithKey
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // playPath
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // status
            cursor.getInt(offset + 8), // progress
            cursor.getLong(offset + 9), // created
            cursor.getLong(offset + 10) // updated
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseDownload entity, int offset) {
        // Fills an existing entity in place instead of creating one, setting every field, so
        // nothing from its earlier state survives.
        entity.setCourseChapterId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setCourseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseChapterName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlayUrlWithKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlayPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setProgress(cursor.getInt(offset + 8));
        entity.setCreated(cursor.getLong(offset + 9));
        entity.setUpdated(cursor.getLong(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseDownload entity, long rowId) {
        // Copies the rowid SQLite assigned into the key, so the inserted entity carries its new
        // courseChapterId.
        entity.setCourseChapterId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseDownload entity) {
        if(entity != null) {
            // A null entity gives a null key here rather than an exception.
            return entity.getCourseChapterId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseDownload entity) {
        // Unlike getKey this dereferences the entity, so a null argument throws
        // NullPointerException.
        return entity.getCourseChapterId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true for this DAO, declaring that entities of this type can be changed through
        // their setters, as readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
