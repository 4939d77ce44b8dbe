/*
 * Text view showing the time elapsed since startTime as minutes and seconds, refreshed once a
 * second through a Handler. start records the start second if it is unset and calls tick. tick
 * formats the text, posts tickRunnable again a second later and notifies the UpdateListener. reset
 * cancels the pending post, shows 00:00 and clears startTime.
 */
package app.telvebex.android.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import util.TimeUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import state.IntDecodeState;

public class TimerView extends AppCompatTextView {

    public static final Logger log = LoggerFactory.getLogger(TimerView.class);

    public Handler handler = new Handler();
    public IntDecodeState tickRunnable = new IntDecodeState(this);

    public long startTime;
    public UpdateListener updateListener;

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void tick() {
        if (handler == null) {
            return;
        }
        // Removing before posting again keeps at most one pending post, so repeated start calls do
        // not speed the timer up. Example: startTime 100 and now 225 give 125 seconds, shown as
        // "02:05"; minutes do not wrap at 60, so 3600 seconds shows "60:00".
        handler.removeCallbacks(tickRunnable);
        long nowSecond = TimeUtils.currentSeconds();
        long secondDiff = nowSecond - startTime;
        handler.postDelayed(tickRunnable, 1000);
        int minutes = (int) (secondDiff / 60);
        int second = (int) (secondDiff % 60);
        setText(String.format("%02d", minutes) + ":" + String.format("%02d", second));
        if (updateListener != null) {
            updateListener.onTick();
        }
    }


    public final void start() {
        // A non-zero startTime means the timer is already running, so calling start again
        // continues from the original start until reset clears it.
        if (startTime == 0) {
            startTime = TimeUtils.currentSeconds();
        }
        tick();
    }

    public final void reset() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(tickRunnable);
        setText("00:00");
        // The listener runs before startTime is cleared, so getStartSecond still reports the old
        // elapsed time inside onTick.
        if (updateListener != null) {
            updateListener.onTick();
        }
        startTime = 0;
    }

    /**
     * Returns 0 if the timer was never started or has been reset.
     */
    public long getStartSecond() {
        if (startTime == 0) {
            return 0;
        }
        return TimeUtils.currentSeconds() - startTime;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface UpdateListener {
        void onTick();
    }
}
