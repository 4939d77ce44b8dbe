/*
 * Receives connectivity broadcasts and tracks whether the network is available. The constructor
 * registers the receiver on the application context for one action. onReceive hands each intent to
 * a ReceiveTask on TaskExecutor, which submits a ConnectedTask, DisconnectedTask or StoppedTask.
 * Those tasks write networkAvailable through applyConnectionState and walk the listener set. Both
 * networkAvailable and listeners are guarded by this object's monitor, and unregister detaches the
 * receiver from the same context it was registered on.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver
        extends BroadcastReceiver
{

    /**
     * decode reads this as a 6x6 grid, indexing it as row*6+column.
     */
    public static char[] cipherTable = {};
    public static String logTag;
    public Context context;
    public boolean networkAvailable = false;

    /**
     * Raw set of Action listeners, so a listener added twice is held once. It is only read or
     * changed inside synchronized methods of this class.
     */
    public HashSet listeners = new HashSet();

    static
    {
        // Computed once when the class loads and shared by every log call, including those made
        // from ReceiveTask through getLogTag.
        logTag = decode("", (byte)120, 20).intern();
    }

    public ConnectivityReceiver(Context context)
    {
        // Registration here and unregister both use this application context, so they always refer
        // to the same context object.
        this.context = context.getApplicationContext();
        Logger2.debug(logTag, decode("", (byte)116, 30).intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decode("", (byte)103, 36).intern());
        // From this point onReceive can be called, so the caller must later call unregister to
        // release the registration.
        this.context.registerReceiver(this, filter);
    }

    // Decodes an obfuscated string by swapping character pairs within a 6x6 grid.
    public static String decode(String text, byte offset, int length)
    {
        char[] cs = text.toCharArray();
        String result;
        // All loop state lives in static PairCipherState fields, so this lock serialises every
        // decode call. Without it, two threads would overwrite each other's index and row/column
        // values.
        synchronized (PairCipherState.lock) {
            char[] table = ConnectivityReceiver.cipherTable;
            char[] cs1 = new char[length];
            // An odd length leaves the last character unpaired, and it is only shifted down by
            // offset. With length 5, for example, cs1[4] is cs[4]-offset and the loop then handles
            // pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                length--;
                cs1[length] = (char) (cs[length] - offset);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = cs[PairCipherState.index];
                    PairCipherState.second = cs[PairCipherState.index + 1];
                    // A pair of identical characters skips the table, and each character is
                    // shifted down by offset. Pairs that go through the table get no offset.
                    if (PairCipherState.first == PairCipherState.second) {
                        cs1[PairCipherState.index] = (char) (PairCipherState.first - offset);
                        cs1[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                    } else {
                        // Each character code is read as a grid cell: code 14 is row 2, column 2.
                        PairCipherState.firstRow = PairCipherState.first / 6;
                        PairCipherState.firstColumn = PairCipherState.first % 6;
                        PairCipherState.secondRow = PairCipherState.second / 6;
                        PairCipherState.secondColumn = PairCipherState.second % 6;
                        // When both cells share a column, each moves up one row with wrap-around,
                        // so row 0 becomes (0+5)%6 = 5.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + 6 - 1) % 6;
                            PairCipherState.secondRow = (PairCipherState.secondRow + 6 - 1) % 6;
                            int firstIndex = PairCipherState.firstRow * 6 + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * 6 + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            cs1[position] = table[firstIndex];
                            cs1[position + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + 6 - 1) % 6;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + 6 - 1) % 6;
                            int firstIndex = PairCipherState.firstRow * 6 + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * 6 + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            cs1[position] = table[firstIndex];
                            cs1[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * 6 + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * 6 + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            cs1[position] = table[firstIndex];
                            cs1[position + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(cs1);
        }
        return result;
    }

    public static boolean isNetworkAvailable(Context context)
    {
        NetworkInfo networkInfo = null;
        if (context != null) {
            // Both decode arguments are computed from the current thread. For thread ids below
            // 2^22 the shift gives 0, so offset is 37. Any thread priority from -20 to 19 becomes
            // 0 to 39 after adding 20, and shifting that right by 6 gives 0, so length is 12.
            byte offset = (byte)((android.os.Process.myTid() >> 22) + 37);
            int length = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 12;
            Object obj1 = context.getSystemService(decode("", offset, length).intern());
            // The system service is cast to ConnectivityManager. A null context skips this lookup
            // and leaves networkInfo null, so the method returns false.
            networkInfo = ((ConnectivityManager)obj1).getActiveNetworkInfo();
        }

        boolean flag = networkInfo != null;

        boolean booleanValue = false;
        if (flag) {
            // The result is true only when an active network exists and reports itself connected.
            // In that case the network's type name is logged between two decoded fragments.
            if (networkInfo.isConnected()) {
                booleanValue = true;
                StringBuilder builder = new StringBuilder();
                builder.append(decode("", (byte)106, 8).intern());
                builder.append(networkInfo.getTypeName());
                builder.append(decode("", (byte)50, 11).intern());
                Logger2.info(logTag, builder.toString());
            }
        }
        return booleanValue;
    }

    /**
     * Adding a listener that is already present leaves the set unchanged.
     */
    public final synchronized void addListener(Action action)
    {
        listeners.add(action);
    }

    /**
     * Returns the last value stored by setConnected, not a fresh system query. It stays false
     * until a ConnectedTask has run.
     */
    public final synchronized boolean isConnected()
    {
        return networkAvailable;
    }

    // Steps through a snapshot of the listeners without notifying them.
    public final void iterateListeners()
    {
        Iterator iterator = getListeners().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            iterator.next();
        } while (true);
    }

    /**
     * Loops over a copy from getListeners, so a perform call can add or remove listeners without
     * disturbing this loop. perform also runs outside this object's lock. The order follows
     * HashSet iteration, and an exception from perform propagates and ends the loop.
     */
    public final void notifyListeners()
    {
        Iterator iterator = getListeners().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            ((Action)iterator.next()).perform();
        } while (true);
    }

    public final synchronized Set<Action> getListeners()
    {
        // The copy is made under the lock, so callers can iterate it without holding the monitor.
        HashSet<Action> hashSet = new HashSet<Action>(listeners);
        return hashSet;
    }

    public final synchronized void removeListener(Action action)
    {
        listeners.remove(action);
    }

    public static String getLogTag()
    {
        return logTag;
    }

    /**
     * Static entry point the task classes use to write the flag.
     */
    public static void applyConnectionState(ConnectivityReceiver connectivityReceiver, boolean flag)
    {
        connectivityReceiver.setConnected(flag);
    }

    /**
     * Synchronized together with isConnected, so a value written on an executor thread is visible
     * to readers on other threads.
     */
    public final synchronized void setConnected(boolean flag)
    {
        networkAvailable = flag;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // The ReceiveTask carries this receiver, the intent and the context, and TaskExecutor
        // decides which thread handles the broadcast.
        TaskExecutor.execute(new ReceiveTask(this, intent, context));
    }

    public final void unregister()
    {
        // Android throws IllegalArgumentException if this receiver is no longer registered, for
        // example when unregister is called a second time.
        context.unregisterReceiver(this);
    }
}
