/*
 * Runs a Runnable repeatedly on a java.util.Timer, with pause and resume that simply cancel and
 * reschedule it. Resuming restarts the full initial delay, so the time left in a paused period is
 * lost.
 */
package com.lanrario.datawarehouse.util;

import java.util.Timer;
import java.util.TimerTask;

public class PauseAndResumeableTimer {

    private Runnable mTimerTask;
    private long mDelay;
    private long mPeriod;
    private Timer mTime;

    public PauseAndResumeableTimer(Runnable timerTask, long delay, long period) {
        this.mTimerTask = timerTask;
        this.mDelay = delay;

        this.mPeriod = period;

    }

    public void cancel() {

        if (mTime != null) {
            mTime.cancel();
        }

        mTime = null;
    }

    public void schedule() {

        // A cancelled Timer cannot be scheduled again, so each call drops the old one and creates
        // a new Timer with its own thread.
        if (mTime != null) {
            mTime.cancel();
            mTime.purge();
            mTime = null;
        }

        mTime = new Timer();

        mTime.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the caller's.
                mTimerTask.run();
            }
        }, mDelay, mPeriod);

    }

    public void pause() {
        cancel();
    }

    public void resume() {
        schedule();
    }
}
