/*
 * Builds one analytics event and hands it to reporting back ends. The event name is fixed when the
 * builder is created, and the params map starts with two fixed entries. put, putAll and withUser
 * add entries and return the same builder, so calls can be chained. dispatch then passes the name
 * and map to DwhEventStorer and AppLogManager, while send passes them to a lazily created
 * AppsFlyerTracker. The two paths are separate, so a caller invokes whichever ones it needs.
 * EventFactory offers a one-call shortcut, and EventSender is a base class that sorts calls by
 * whether they carry params.
 */
package analytics

import android.text.TextUtils
import app.observers.LazyLogger
import com.database.repository.model.request.User
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class EventBuilder(private val eventName: String) {

    private val lazyLogger by lazy(LazyLogger(EventBuilder::class.java))

    /**
     * Public and mutable, so callers can read or clear it directly; a later put with the same key
     * overwrites an earlier value, including the two seeded entries.
     */
    val params: HashMap<String, String> = HashMap()

    init {
        params["server_app_id"] = "202"
        params["local_app_name"] = "TelveBex"
    }

    companion object {
        @JvmField
        val factory = EventFactory()
        private val logger: Logger = LoggerFactory.getLogger(EventBuilder::class.java)
    }


    class EventFactory {
        fun create(eventName: String): EventBuilder {
            return EventBuilder(eventName)
        }

        /**
         * Entries from map are added after the seeded defaults, so a map key such as server_app_id
         * replaces the default value.
         */
        fun track(eventName: String, map: Map<String, String>) = create(eventName).putAll(map).dispatch()
    }

    fun put(key: String, value: String): EventBuilder {
        params[key] = value
        return this
    }

    fun putAll(params: Map<String, String>): EventBuilder {
        this.params.putAll(params)
        return this
    }

    /**
     * A null user leaves the map unchanged; null text fields become empty strings through orEmpty,
     * and numbers and booleans are stored as their toString form.
     */
    fun withUser(user: User?): EventBuilder {
        if (null != user) {
            params["with_dwh_app_id"] = user.dwhId.toString()
            params["receiver_id"] = user.uid.toString()
            params["receiver_app"] = user.appName.orEmpty()
            params["receiver_pcg"] = user.isPcGirl.toString()
            params["receiver_gender"] = user.eventGender
            params["receiver_country"] = user.country.orEmpty()
            params["receiver_app_version"] = user.appVersion.orEmpty()
        }
        return this
    }

    /**
     * Does not call dispatch; the tracker is created on first use and shared by every builder
     * afterwards.
     */
    fun send(): EventBuilder {
        // The tracker is created once and reused.
        if (AppsFlyerTracker.instance == null) {
            AppsFlyerTracker.instance = AppsFlyerTracker()
        }
        AppsFlyerTracker.instance?.send(eventName, params)
        return this
    }


    /**
     * An empty name skips both back ends. Since init always adds two entries, the null-params
     * branches run only if a caller has cleared params. Each back end has its own try block, so an
     * exception in the first does not stop the second.
     */
    fun dispatch(): EventBuilder {

        /**
         * Direct DWH storage.
         */
        if (!TextUtils.isEmpty(eventName)) {
            try {
                if (params.size == 0) {
                    DwhEventStorer.Holder.INSTANCE.storeEvent(
                        eventName,
                        null
                    )
                } else {
                    DwhEventStorer.Holder.INSTANCE.storeEvent(
                        eventName,
                        params
                    )
                }
            } catch (dwhEx: Exception) {
                dwhEx.message
            }
        }

        /**
         * AppLog tracking.
         */
        if (!TextUtils.isEmpty(eventName)) {
            try {
                if (params.size == 0) {
                    AppLogManager.getInstance().traceEvent(eventName, null)
                } else {
                    AppLogManager.getInstance().traceEvent(eventName, params)
                }
            } catch (bdException: Exception) {
                bdException.message
            }
        }
        return this
    }

    /**
     * An empty name sends nothing; a null or empty map goes to sendWithoutParams, and any
     * exception thrown by a subclass is caught here.
     */
    abstract class EventSender {

        fun send(eventName: String, params: HashMap<String, String>?) {
            if (TextUtils.isEmpty(eventName)) return
            try {
                if (params != null && params.size != 0) {
                    sendWithParams(eventName, params)
                } else {
                    sendWithoutParams(eventName)
                }
            } catch (ex: Exception) {
                ex.message
            }
        }

        abstract fun sendWithoutParams(name: String)

        abstract fun sendWithParams(name: String, params: HashMap<String, String>)
    }
}
