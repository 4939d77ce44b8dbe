/*
 * Maps DwhUserSession objects to rows of the DWH_USER_SESSION SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the two-column schema. bindValues writes an
 * entity's fields into statement parameters 1 and 2, and readKey and readEntity read them back by
 * cursor offset. After an insert, updateKeyAfterInsert stores the new row id on the entity, so
 * getKey and hasKey see it from then on. The column order in Properties, the CREATE statement, the
 * bind indices and the cursor offsets must all match.
 */
package com.lanrario.datawarehouse.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

public class DwhUserSessionDao extends AbstractDao<DwhUserSession, Long> {

    public static final String TABLENAME = "DWH_USER_SESSION";

    /**
     * Properties of entity DwhUserSession.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the "_id" column tie this property to bind index 1 and cursor offset + 0;
         * the true flag marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Auth = new Property(1, String.class, "auth", false, "AUTH");
    }


    public DwhUserSessionDao(DaoConfig config) {
        super(config);
    }
    
    public DwhUserSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DWH_USER_SESSION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUTH\" TEXT);"); // 1: auth
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DWH_USER_SESSION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DwhUserSession entity) {
        // Clearing first matters because a statement can be reused. A null id or auth skips its
        // bind, so that parameter must become NULL rather than keep the previous entity's value. A
        // NULL _id lets SQLite choose the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(2, auth);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DwhUserSession entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(2, auth);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL id maps to null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DwhUserSession readEntity(Cursor cursor, int offset) {
        DwhUserSession entity = new DwhUserSession(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // auth
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DwhUserSession entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuth(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DwhUserSession entity, long rowId) {
        // Writes the SQLite row id back so the in-memory entity matches its row. For example,
        // inserting with a null id when the largest id ever used is 4 gives rowId 5 and setId(5).
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DwhUserSession entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DwhUserSession entity) {
        // Unlike getKey, this assumes entity is not null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
