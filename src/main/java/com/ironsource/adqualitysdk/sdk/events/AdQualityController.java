/*
 * Buffers JSON events and sends them in batches through an EventSender. dispatch appends an event
 * under the controller's lock and, once the buffer holds at least the policy threshold, posts the
 * caller's task to the handler. flush copies and empties the buffer under the same lock and then
 * sends outside it, so a slow send does not hold up dispatch. Policy carries the delay and
 * threshold values.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdQualityController {
    /**
     * Captured when the controller is built, so it holds whatever default handler was installed at
     * that moment.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final EventSender sender;
    private final Handler handler;
    private final Policy policy;
    private final List<JSONObject> events = new ArrayList<>();

    public AdQualityController(EventSender sender, Handler handler, Policy policy) {
        this.sender = sender;
        this.handler = handler;
        this.policy = policy;
    }

    public final Policy getPolicy() {
        return policy;
    }

    public static Handler getHandler(AdQualityController controller) {
        return controller.handler;
    }

    public static EventSender getSender(AdQualityController controller) {
        return controller.sender;
    }

    public final synchronized void dispatch(JSONObject event, ForwardTask task) {
        events.add(event);
        // With a threshold of 3, the third event and each later one post the task until a flush
        // empties the list; a threshold of 0 or less posts on every event.
        if (events.size() >= policy.getEventThreshold()) {
            handler.post(task);
        }
    }

    public final void shutdown() {
        flush(this);
    }

    public static void flush(AdQualityController controller) {
        JSONArray batch;
        synchronized (controller) {
            // An empty buffer sends nothing.
            if (controller.events.isEmpty()) {
                return;
            }
            batch = new JSONArray(controller.events);
            controller.events.clear();
        }
        // Sent outside the lock; events dispatched during the send go into the next batch.
        controller.sender.sendBatch(batch, false, null);
    }

    public static void retryEvents(AdQualityController controller) {
        flush(controller);
    }

    public static synchronized void clearRetry(AdQualityController controller) {
        // Removes every pending callback and message on this handler, including tasks posted by
        // dispatch; this locks the class, not the controller.
        controller.handler.removeCallbacksAndMessages(null);
    }

    public static final class Policy {
        private final int delay;
        private final int eventThreshold;

        public Policy(int delay, int eventThreshold) {
            this.delay = delay;
            this.eventThreshold = eventThreshold;
        }

        public final int getDelay() {
            return delay;
        }

        public final int getEventThreshold() {
            return eventThreshold;
        }
    }
}
