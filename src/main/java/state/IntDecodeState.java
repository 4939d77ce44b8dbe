package state;

import app.telvebex.android.widget.TimerView;

/**
 * TimerView's tick: each run shows the next second and schedules the one after.
 */
public final class IntDecodeState implements Runnable {
    public final TimerView view;

    public IntDecodeState(TimerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.tick();
    }
}
