/*
 * Single path for saving events. The eagerly built INSTANCE owns one DwhEventRepository over a
 * DwhEventLocalDataSource. setEvent forwards to it while holding the instance lock, so concurrent
 * saves are handed over one at a time.
 */
package com.lanrario.datawarehouse.helper;

import com.lanrario.datawarehouse.DwhConfig;
import com.lanrario.datawarehouse.data.DwhEvent;
import com.lanrario.datawarehouse.data.source.BaseDataSource;
import com.lanrario.datawarehouse.data.source.local.DwhEventLocalDataSource;
import com.lanrario.datawarehouse.data.source.repo.DwhEventRepository;

/**
 * Null until DwhConfig.init has run.
 */
public class DwhEventHelper {
    private static final DwhEventHelper INSTANCE = new DwhEventHelper();

    public final DwhEventRepository repository = new DwhEventRepository(new DwhEventLocalDataSource());

    public static DwhEventHelper getInstance() {
        // The repository is built when the class loads either way; only the returned reference
        // depends on the application context, so callers must handle null.
        return DwhConfig.getApplication() == null ? null : INSTANCE;
    }

    public synchronized void setEvent(DwhEvent event, BaseDataSource.SetDataSourceCallback<DwhEvent> callback) {
        repository.setEvent(event, callback);
    }
}
