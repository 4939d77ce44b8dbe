/*
 * Classifies the active network on each connectivity broadcast into the static networkType code.
 * It posts a NetworkConnectedEvent on the default EventBus when the state moves from no connection
 * to any connection. isConnected reads the last stored code, so it reports false until a broadcast
 * finds a connection.
 */
package app.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.entry.AppHolder;
import event.NetworkConnectedEvent;
import org.greenrobot.eventbus.EventBus;

public final class NetworkReceiver extends BroadcastReceiver {
    public static int networkType;
    public static NetworkReceiver instance;

    // networkType: 0 none, 1 Wi-Fi, 2 2G, 3 3G, 4 LTE, 6 Ethernet, 10 other
    @Override
    public final void onReceive(Context context, Intent intent) {
        int i;
        int subtype;
        NetworkInfo activeNetworkInfo =
                ((ConnectivityManager) AppHolder.mContext.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            i = 0;
        } else if (activeNetworkInfo.getType() == 1) {
            i = 1;
        } else if (activeNetworkInfo.getType() == 0) {
            activeNetworkInfo.getSubtypeName();
            subtype = activeNetworkInfo.getSubtype();
            // Mobile subtypes 1, 2, 4, 7 and 11 map to 2, subtype 13 maps to 4, and every other
            // subtype maps to 3.
            if (subtype != 1 && subtype != 2 && subtype != 4 && subtype != 7 && subtype != 11) {
                if (subtype != 13) {
                    i = 3;
                } else {
                    i = 4;
                }
            } else {
                i = 2;
            }
        } else {
            i = activeNetworkInfo.getType() == 9 ? 6 : 10;
        }
        // The check runs before networkType is updated, so a switch between two connected types,
        // such as 1 to 4, posts nothing.
        if (i > 0 && networkType == 0) {
            EventBus.getDefault().post(new NetworkConnectedEvent());
        }
        networkType = i;
    }

    public static boolean isConnected() {
        return networkType > 0;
    }

}
