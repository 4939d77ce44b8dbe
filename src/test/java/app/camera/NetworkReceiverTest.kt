/*
 * Robolectric test that NetworkReceiver tracks connectivity. broadcast sets the shadow
 * ConnectivityManager's active network, sends CONNECTIVITY_ACTION, and idles the main looper. The
 * receiver handles the broadcast before the assertions run.
 */
package app.camera

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import testsupport.BackendTest
import testsupport.TestApp

/** The receiver the app registers at start keeps the network type from the system's connectivity broadcasts. */
@RunWith(RobolectricTestRunner::class)
class NetworkReceiverTest : BackendTest() {

    private fun broadcast(info: NetworkInfo?) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Without idling, the broadcast would still be queued when the assertions run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun connectivityBroadcastsSetTheNetworkType() {
        // Waits for the app to register its receiver instance before broadcasting.
        TestApp.idleUntil { NetworkReceiver.instance != null }
        broadcast(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
            TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
        // A connected LTE mobile network is recorded as type 4.
        assertEquals(4, NetworkReceiver.networkType)
        assertTrue(NetworkReceiver.isConnected())
        // With no active network, the receiver reports disconnected.
        broadcast(null)
        assertFalse(NetworkReceiver.isConnected())
    }
}
