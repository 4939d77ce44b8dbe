/*
 * Session store contract that lists all stored user sessions and saves one, both answering through
 * the BaseDataSource callbacks.
 */
package com.lanrario.datawarehouse.data.source;

import com.lanrario.datawarehouse.data.DwhUserSession;

import java.util.List;

public interface DwhUserSessionDataSource extends BaseDataSource {
    void getUserSessionList(GetDataSourceCallback<List<DwhUserSession>> callback);

    void setUserSession(DwhUserSession session, SetDataSourceCallback<DwhUserSession> callback);
}
