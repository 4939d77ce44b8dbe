/*
 * SafeRunnable that acts when RevenueReporter.isSent is true for the watcher's reporter. It builds
 * an event name by XOR over a static char table, reports it through the reporter's EventListener2,
 * and clears the flag. The static flowState and flowCounter decide which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class RevenueReportTask extends SafeRunnable {

    // Rolling state that selects between equivalent code paths.
    public static int flowState;
    public static int flowCounter = 1;
    public static char[] xorTable = {};

    public ActivityWatcher watcher;

    @Override
    public final void execute() throws Exception {
        int next = flowState + 9;
        flowCounter = next % 128;
        // An odd sum takes the reporting path, while an even one reads isSent and then throws
        // NullPointerException. For example, flowState 0 gives 9, which is odd. If the flag is
        // set, flowCounter becomes 87 and flowState ends at (87 + 61) % 128 = 20; otherwise
        // flowState ends at 70.
        if (next % 2 != 0) {
            if (RevenueReporter.isSent(watcher.revenueReporter)) {
                next = flowState + 87;
                flowCounter = next % 128;
                EventListener2 reporter = RevenueReporter.getReporter(watcher.revenueReporter);
                // Color.blue(0) is 0, so reading starts at the first table entry.
                int offset = Color.blue(0);
                int length = 23 - (byte) KeyEvent.getModifierMetaStateMask();
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 9178);
                String eventName;
                // The shared XorCipherState.lock guards the static index while the name is built,
                // so two threads cannot interleave their positions.
                synchronized (XorCipherState.lock) {
                    char[] chars = new char[length];
                    XorCipherState.index = 0;
                    while (XorCipherState.index < length) {
                        int position = XorCipherState.index;
                        chars[position] = (char) (xorTable[offset + position] ^ position * 1274082703681061801L ^ key);
                        XorCipherState.index = position + 1;
                    }
                    eventName = new String(chars);
                }
                reporter.reportEvent(eventName.intern());
                // The flag is cleared only after reportEvent returns, so a report that throws
                // leaves it set for the next run.
                RevenueReporter.setSent(watcher.revenueReporter, false);
            }
            next = flowCounter + 61;
            flowState = next % 128;
            return;
        }
        RevenueReporter.isSent(watcher.revenueReporter);
        throw new NullPointerException();
    }

    public RevenueReportTask(ActivityWatcher watcher) {
        this.watcher = watcher;
    }
}
