/*
 * Maps DwhEvent objects to rows of the DWH_EVENT table for greenDAO. Each Properties ordinal is
 * both the cursor column offset and one less than the bind index, so createTable, bindValues and
 * readEntity must keep one column order. On insert, an absent id is left unbound so SQLite picks
 * it, and the new row id is written back into the entity.
 */
package com.lanrario.datawarehouse.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for DwhEvent rows in DWH_EVENT; column order follows Properties.
 */
public class DwhEventDao extends AbstractDao<DwhEvent, Long> {

    public static final String TABLENAME = "DWH_EVENT";

    /**
     * Each property gives its ordinal, Java type, field name, primary-key flag and column name;
     * greenDAO builds its queries from these.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property At = new Property(1, long.class, "at", false, "AT");
        public final static Property LocalAt = new Property(2, long.class, "localAt", false, "LOCAL_AT");
        public final static Property EventName = new Property(3, String.class, "eventName", false, "EVENT_NAME");
        public final static Property Attributes = new Property(4, String.class, "attributes", false, "ATTRIBUTES");
        public final static Property CommonProperty = new Property(5, String.class, "commonProperty", false, "COMMON_PROPERTY");
        public final static Property SessionId = new Property(6, String.class, "sessionId", false, "SESSION_ID");
        public final static Property LoopId = new Property(7, int.class, "loopId", false, "LOOP_ID");
        public final static Property StoreTimeOffset = new Property(8, long.class, "storeTimeOffset", false, "STORE_TIME_OFFSET");
        public final static Property Auth = new Property(9, String.class, "auth", false, "AUTH");
    }

    public DwhEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it on an
        // existing table does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields are NOT NULL columns, string columns accept NULL, and _id
        // autoincrements.
        db.execSQL("CREATE TABLE " + constraint + "\"DWH_EVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"AT\" INTEGER NOT NULL ," +
                "\"LOCAL_AT\" INTEGER NOT NULL ," +
                "\"EVENT_NAME\" TEXT," +
                "\"ATTRIBUTES\" TEXT," +
                "\"COMMON_PROPERTY\" TEXT," +
                "\"SESSION_ID\" TEXT," +
                "\"LOOP_ID\" INTEGER NOT NULL ," +
                "\"STORE_TIME_OFFSET\" INTEGER NOT NULL ," +
                "\"AUTH\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DwhEvent entity) {
        // Clears values left from any earlier row, since a statement may be reused; bindings that
        // are skipped then insert NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the next key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the ordinal plus one; for example, At has ordinal 1 and binds at 2.
        stmt.bindLong(2, entity.getAt());
        stmt.bindLong(3, entity.getLocalAt());
        bindString(stmt, 4, entity.getEventName());
        bindString(stmt, 5, entity.getAttributes());
        bindString(stmt, 6, entity.getCommonProperty());
        bindString(stmt, 7, entity.getSessionId());
        stmt.bindLong(8, entity.getLoopId());
        stmt.bindLong(9, entity.getStoreTimeOffset());
        bindString(stmt, 10, entity.getAuth());
    }

    /**
     * Null strings are skipped, leaving the NULL set by clearBindings.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DwhEvent entity) {
        // Wraps the raw Android statement so both overloads share one binding routine.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column sits at the given offset; a NULL there yields a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DwhEvent readEntity(Cursor cursor, int offset) {
        DwhEvent entity = new DwhEvent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DwhEvent entity, int offset) {
        // Each field reads column offset plus ordinal, so offset 0 reads AT from column 1; NOT
        // NULL columns skip the null check.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setAt(cursor.getLong(offset + 1));
        entity.setLocalAt(cursor.getLong(offset + 2));
        entity.setEventName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttributes(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommonProperty(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSessionId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoopId(cursor.getInt(offset + 7));
        entity.setStoreTimeOffset(cursor.getLong(offset + 8));
        entity.setAuth(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(DwhEvent entity, long rowId) {
        // Stores the generated row id so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DwhEvent entity) {
        // A null entity gives null instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DwhEvent entity) {
        // Needs a non-null entity; returns true once an id is set, as after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update calls for this entity.
        return true;
    }
}
