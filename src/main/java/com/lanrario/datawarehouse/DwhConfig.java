/*
 * Holds process-wide state for event upload: the application, session id, current user and two
 * clock offsets that align device time with the server. init must run first, because checkDwhEvent
 * drops work while no application is set. startDwhThread fires a non-forced check every 30
 * seconds, and exitDwhThread stops that timer and runs a forced check. Each check runs on one
 * background thread, groups stored events by their auth value, posts each group and deletes a
 * group only after a successful response.
 */
package com.lanrario.datawarehouse;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanrario.datawarehouse.callback.BaseSetObjectCallback;
import com.lanrario.datawarehouse.data.DwhEvent;
import com.lanrario.datawarehouse.data.DwhUser;
import com.lanrario.datawarehouse.data.request.TrackDwhEventRequest;
import com.lanrario.datawarehouse.data.source.BaseDataSource;
import com.lanrario.datawarehouse.data.source.repo.DwhEventRepository;
import com.lanrario.datawarehouse.helper.DwhEventHelper;
import com.lanrario.datawarehouse.util.ApiClient;
import com.lanrario.datawarehouse.util.DeviceUtil;
import com.lanrario.datawarehouse.util.EventParamUtil;
import com.lanrario.datawarehouse.util.GsonConverter;
import com.lanrario.datawarehouse.util.PauseAndResumeableTimer;
import com.lanrario.datawarehouse.util.SharedPrefUtils;
import com.lanrario.datawarehouse.util.TimeUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Data-warehouse entry point: keeps the session, user and clock offsets, and uploads stored
 * events on one background thread.
 */
public class DwhConfig {
    /**
     * Preferences key under which the latest non-empty user token is kept.
     */
    private static final String AUTH_KEY = "CURRENT_DWH_AUTHORIZATION";
    /**
     * Lets Gson parse stored attribute JSON into a string-to-string map.
     */
    private static final Type MAP_TYPE = new TypeToken<Map<String, String>>() {}.getType();
    /**
     * A single worker thread, so checks queue up and never upload at the same time.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static Application application;
    private static String sessionId;
    private static DwhUser currentDwhUser;
    private static long localOffset;
    /**
     * Added to nano-clock millis to get server-aligned time; init seeds it against wall time.
     */
    private static long nanoOffset;
    private static PauseAndResumeableTimer timer;

    public static void init(Application app) {
        application = app;
        // For example, wall 1000000 and nano 400 give 999600, so nano plus offset equals wall
        // time.
        nanoOffset = TimeUtil.getCurrentTimeMillis() - TimeUtil.getNanoTimeMillis();
    }

    public static Application getApplication() {
        return application;
    }

    public static void updateProperty(String id) {
        sessionId = id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static long getLocalOffset() {
        return localOffset;
    }

    public static long getNanoOffset() {
        return nanoOffset;
    }

    public static DwhUser getCurrentDwhUser() {
        return currentDwhUser;
    }

    /**
     * serverTime is in ms; both offsets align the local clocks to it.
     */
    public static void setServerTime(long serverTime) {
        // For example, server 5000, wall 4000 and nano 300 give localOffset 1000 and nanoOffset
        // 4700.
        localOffset = serverTime - TimeUtil.getCurrentTimeMillis();
        nanoOffset = serverTime - TimeUtil.getNanoTimeMillis();
    }

    /**
     * The user's token becomes the authorization stored events carry; the user is posted at once.
     */
    public static void createDwhUser(DwhUser user) {
        currentDwhUser = user;
        // An empty token leaves the stored token unchanged, so the post below uses the earlier
        // token.
        if (!TextUtils.isEmpty(user.getToken())) {
            SharedPrefUtils.getInstance().putString(AUTH_KEY, user.getToken());
        }
        ApiClient.getEndpoint().trackUser(SharedPrefUtils.getInstance().getString(AUTH_KEY),
                EventParamUtil.getUserPropertiesFromUser(user)).enqueue(new ApiClient.IgnoreResponseCallback<>());
    }

    public static synchronized void startDwhThread() {
        if (timer == null) {
            // Built once with a 30000 ms delay and period; later calls reschedule this same timer.
            timer = new PauseAndResumeableTimer(() -> checkDwhEvent(false), 30000L, 30000L);
        }
        timer.schedule();
    }

    public static synchronized void exitDwhThread() {
        if (timer != null) {
            timer.cancel();
        }
        // Runs even when no timer exists, so stored events are flushed on exit.
        checkDwhEvent(true);
    }

    /**
     * A forced check uploads whatever is stored; otherwise a batch waits for 20 events.
     */
    public static void checkDwhEvent(boolean force) {
        // Before init the request is dropped, not queued.
        if (application != null) {
            EXECUTOR.execute(() -> upload(force));
        }
    }

    private static void upload(boolean force) {
        DwhEventRepository repository = DwhEventHelper.getInstance().repository;
        repository.refresh();
        repository.getEventList(new BaseDataSource.GetDataSourceCallback<List<DwhEvent>>() {
            @Override
            public void onLoaded(List<DwhEvent> list) {
                // A non-forced check with 0 to 19 stored events sends nothing and keeps them.
                if (!force && list.size() < 20) {
                    return;
                }
                Map<String, List<DwhEvent>> byAuth = new LinkedHashMap<>();
                for (DwhEvent event : list) {
                    // String.valueOf turns a null auth into the key "null", so such events share
                    // one group.
                    byAuth.computeIfAbsent(String.valueOf(event.getAuth()), k -> new ArrayList<>()).add(event);
                }
                for (List<DwhEvent> events : byAuth.values()) {
                    List<TrackDwhEventRequest.DwhEventItem> items = new ArrayList<>();
                    for (DwhEvent event : events) {
                        items.add(toItem(event));
                    }
                    TrackDwhEventRequest request = new TrackDwhEventRequest();
                    request.setEvents(items);
                    try {
                        // The group's first event supplies the Authorization header that its
                        // members share.
                        if (!ApiClient.getEndpoint().trackEvents(events.get(0).getAuth(), request).execute().isSuccessful()) {
                            // A failed or erroring post ends the pass; groups already sent are
                            // deleted, and later groups stay stored.
                            return;
                        }
                    } catch (IOException e) {
                        return;
                    }
                    // A group is deleted only after success, so failed groups are retried on a
                    // later check.
                    repository.deleteEvents(events, new BaseSetObjectCallback.SimpleCallback<>());
                }
                // A full batch of 100 may have more behind it.
                if (list.size() >= 100) {
                    upload(force);
                }
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    private static TrackDwhEventRequest.DwhEventItem toItem(DwhEvent event) {
        TrackDwhEventRequest.DwhEventItem item = new TrackDwhEventRequest.DwhEventItem();
        item.setLogSource("android");
        item.setAppId(String.valueOf(DeviceUtil.getProjectId()));
        item.setDataVersion("1");
        item.setLoopId(event.getLoopId());
        item.setSessionId(event.getSessionId());
        item.setEventName(event.getEventName());
        // The event time is aligned with the offset saved when it was stored; the upload time uses
        // the current nanoOffset.
        item.setAt(event.getAt() + event.getStoreTimeOffset());
        item.setUploadTime(TimeUtil.getNanoTimeMillis() + nanoOffset);
        if (event.getAttributes() != null) {
            item.setAttributes(GsonConverter.fromJson(event.getAttributes(), MAP_TYPE));
        }
        if (event.getCommonProperty() != null) {
            // commonProperty holds a DwhUser as JSON; its uid and properties fill the item's user
            // fields.
            DwhUser user = GsonConverter.fromJson(event.getCommonProperty(), DwhUser.class);
            item.setUserId(String.valueOf(user.getUid()));
            item.setUserProperties(EventParamUtil.getUserPropertiesFromUser(user));
        }
        return item;
    }
}
