/*
 * Event store contract for reading all events, reading the list for one auth string, saving one
 * event and deleting a batch. Each method answers through a callback rather than a return value.
 */
package com.lanrario.datawarehouse.data.source;

import com.lanrario.datawarehouse.data.DwhEvent;

import java.util.List;

public interface DwhEventDataSource extends BaseDataSource {
    void getEventList(GetDataSourceCallback<List<DwhEvent>> callback);

    void deleteEvents(List<DwhEvent> dwhEventList, SetDataSourceCallback<Boolean> callback);

    void getSpecificList(String auth, GetDataSourceCallback<List<DwhEvent>> callback);

    void setEvent(DwhEvent event, SetDataSourceCallback<DwhEvent> callback);
}
