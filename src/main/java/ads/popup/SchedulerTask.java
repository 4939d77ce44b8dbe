/*
 * Three shared tasks selected by mode: mode 0 asks AdsManager to show its ad dialog, and any mode
 * other than 0 and 1 runs whatever DelayedTasks has pending.
 */
package ads.popup;

import app.telvebex.android.subassembly.ads.AdsManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import util.DelayedTasks;

public final class SchedulerTask implements Runnable {
    public static final SchedulerTask ADS_SHOW = new SchedulerTask(0);
    public static final SchedulerTask ALARM = new SchedulerTask(1);
    public static final SchedulerTask WARMUP = new SchedulerTask(2);
    public final int mode;

    public SchedulerTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        if (mode == 0) {
            AdsManager.INSTANCE.showAdDialog();
        } else if (mode == 1) {
            int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
        } else {
            // Any mode besides 0 and 1, including negative values, reaches this branch.
            DelayedTasks.runPending();
        }
    }
}
