/*
 * greenDAO session for the two entities. The constructor builds one DaoConfig and one DAO per
 * entity and registers each DAO under its entity class.
 */
package com.lanrario.datawarehouse.data;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig dwhEventDaoConfig;
    private final DaoConfig dwhUserSessionDaoConfig;
    private final DwhEventDao dwhEventDao;
    private final DwhUserSessionDao dwhUserSessionDao;

    public DaoSession(Database db) {
        super(db);
        dwhEventDaoConfig = new DaoConfig(db, DwhEventDao.class);
        dwhUserSessionDaoConfig = new DaoConfig(db, DwhUserSessionDao.class);
        dwhEventDao = new DwhEventDao(dwhEventDaoConfig, this);
        dwhUserSessionDao = new DwhUserSessionDao(dwhUserSessionDaoConfig, this);
        // Registration lets the session's generic insert, load and delete calls find the DAO by
        // entity class.
        registerDao(DwhEvent.class, dwhEventDao);
        registerDao(DwhUserSession.class, dwhUserSessionDao);
    }

    public void clear() {
        // Drops cached entity instances so later loads read fresh rows from the database.
        dwhEventDaoConfig.clearIdentityScope();
        dwhUserSessionDaoConfig.clearIdentityScope();
    }

    public DwhEventDao getDwhEventDao() {
        return dwhEventDao;
    }

    public DwhUserSessionDao getDwhUserSessionDao() {
        return dwhUserSessionDao;
    }
}
