/*
 * Runs when a delay elapses. It drops any pending handler work and posts a single RetryTask. The
 * task runs at once if immediate is set or the event count reaches the policy threshold. Otherwise
 * it waits for the policy delay, or for 100 ms.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;

public final class TimedRunner implements DelayScheduler.DelayListener {

    public boolean immediate;
    public final AdQualityController controller;

    public TimedRunner(AdQualityController controller, boolean immediate) {
        this.controller = controller;
        this.immediate = immediate;
    }

    @Override
    public final void onDelayElapsed(final int numberOfEvents) {
        // Clearing every callback first means repeated calls leave only the newest RetryTask
        // queued.
        AdQualityController.getHandler(controller).removeCallbacksAndMessages(null);
        Handler handler = AdQualityController.getHandler(controller);
        RetryTask task = new RetryTask(this);
        // With a threshold of 10, a count of 12 sets this true and the task is posted with zero
        // delay. A missing policy always leaves it false.
        boolean thresholdReached = controller.getPolicy() != null && numberOfEvents >= controller.getPolicy().getEventThreshold();
        long delay;
        if (!thresholdReached && !immediate) {
            int policyDelay;
            // Fall back to a fixed delay when there is no policy or the setting is enabled
            if (controller.getPolicy() != null && !AppSettings.getInstance().isEnabled()) {
                policyDelay = controller.getPolicy().getDelay();
            } else {
                policyDelay = 100;
            }
            delay = policyDelay;
        } else {
            delay = 0L;
        }
        handler.postDelayed(task, delay);
    }
}
