/*
 * Keeps analytics events in the local greenDAO database and hands them out through
 * DwhEventDataSource callbacks. setEvent stamps each event with the authorization stored under
 * CURRENT_DWH_AUTHORIZATION before inserting it. getEventList reads back at most 100 events,
 * oldest first, and fills a missing auth from the same preference. deleteEvents removes a batch in
 * one transaction. Each of these methods calls its callback synchronously, and refresh and
 * getSpecificList do nothing here.
 */
package com.lanrario.datawarehouse.data.source.local;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.data.DaoSession;
import com.lanrario.datawarehouse.data.DwhEvent;
import com.lanrario.datawarehouse.data.DwhEventDao;
import com.lanrario.datawarehouse.data.source.BaseDataSource;
import com.lanrario.datawarehouse.data.source.DwhEventDataSource;
import com.lanrario.datawarehouse.helper.DwhDatabaseHelper;
import com.lanrario.datawarehouse.util.SharedPrefUtils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.greendao.DaoException;

public class DwhEventLocalDataSource implements DwhEventDataSource {

    @Override
    public void getEventList(BaseDataSource.GetDataSourceCallback<List<DwhEvent>> callback) {
        QueryBuilder<DwhEvent> queryBuilder = DwhDatabaseHelper.getInstance().getSession().getDwhEventDao()
                .queryBuilder();
        // Caps a read at 100 rows. With 250 stored events, a call returns the 100 oldest, and the
        // rest are reached only after those are deleted.
        queryBuilder.limit(100);

        // order by event time, ascending
        queryBuilder.orderAsc(DwhEventDao.Properties.At);

        // forCurrentThread gives a query instance bound to the calling thread, as greenDAO
        // requires for running a built query.
        List<DwhEvent> list = queryBuilder
                .build()
                .forCurrentThread()
                .list();

        if (!list.isEmpty()) {
            for (DwhEvent dwhEvent : list) {
                // This changes only the returned objects and saves nothing, so the stored rows
                // keep their empty auth.
                if (TextUtils.isEmpty(dwhEvent.getAuth())) {
                    dwhEvent.setAuth(SharedPrefUtils.getInstance().getString("CURRENT_DWH_AUTHORIZATION"));
                }
            }

            callback.onLoaded(list);
        } else {
            // An empty table leads to onDataNotAvailable, never to onLoaded with an empty list.
            callback.onDataNotAvailable();
        }
    }

    @Override
    public void deleteEvents(List<DwhEvent> list, BaseDataSource.SetDataSourceCallback<Boolean> callback) {

        DaoSession session = DwhDatabaseHelper.getInstance().getSession();

        session.getDwhEventDao().deleteInTx(list);

        // Clearing the session drops its cached entities, so later queries build fresh objects
        // instead of reusing deleted ones.
        session.clear();

        // Reports true unconditionally; an exception from deleteInTx propagates instead of
        // reaching onError.
        callback.onUpdated(true);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void getSpecificList(String auth, BaseDataSource.GetDataSourceCallback<List<DwhEvent>> callback) {

    }

    @Override
    public void setEvent(@NonNull DwhEvent event, BaseDataSource.SetDataSourceCallback<DwhEvent> callback) {

        AbstractDao<DwhEvent, Long> dwhEventDao = DwhDatabaseHelper.getInstance().getSession().getDwhEventDao();

        // Overwrites any auth already on the event with the current preference value.
        event.setAuth(SharedPrefUtils.getInstance().getString("CURRENT_DWH_AUTHORIZATION"));

        dwhEventDao.insert(event);

        callback.onUpdated(event);
    }
}
