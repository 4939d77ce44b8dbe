/*
 * Bundles three callback roles in one class: a Tencent IM V2TIMCallback whose outcomes are logged
 * as logout results, a Gson ObjectConstructor that yields an empty TreeMap, and an AppsFlyer
 * conversion listener. On first-launch conversion data it copies the campaign, media source and a
 * custom parameter into AppPreferences under fixed keys. The file-level suppression lets the class
 * reach the internal kotlinx.coroutines Symbol type for its companion constants.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.im.coroutine

import analytics.AppsFlyerTracker
import android.text.TextUtils
import com.appsflyer.AppsFlyerConversionListener
import com.tencent.imsdk.v2.V2TIMCallback
import util.AppPreferences
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.internal.Symbol
import java.util.TreeMap

class AttributionListener : V2TIMCallback, ObjectConstructor<Any>, AppsFlyerConversionListener {

    companion object {
        internal val EMPTY_STATE = Symbol("EMPTY")
        internal val OFFER_SUCCESS_STATE = Symbol("OFFER_SUCCESS")
        internal val OFFER_FAILED_STATE = Symbol("OFFER_FAILED")
        internal val POLL_FAILED_STATE = Symbol("POLL_FAILED")
        internal val ENQUEUE_FAILED_STATE = Symbol("ENQUEUE_FAILED")
        internal val ON_CLOSE_HANDLER_INVOKED_STATE = Symbol("ON_CLOSE_HANDLER_INVOKED")
        internal val NO_DECISION_STATE = Symbol("NO_DECISION")
    }

    override fun onSuccess() {
        TIMMessager.logger.debug("logout Success!")
    }

    override fun onError(i: Int, desc: String) {
        TIMMessager.logger.debug("logout Error:{}", desc)
    }

    /**
     * A new TreeMap per call gives Gson a fresh map sorted by natural key order, so the keys
     * placed in it must be mutually Comparable.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

    override fun onAttributionFailure(p0: String?) {
        AppsFlyerTracker.log.error("onAttributionFailure:{}", p0)
    }

    override fun onConversionDataFail(p0: String?) {
        AppsFlyerTracker.log.debug("onConversionDataFail:{}", p0)
    }

    override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {
        AppsFlyerTracker.log.error("onAppOpenAttribution:{}", p0)
    }

    override fun onConversionDataSuccess(result: MutableMap<String, Any>?) {
        AppsFlyerTracker.log.error("onConversionDataSuccess:{}", result)
        try {
           
            // A null result or a missing or non-Boolean is_first_launch throws here; the catch
            // below logs it and nothing is stored.
            val isFirstLaunch= result!!["is_first_launch"] as Boolean
            // Only first-launch data writes preferences; later callbacks leave stored values as
            // they are.
            if(isFirstLaunch) {
                //deeplink
                val campaign: String? = result["campaign"] as String?
                if (!TextUtils.isEmpty(campaign)) {
                    // Null or empty values are skipped, so a stored value is never replaced with
                    // blank text; a non-String value throws instead, which also skips every key
                    // after it.
                    AppPreferences.getInstance().putString("DEEP_LINK_CAMPAIGN", campaign)
                }
                val mediaSource: String? = result["media_source"] as String?
                if (!TextUtils.isEmpty(mediaSource)) {
                    AppPreferences.getInstance().putString("DEEP_LINK_PA_SOURCE", mediaSource)
                }
                val source: String? = result["Custom_param"] as String?
                if (!TextUtils.isEmpty(source)) {
                    AppPreferences.getInstance().putString("DEEP_LINK_SOURCE", source)
                }

            }


        } catch (e: Exception) {
            AppsFlyerTracker.log.error("onConversionDataSuccess error", e)
        }
    }

}
