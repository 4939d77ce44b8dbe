/*
 * Holds queued items behind a lock on the pending list so they can be taken out in one batch.
 */
package app.deviceinfo;

import java.util.ArrayList;
import java.util.LinkedList;

public final class PendingQueue
{

    public final LinkedList<QueuedItem> pending = new LinkedList<>();
    public final LinkedList<String> pendingKeys = new LinkedList<>();

    /**
     * Returns the number of items moved; items added after the lock is released wait for the next
     * drain.
     */
    public final int drainTo(ArrayList<QueuedItem> arraylist)
    {
        synchronized (pending)
        {
            int i = pending.size();
            arraylist.addAll(pending);
            pending.clear();
            return i;
        }
    }
}
