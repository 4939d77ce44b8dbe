// Stand-in for the Google datatransport alarm receiver (outside service); merged lambda classes read its static field.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
