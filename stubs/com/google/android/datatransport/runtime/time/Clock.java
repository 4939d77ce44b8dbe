// Stand-in for the Google datatransport clock (outside service).
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
