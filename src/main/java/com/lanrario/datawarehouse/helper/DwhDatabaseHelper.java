/*
 * Builds one process-wide greenDAO DaoSession over a writable SQLite database on the first
 * getInstance call, and every later caller shares it. The anonymous open helper creates the event
 * and session tables in onCreate, which runs only when the file does not exist yet.
 * DwhConfig.getApplication must already return a context when that first call happens.
 */
package com.lanrario.datawarehouse.helper;

import com.lanrario.datawarehouse.DwhConfig;
import com.lanrario.datawarehouse.data.DaoSession;
import com.lanrario.datawarehouse.data.DwhEventDao;
import com.lanrario.datawarehouse.data.DwhUserSessionDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Opens the local event store "dwh.db" on first use.
 */
public class DwhDatabaseHelper {
    private static DwhDatabaseHelper instance;

    private final DaoSession session;

    private DwhDatabaseHelper() {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(DwhConfig.getApplication(), "dwh.db", 1) {
            @Override
            public void onCreate(Database db) {
                DwhEventDao.createTable(db, false);
                DwhUserSessionDao.createTable(db, false);
            }
        };
        // getWritableDb opens the file here in the constructor, and creates it on first run, so
        // the first getInstance call does disk work on the calling thread.
        session = new DaoSession(helper.getWritableDb());
    }

    /**
     * synchronized so two threads racing on the first call cannot build two helpers and two
     * sessions over the same file.
     */
    public static synchronized DwhDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DwhDatabaseHelper();
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
