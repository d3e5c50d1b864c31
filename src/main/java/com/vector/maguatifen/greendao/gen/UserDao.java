/*
 * Maps the User entity to the USER table for greenDAO: it creates and drops the table, binds an
 * entity's fields into insert and update statements, and rebuilds entities from cursor rows.
 * Column order is fixed by the Properties ordinals, which match the CREATE TABLE order, the
 * 1-based bind index minus one, and the cursor offset from where the entity starts, so all four
 * places must change together. The key is userId, stored in USER_ID, an INTEGER PRIMARY KEY column
 * that SQLite treats as the rowid.
 */
package com.vector.maguatifen.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.vector.maguatifen.greendao.model.User;

// Written by hand in the form greenDAO 3.2.2 generates (no generator runs in this build): keep it
// in step with the entity User.
/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, whether it is the primary key, and column
         * name; Gender, for example, has ordinal 4, so it is bound at index 5 and read at offset +
         * 4.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "USER_ID");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property HeadImg = new Property(2, String.class, "headImg", false, "HEAD_IMG");
        public final static Property Telephone = new Property(3, String.class, "telephone", false, "TELEPHONE");
        /**
         * The int and long properties map to NOT NULL columns, which is why they are bound
         * unconditionally and read without an isNull check.
         */
        public final static Property Gender = new Property(4, int.class, "gender", false, "GENDER");
        public final static Property Birthday = new Property(5, String.class, "birthday", false, "BIRTHDAY");
        public final static Property District = new Property(6, String.class, "district", false, "DISTRICT");
        public final static Property DistrictId = new Property(7, long.class, "districtId", false, "DISTRICT_ID");
        public final static Property Grade = new Property(8, String.class, "grade", false, "GRADE");
        public final static Property School = new Property(9, String.class, "school", false, "SCHOOL");
        public final static Property Subject = new Property(10, String.class, "subject", false, "SUBJECT");
        public final static Property OrderCount = new Property(11, int.class, "orderCount", false, "ORDER_COUNT");
    }

    /**
     * Session-less form; DaoSession always uses the two-argument constructor below.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table is a no-op; with false, a
        // second call makes SQLite report that the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"USER_ID\" INTEGER PRIMARY KEY ," + // 0: userId
                "\"NICK_NAME\" TEXT," + // 1: nickName
                "\"HEAD_IMG\" TEXT," + // 2: headImg
                "\"TELEPHONE\" TEXT," + // 3: telephone
                "\"GENDER\" INTEGER NOT NULL ," + // 4: gender
                "\"BIRTHDAY\" TEXT," + // 5: birthday
                "\"DISTRICT\" TEXT," + // 6: district
                "\"DISTRICT_ID\" INTEGER NOT NULL ," + // 7: districtId
                "\"GRADE\" TEXT," + // 8: grade
                "\"SCHOOL\" TEXT," + // 9: school
                "\"SUBJECT\" TEXT," + // 10: subject
                "\"ORDER_COUNT\" INTEGER NOT NULL );"); // 11: orderCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first keeps a field that is null now from carrying a value bound by an earlier
        // use of this statement; a parameter left unbound is written as NULL.
        stmt.clearBindings();
 
        // A null userId leaves parameter 1 unbound, so on insert SQLite picks the next rowid,
        // which updateKeyAfterInsert then copies back into the entity.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(3, headImg);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(4, telephone);
        }
        // Primitive fields are always bound, so a gender of 0 is stored as 0 and never as NULL.
        stmt.bindLong(5, entity.getGender());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(7, district);
        }
        stmt.bindLong(8, entity.getDistrictId());
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(9, grade);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(10, school);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(11, subject);
        }
        stmt.bindLong(12, entity.getOrderCount());
    }

    /**
     * Same binding as the Database version above, but on Android's own SQLiteStatement; the two
     * methods must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(3, headImg);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(4, telephone);
        }
        stmt.bindLong(5, entity.getGender());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(7, district);
        }
        stmt.bindLong(8, entity.getDistrictId());
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(9, grade);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(10, school);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(11, subject);
        }
        stmt.bindLong(12, entity.getOrderCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, non-zero when a query places
        // other columns before them; the key is always the first of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Nullable columns turn into null through isNull, primitive ones are read directly. With
        // offset 0, nickName comes from column 1 and orderCount from column 11; with offset 12,
        // the same fields come from 13 and 23.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headImg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // telephone
            cursor.getInt(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // birthday
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // district
            cursor.getLong(offset + 7), // districtId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // grade
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // school
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subject
            cursor.getInt(offset + 11) // orderCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refreshes an existing instance in place, with the same column mapping as the
        // constructing readEntity above.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadImg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTelephone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.getInt(offset + 4));
        entity.setBirthday(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDistrict(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDistrictId(cursor.getLong(offset + 7));
        entity.setGrade(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSchool(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubject(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderCount(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Because USER_ID is the rowid alias, the rowid returned by the insert is the key itself;
        // writing it into the entity lets later updates and identity-scope lookups find it.
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key instead of an exception; hasKey below dereferences its
        // argument without this check.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
