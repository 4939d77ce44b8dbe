// Stand-in for the Google datatransport uploader (outside service); merged lambda classes reset its metrics store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public SQLiteEventStore i;
}
