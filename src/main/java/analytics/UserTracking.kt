/*
 * Passes the same user id, as a decimal string, to both Firebase Analytics and AppsFlyer; it needs
 * JoinApplication.instance to be set, or the !! throws.
 */
package analytics

import app.telvebex.android.base.JoinApplication
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * User tracking for analytics purposes.
 */
object UserTracking {

    @JvmStatic
    fun setUserId(userId: Long) {
        FirebaseAnalytics.getInstance(JoinApplication.instance!!).setUserId(userId.toString())
        AppsFlyerLib.getInstance().setCustomerUserId(userId.toString())
    }
}
