/*
 * Holds a reusable no-op callback for storage writes, used where the caller ignores both success
 * and failure.
 */
package com.lanrario.datawarehouse.callback;

import com.lanrario.datawarehouse.data.source.BaseDataSource;

public class BaseSetObjectCallback {
    /**
     * Ignores both outcomes.
     */
    public static class SimpleCallback<T> implements BaseDataSource.SetDataSourceCallback<T> {
        @Override
        public void onUpdated(T item) {}

        @Override
        public void onError() {}
    }
}
