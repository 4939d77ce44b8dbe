/*
 * Wraps DwhEventLocalDataSource with an in-memory cache of the last loaded event list.
 * getEventList serves the cached list when one exists, and otherwise loads from the local source
 * and keeps the result. setEvent, deleteEvents and refresh set the cache to null, so the next read
 * goes back to the database. getSpecificList filters that same list by auth.
 */
package com.lanrario.datawarehouse.data.source.repo;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.data.DwhEvent;
import com.lanrario.datawarehouse.data.source.BaseDataSource;
import com.lanrario.datawarehouse.data.source.DwhEventDataSource;
import com.lanrario.datawarehouse.data.source.local.DwhEventLocalDataSource;

import java.util.ArrayList;
import java.util.List;

public class DwhEventRepository implements DwhEventDataSource {

    /**
     * Null means nothing is loaded; otherwise it holds the list from the last successful load,
     * which the local source caps at 100 events.
     */
    private List<DwhEvent> mDwhEventList;

    private DwhEventLocalDataSource mLocalDataSource;


    public DwhEventRepository(DwhEventLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public void getEventList(BaseDataSource.GetDataSourceCallback<List<DwhEvent>> callback) {


        if (null != mDwhEventList) {
            // Hands back a copy, so adding or removing elements does not alter the cache; the
            // event objects themselves are shared.
            callback.onLoaded(new ArrayList<>(mDwhEventList));
            return;
        }

        // When the database is empty nothing is cached, so each later call queries again.
        mLocalDataSource.getEventList(new BaseDataSource.GetDataSourceCallback<List<DwhEvent>>() {
            @Override
            public void onLoaded(@NonNull List<DwhEvent> dwhEventList) {

                mDwhEventList = dwhEventList;

                callback.onLoaded(mDwhEventList);
            }

            @Override
            public void onDataNotAvailable() {

                callback.onDataNotAvailable();
            }
        });

    }

    @Override
    public void deleteEvents(List<DwhEvent> dwhEventList, BaseDataSource.SetDataSourceCallback<Boolean> callback) {
        mLocalDataSource.deleteEvents(dwhEventList, new BaseDataSource.SetDataSourceCallback<Boolean>() {
            @Override
            public void onUpdated(@NonNull Boolean item) {

                // The cache is invalidated only after a successful delete; onError leaves it
                // unchanged.
                mDwhEventList = null;

                callback.onUpdated(item);
            }

            @Override
            public void onError() {

                callback.onError();
            }
        });
    }

    @Override
    public void getSpecificList(String auth, BaseDataSource.GetDataSourceCallback<List<DwhEvent>> callback) {

        getEventList(new BaseDataSource.GetDataSourceCallback<List<DwhEvent>>() {
            @Override
            public void onLoaded(@NonNull List<DwhEvent> dwhEventList) {

                List<DwhEvent> matchedEventList = new ArrayList<>();

                for (DwhEvent dwhEvent : dwhEventList) {
                    // equals is called on the argument, so events with a null auth never match.
                    // For example, auth "a" against events with auths "a", null and "b" yields one
                    // event.
                    if (auth.equals(dwhEvent.getAuth())) {
                        matchedEventList.add(dwhEvent);
                    }
                }

                callback.onLoaded(matchedEventList);
            }

            @Override
            public void onDataNotAvailable() {

                callback.onDataNotAvailable();
            }
        });
    }

    @Override
    public void refresh() {
        mDwhEventList = null;
    }

    @Override
    public void setEvent(DwhEvent event, BaseDataSource.SetDataSourceCallback<DwhEvent> callback) {

        mLocalDataSource.setEvent(event, new BaseDataSource.SetDataSourceCallback<DwhEvent>() {
            @Override
            public void onUpdated(@NonNull DwhEvent item) {

                // Invalidating after the insert makes the new event visible on the next
                // getEventList.
                mDwhEventList = null;

                callback.onUpdated(item);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });

    }
}
