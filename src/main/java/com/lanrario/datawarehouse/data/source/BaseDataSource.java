/*
 * Base contract for data sources: a refresh call plus two callback shapes, one for reads and one
 * for writes, each with a failure branch.
 */
package com.lanrario.datawarehouse.data.source;

public interface BaseDataSource {
    void refresh();

    interface GetDataSourceCallback<T> {
        void onLoaded(T item);

        void onDataNotAvailable();
    }

    interface SetDataSourceCallback<T> {
        void onUpdated(T item);

        void onError();
    }
}
