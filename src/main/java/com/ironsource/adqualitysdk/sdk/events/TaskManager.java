/*
 * Coordinates a set of per-endpoint Environment2 jobs on top of an SdkContext, an AdapterBase that
 * reports readiness and device identifiers, a Tracker2 and an EventSink. initialize() must run
 * first: it stores the URL config as the session, publishes it when the adapter is ready,
 * registers the adapter, creates one job for each inactive endpoint and, if ready, indexes the
 * jobs by node name in the registry table. broadcast() then forwards named events to a copy of the
 * job list, and releaseJobs() tears each job down before clearing the list on an executor thread.
 * The remaining getters delegate to the context or the adapter, while every method also rewrites
 * the two static counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TaskManager {

    /**
     * Static counters shared by all instances; methods overwrite them with sums reduced modulo
     * 128, so each stays in the range 0 to 127, and their parity selects which branch a method
     * takes.
     */
    public static int sequence = 0;
    public static int cursor = 1;
    public SdkContext sdk;
    public Tracker2 tracker;
    public UrlConfig session;
    public Context appContext;
    /**
     * Holds Environment2 instances, one per inactive endpoint added by initialize(); readers
     * should go through snapshotJobs() rather than iterating this list directly.
     */
    public ArrayList jobs;
    /**
     * Source of readiness and of device and advertising identifiers; the same instance is
     * registered in the registry and handed to every job.
     */
    public AdapterBase preferences;
    public EventSink eventSink;

    public TaskManager(Context context, SdkContext sdkState, EventSink eventSink, Tracker2 tracker2, AdapterBase
            preferences) {
        sdk = sdkState;
        this.eventSink = eventSink;
        tracker = tracker2;
        this.preferences = preferences;
        // Keeps the application-level context, which outlives any single activity, instead of the
        // context passed in.
        appContext = context.getApplicationContext();
        jobs = new ArrayList();
    }

    // Decodes an obfuscated string constant.
    public static String decryptString(int n, String encodedStr, String encryptionKey, char keyChar) {
        char[] initArray = "".toCharArray();
        char[] keyArray = encryptionKey.toCharArray();
        char[] stringArray = encodedStr.toCharArray();
        // CipherState.position and CipherState.current are static, so the lock keeps concurrent
        // callers from interleaving their progress through the character loop.
        synchronized (CipherState.lock) {
            char[] s = (char[]) keyArray.clone();
            char[] state = (char[]) initArray.clone();
            s[0] = (char) (keyChar ^ s[0]);
            state[2] += (char) n;
            int length = stringArray.length;
            char[] res = new char[length];
            CipherState.position = 0;
            while (true) {
                int index = CipherState.position;
                if (index >= length) {
                    return new String(res);
                }
                // Each step mixes one of the four key slots with the running state and feeds the
                // result back into the key, so each output character depends on all earlier ones.
                int next2 = (index + 2) % 4;
                int next3 = (index + 3) % 4;
                char code = CipherState.current = (char) ((s[index % 4] * 32718 + state[next2]) % 65535);
                state[next3] = (char) ((s[next3] * 32718 + state[next2]) / 65535);
                s[next3] = code;
                int pos = CipherState.position;
                long mixed = stringArray[pos] ^ s[next3] ^ 0xcd8c1eeca3994135L;
                long zero = 0;
                res[pos] = (char) (int) (mixed ^ zero ^ zero);
                CipherState.position = pos + 1;
            }
        }
    }

    /**
     * Synchronized copy of the job list, so callers can iterate while initialize() or the release
     * task change the original; a null list yields a new empty list instead of null.
     */
    public final synchronized List<Environment2> snapshotJobs() {
        int i = sequence + 41;
        cursor = i % 128;
        if ((i % 2 == 0 ? 14 : 74) != 14) {
            ArrayList environment2s = this.jobs;
            int zero = 0;
            if (environment2s != null) {
                ArrayList arrayList = new ArrayList<>(this.jobs);
                int i2 = cursor + 51;
                sequence = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : zero) != 1) {
                    return arrayList;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            ArrayList<Environment2> arrayList = new ArrayList<>();
            int i2 = cursor + 95;
            sequence = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 43 / 0;
                    return arrayList;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return arrayList;
        }
        try {
            throw null;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Builds a linked node chain recursively: the endpoint is wrapped together with the node built
     * from the entry stored in the endpoints map under its name, and a null endpoint ends the
     * recursion by returning null.
     */
    public final EndpointNode buildNode(Endpoint endpoint) {
        int i = sequence + 51;
        cursor = i % 128;
        int i1 = i % 2;
        int one = 1;
        if ((i1 == 0 ? 0 : 1) != 0) {
            if (endpoint != null) {
                Endpoint parent = (Endpoint) sdk.getEndpoints().get(endpoint.getName());
                EndpointNode node = new EndpointNode(endpoint, buildNode(parent));
                int i3 = sequence + 69;
                cursor = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : one) != 0) {
                    return node;
                }
                try {
                    int i4 = 84 / 0;
                    return node;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Returns sdk.resolve() of the device id only when that id is non-empty and equals neither of
     * two decoded constants; in every other case the result is null.
     */
    public final String resolveToken() {
        int i = cursor + 5;
        sequence = i % 128;
        int i1 = i % 2;
        String deviceId = getDeviceId();
        if ((!TextUtils.isEmpty(deviceId) ? 8 : 69) == 8 && !decryptString(1041348420 - Color.rgb(0, 0, 0),
                "", "",
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern().equals(deviceId)) {
            int i2 = cursor + 39;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            if (!decryptString(KeyEvent.normalizeMetaState(0), "",
                    "", (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()
                    .equals(deviceId)) {
                // Calls getDeviceId() a second time instead of reusing the value already checked
                // above.
                return sdk.resolve(getDeviceId());
            }
        }
        int i2 = cursor + 113;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 23 : 21) != 23) {
            return null;
        }
        try {
            int i3 = 31 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sets up the manager's state in a fixed order and is meant to run once before broadcast() or
     * releaseJobs().
     */
    public final void initialize() {
        int i = sequence + 99;
        cursor = i % 128;
        int i1 = i % 2;
        UrlConfig urlConfig = sdk.getUrlConfig();
        // A null URL config skips the session update and the publish step, but endpoint jobs are
        // still created further down.
        if ((urlConfig == null ? 59 : 99) != 59) {
            int i2 = cursor + 51;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            // The session is assigned under the instance lock, the same monitor that guards
            // snapshotJobs() and isEnabled().
            synchronized (this) {
                int current = sequence;
                int i4 = current + 67;
                cursor = i4 % 128;
                if (i4 % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if ((urlConfig != null ? 0 : 1) == 0) {
                    current += 117;
                    cursor = current % 128;
                    if ((current % 2 == 0 ? 0 : 1) != 1) {
                        this.session = urlConfig;
                        try {
                            int i5 = 47 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.session = urlConfig;
                    }
                }
            }
            int i4 = cursor + 35;
            sequence = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : 1) == 0) {
                try {
                    int i5 = 11 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            // The config is published only while the adapter reports ready; otherwise nothing is
            // published here.
            if (this.preferences.isReady()) {
                int i5 = cursor + 103;
                sequence = i5 % 128;
                int i6 = i5 % 2 != 0 ? 90 : 36;
                Notifier.publish(urlConfig);
                if (i6 == 90) {
                    try {
                        throw null;
                    } catch (Throwable th3) {
                        throw th3;
                    }
                }
            }
        }
        // The adapter is stored in the registry under a decoded key before any job is built, and
        // each job receives that same registry.
        sdk.getRegistry().put(decryptString(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                "", "",
                (char) TextUtils.getOffsetAfter("", 0)).intern(), this.preferences);
        Iterator<String> it = sdk.getEndpoints().keySet().iterator();
        while (it.hasNext()) {
            int i2 = sequence + 107;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            String name = it.next();
            Endpoint endpoint = (Endpoint) sdk.getEndpoints().get(name);
            // Only endpoints reporting inactive get a job; with, for example, three endpoints of
            // which one is active, two Environment2 objects are appended to jobs.
            if (!endpoint.isActive()) {
                EndpointNode node = buildNode(endpoint);
                Environment2 environment2 = new Environment2(this, tracker, this.preferences, node, sdk.getRegistry());
                int i4 = cursor + 113;
                sequence = i4 % 128;
                if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                    this.jobs.add(environment2);
                    try {
                        int i5 = 9 / 0;
                        continue;
                    } catch (Throwable th4) {
                        throw th4;
                    }
                }
                this.jobs.add(environment2);
            }
        }
        SdkContext sdkContext = sdk;
        AdapterBase authenticator = this.preferences;
        // The readiness check and the indexing by node name run under the lock, so they see one
        // consistent state; a job whose node name repeats replaces the earlier entry in the table.
        synchronized (this) {
            if (authenticator.isReady()) {
                int i2 = cursor + 47;
                sequence = i2 % 128;
                int i3 = i2 % 2;
                Iterator iterator = ((ArrayList) snapshotJobs()).iterator();
                int i4 = cursor + 53;
                sequence = i4 % 128;
                int i5 = i4 % 2;
                while ((iterator.hasNext() ? 42 : 91) == 42) {
                    Environment2 environment22 = (Environment2) iterator.next();
                    sdkContext.getRegistry().getTable().put(environment22.getNode().getName(), environment22);
                }
            }
        }
    }

    /**
     * Tears down every job in a fixed order: stop, detach, reset, then callback unregistration,
     * monitor release and listener removal.
     */
    public final void releaseJobs() {
        int i = sequence + 37;
        cursor = i % 128;
        Iterator iterator;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            iterator = this.jobs.iterator();
            try {
                int i1 = 48 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            iterator = this.jobs.iterator();
        }
        while ((iterator.hasNext() ? 88 : 0) != 0) {
            int i1 = sequence + 97;
            cursor = i1 % 128;
            int i2 = i1 % 2;
            Environment2 environment2 = (Environment2) iterator.next();
            Objects.requireNonNull(environment2);
            int i3 = Environment2.counter + 125;
            Environment2.step = i3 % 128;
            if ((i3 % 2 == 0 ? 11 : 31) != 11) {
                environment2.stop();
                environment2.detach();
                environment2.reset();
                // The handle is set to null after it is unregistered, so a later teardown does not
                // unregister it again.
                if (environment2.callbackHandle != null) {
                    ActivityCallbacksHub.getInstance().unregister(environment2.callbackHandle);
                    environment2.callbackHandle = null;
                    int i4 = Environment2.step + 81;
                    Environment2.counter = i4 % 128;
                    int i5 = i4 % 2;
                }
                // The monitor is released and then set to null, which leaves the job without
                // foreground tracking.
                ForegroundMonitor foregroundMonitor = environment2.monitor;
                if (foregroundMonitor != null) {
                    int i4 = Environment2.counter + 119;
                    Environment2.step = i4 % 128;
                    if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                        foregroundMonitor.release();
                        environment2.monitor = null;
                    } else {
                        foregroundMonitor.release();
                        environment2.monitor = null;
                        try {
                            int i5 = 80 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                // Clearing the listener drops the job's reference to it once the job has been torn
                // down.
                environment2.listener = null;
                continue;
            }
            environment2.stop();
            environment2.detach();
            environment2.reset();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        final TaskManager zZTaskManager = this;

        // The list is cleared on the executor rather than in place, so jobs stays filled until
        // that task runs; a broadcast() in that gap still reaches the stopped jobs.
        TaskExecutor.submit(new SafeRunnable() {
            @Override
            public final void execute() {
                TaskManager taskManager = zZTaskManager;
                int current = TaskManager.cursor;
                int i6 = current + 61;
                TaskManager.sequence = i6 % 128;
                int i7 = i6 % 2;
                ArrayList jobs = taskManager.jobs;
                int i8 = current + 7;
                TaskManager.sequence = i8 % 128;
                int i9 = i8 % 2;
                jobs.clear();
            }
        });
    }

    public final String getSdkKey() {
        int i = cursor + 109;
        sequence = i % 128;
        int i1 = i % 2;
        String sdkKey = sdk.getSdkKey();
        int i2 = sequence + 45;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return sdkKey;
    }

    /**
     * Sends the event under a name built from a decoded prefix plus eventName to each job in a
     * snapshot, passing the same params list to all of them.
     */
    public final void broadcast(String eventName, List<Object> params) {
        Iterator it = ((ArrayList) snapshotJobs()).iterator();
        while ((it.hasNext() ? 1 : 0) == 1) {
            int i = cursor + 9;
            sequence = i % 128;
            int i1 = i % 2;
            Environment2 environment2 = (Environment2) it.next();
            Objects.requireNonNull(environment2);
            StringBuilder previous = new StringBuilder();
            environment2.send(previous.append(Environment2.decode("",
                    38891 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()).append(eventName).toString(), params);
            int i2 = Environment2.counter + 99;
            Environment2.step = i2 % 128;
            int i3 = i2 % 2;
            int i4 = cursor + 65;
            sequence = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    public final EventSink getEventSink() {
        int i = cursor + 97;
        int i1 = sequence = i % 128;
        int i2 = i % 2;
        EventSink eventSink = this.eventSink;
        int i3 = i1 + 117;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return eventSink;
    }

    public final Context getContext() {
        int current = cursor;
        int i1 = current + 57;
        sequence = i1 % 128;
        Context context;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            context = appContext;
        } else {
            context = appContext;
            try {
                int i2 = 78 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        current += 81;
        sequence = current % 128;
        int i2 = current % 2;
        return context;
    }

    /**
     * Synchronized so the readiness check uses the same lock as initialize() and snapshotJobs().
     */
    public final synchronized boolean isEnabled() {
        int i = cursor + 39;
        sequence = i % 128;
        int i1 = i % 2;
        boolean isReady = preferences.isReady();
        int i2 = cursor + 115;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return isReady;
    }

    /**
     * Delegates to the SDK context; the counter parity decides whether the token is returned.
     */
    public final String getAuthToken() {
        int i = cursor + 87;
        sequence = i % 128;
        if ((i % 2 != 0 ? 69 : 72) != 69) {
            String authToken = sdk.getAuthToken();
            int i1 = sequence + 105;
            cursor = i1 % 128;
            if ((i1 % 2 == 0 ? 52 : 7) == 7) {
                return authToken;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        sdk.getAuthToken();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the identifier from the adapter, not from the SDK context; resolveToken() builds on
     * this value.
     */
    public final String getDeviceId() {
        int i = sequence + 51;
        cursor = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            String deviceId = preferences.getDeviceId();
            int i1 = sequence + 13;
            cursor = i1 % 128;
            int i2 = i1 % 2;
            return deviceId;
        }
        preferences.getDeviceId();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Also read from the adapter, like getDeviceId(), rather than from the SDK context.
     */
    public final String getAdvertisingId() {
        int i = sequence + 91;
        cursor = i % 128;
        if ((i % 2 == 0 ? 54 : 43) == 43) {
            return preferences.getAdvertisingId();
        }
        preferences.getAdvertisingId();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getBundleId() {
        int i = cursor + 121;
        sequence = i % 128;
        int i1 = i % 2;
        String bundleId = sdk.getBundleId();
        int i2 = sequence + 75;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return bundleId;
    }

    /**
     * Returns the SDK context's endpoint value, which is separate from the per-endpoint jobs built
     * in initialize().
     */
    public final String getEndpoint() {
        int i = sequence + 55;
        cursor = i % 128;
        if ((i % 2 == 0 ? 17 : 38) == 38) {
            String endpoint = sdk.getEndpoint();
            int i1 = cursor + 123;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            return endpoint;
        }
        sdk.getEndpoint();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Plain delegation to the SDK context; apart from the counters no state of this manager is
     * read or changed.
     */
    public final String getSessionId() {
        int i = cursor + 13;
        sequence = i % 128;
        int i1 = i % 2;
        String sessionId = sdk.getSessionId();
        int i2 = cursor + 3;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return sessionId;
    }
}
