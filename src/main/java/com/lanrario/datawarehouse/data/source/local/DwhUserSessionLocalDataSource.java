/*
 * Reads and inserts DwhUserSession rows through the shared greenDAO session and reports results
 * through callbacks on the calling thread. getUserSessionList loads every stored row, with no
 * limit or order, and fills an empty auth from the CURRENT_DWH_AUTHORIZATION preference on the
 * returned objects only. setUserSession inserts the session as given.
 */
package com.lanrario.datawarehouse.data.source.local;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.data.DwhUserSession;
import com.lanrario.datawarehouse.data.source.BaseDataSource;
import com.lanrario.datawarehouse.data.source.DwhUserSessionDataSource;
import com.lanrario.datawarehouse.helper.DwhDatabaseHelper;
import com.lanrario.datawarehouse.util.SharedPrefUtils;

import java.util.List;

public class DwhUserSessionLocalDataSource implements DwhUserSessionDataSource {

    @Override
    public void getUserSessionList(BaseDataSource.GetDataSourceCallback<List<DwhUserSession>> callback) {

        List<DwhUserSession> list = DwhDatabaseHelper.getInstance().getSession().getDwhUserSessionDao()
                .queryBuilder()
                .build()
                .forCurrentThread()
                .list();

        // An empty table gives onDataNotAvailable rather than an empty list.
        if (!list.isEmpty()) {

            for (DwhUserSession userSession : list) {
                if (TextUtils.isEmpty(userSession.getAuth())) {
                    userSession.setAuth(SharedPrefUtils.getInstance().getString("CURRENT_DWH_AUTHORIZATION"));
                }
            }
            callback.onLoaded(list);
        } else {
            callback.onDataNotAvailable();
        }
    }

    @Override
    public void setUserSession(@NonNull DwhUserSession session, BaseDataSource.SetDataSourceCallback<DwhUserSession> callback) {

        // No auth is stamped here, unlike in the event source, so a session inserted without auth
        // is stored without it. The insert writes the new row id into session before the callback
        // receives it.
        DwhDatabaseHelper.getInstance().getSession().getDwhUserSessionDao().insert(session);

        callback.onUpdated(session);
    }

    @Override
    public void refresh() {

    }
}
