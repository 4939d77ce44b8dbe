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

import greendao.AbstractDao;
import greendao.Property;

import query.QueryBuilder;

import org.greenrobot.greendao.DaoException;

public class DwhEventLocalDataSource implements DwhEventDataSource {

    @Override
    public void getEventList(BaseDataSource.GetDataSourceCallback<List<DwhEvent>> callback) {
        QueryBuilder<DwhEvent> queryBuilder = DwhDatabaseHelper.getInstance().getSession().getDwhEventDao()
                .queryBuilder();
        // Returns at most 100 rows per call. With the ascending At order these are the oldest
        // events, so newer ones come back only after the older ones are deleted.
        queryBuilder.limit = 100;

        // order by event time, ascending
        Property[] orderProperties = {DwhEventDao.Properties.At};
        // Writes the ORDER BY term straight into the builder and separates it from any earlier
        // terms with a comma. The "T" prefix must match the alias the query builder gives the
        // queried table.
        for (Property property : orderProperties) {
            if (queryBuilder.orderBuilder == null) {
                queryBuilder.orderBuilder = new StringBuilder();
            } else if (queryBuilder.orderBuilder.length() > 0) {
                queryBuilder.orderBuilder.append(",");
            }

            // the property must belong to the queried DAO
            AbstractDao<?, ?> dao = (AbstractDao<?, ?>) queryBuilder.whereCollector.dao;
            // Throws DaoException if the property belongs to a different DAO, before any SQL is
            // built.
            if (dao != null) {
                boolean isDaoProperty = false;
                for (Property daoProperty : dao.getProperties()) {
                    if (property == daoProperty) {
                        isDaoProperty = true;
                        break;
                    }
                }
                if (!isDaoProperty) {
                    throw new DaoException("Property '" + property.name + "' is not part of " + dao);
                }
            }

            queryBuilder.orderBuilder.append("T").append('.').append('\'').append(property.columnName).append('\'');
            // The collation is added only for String columns.
            if (String.class.equals(property.type) && queryBuilder.stringOrderCollation != null) {
                queryBuilder.orderBuilder.append(queryBuilder.stringOrderCollation);
            }
            queryBuilder.orderBuilder.append(" ASC");
        }

        List<DwhEvent> list = queryBuilder
                .build()
                .forCurrentThread()
                .list();

        if (!list.isEmpty()) {
            for (DwhEvent dwhEvent : list) {
                // Rows stored without auth get the current stored authorization. This changes only
                // the returned objects, not the table.
                if (TextUtils.isEmpty(dwhEvent.getAuth())) {
                    dwhEvent.setAuth(SharedPrefUtils.getInstance().getString("CURRENT_DWH_AUTHORIZATION"));
                }
            }

            callback.onLoaded(list);
        } else {
            // An empty table gives onDataNotAvailable and never onLoaded with an empty list.
            callback.onDataNotAvailable();
        }
    }

    @Override
    public void deleteEvents(List<DwhEvent> list, BaseDataSource.SetDataSourceCallback<Boolean> callback) {

        DaoSession session = DwhDatabaseHelper.getInstance().getSession();

        session.getDwhEventDao().deleteInTx(list);

        // Clears the session's entity cache so deleted rows are not served from it later.
        session.clear();

        // Always reports true. Exceptions from deleteInTx propagate instead of reaching onError.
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

        // Overwrites any auth already on the event with the current authorization.
        event.setAuth(SharedPrefUtils.getInstance().getString("CURRENT_DWH_AUTHORIZATION"));

        dwhEventDao.insert(event);

        callback.onUpdated(event);
    }
}
