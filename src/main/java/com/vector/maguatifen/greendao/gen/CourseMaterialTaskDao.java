/*
 * Maps CourseMaterialTask objects to the three-column COURSE_MATERIAL_TASK table for greenDAO's
 * AbstractDao, linking a course material to its course and a task id. bindValues writes an entity
 * into insert and update statements and readEntity rebuilds one from a query row, all in the
 * column order 0 to 2. The material id is the key, so each material has at most one row, and
 * courseId and taskId are primitive longs stored in NOT NULL columns.
 */
package com.vector.maguatifen.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.vector.maguatifen.greendao.model.CourseMaterialTask;

// Written by hand in the form greenDAO 3.2.2 generates (no generator runs in this build): keep it
// in step with the entity CourseMaterialTask.
/** 
 * DAO for table "COURSE_MATERIAL_TASK".
*/
public class CourseMaterialTaskDao extends AbstractDao<CourseMaterialTask, Long> {

    public static final String TABLENAME = "COURSE_MATERIAL_TASK";

    /**
     * Properties of entity CourseMaterialTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the key; the key is a Long so it can be null before insert, while the
         * other two are primitives.
         */
        public final static Property CourseMaterialId = new Property(0, Long.class, "courseMaterialId", true, "COURSE_MATERIAL_ID");
        public final static Property CourseId = new Property(1, long.class, "courseId", false, "COURSE_ID");
        public final static Property TaskId = new Property(2, long.class, "taskId", false, "TASK_ID");
    }

    public CourseMaterialTaskDao(DaoConfig config) {
        super(config);
    }
    
    public CourseMaterialTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes COURSE_MATERIAL_ID the rowid alias, so inserting with it unset
        // lets SQLite choose the id.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_MATERIAL_TASK\" (" + //
                "\"COURSE_MATERIAL_ID\" INTEGER PRIMARY KEY ," + // 0: courseMaterialId
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 1: courseId
                "\"TASK_ID\" INTEGER NOT NULL );"); // 2: taskId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_MATERIAL_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseMaterialTask entity) {
        // Clearing first makes a null key bind as SQL NULL rather than keep the last entity's
        // value.
        stmt.clearBindings();
 
        Long courseMaterialId = entity.getCourseMaterialId();
        if (courseMaterialId != null) {
            stmt.bindLong(1, courseMaterialId);
        }
        // courseId binds at 2 and taskId at 3, one above their ordinals; being primitives, both
        // are always bound.
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getTaskId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseMaterialTask entity) {
        // Same binding for the framework statement type; keep both overloads identical.
        stmt.clearBindings();
 
        Long courseMaterialId = entity.getCourseMaterialId();
        if (courseMaterialId != null) {
            stmt.bindLong(1, courseMaterialId);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getTaskId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseMaterialTask readEntity(Cursor cursor, int offset) {
        // With offset 0, courseMaterialId reads column 0, courseId column 1 and taskId column 2,
        // in the constructor's order.
        CourseMaterialTask entity = new CourseMaterialTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseMaterialId
            cursor.getLong(offset + 1), // courseId
            cursor.getLong(offset + 2) // taskId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseMaterialTask entity, int offset) {
        entity.setCourseMaterialId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.getLong(offset + 1));
        entity.setTaskId(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseMaterialTask entity, long rowId) {
        // Stores the rowid SQLite assigned as the entity's key after an insert.
        entity.setCourseMaterialId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseMaterialTask entity) {
        if(entity != null) {
            return entity.getCourseMaterialId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseMaterialTask entity) {
        // Dereferences the entity, so a null argument throws, unlike getKey.
        return entity.getCourseMaterialId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
