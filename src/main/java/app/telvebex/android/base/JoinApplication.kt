/*
 * Application entry point. onCreate stores this instance and the context in static holders, then
 * sets up attribution, two AppLog instances, the data warehouse, the Tencent IM SDK, startup
 * coroutines and an idle handler. LifecycleCallbacks tracks the resumed activity for
 * getCurrentActivity and counts started activities. When the count goes from 0 to 1, a new session
 * id is made and SESSION_START is sent; when it drops back to 0, SESSION_END is sent. firstLaunch
 * marks the first foregrounding after the process starts, which also loads and reports the current
 * user.
 */
package app.telvebex.android.base

import analytics.AppLogManager
import analytics.AppsFlyerTracker
import analytics.DeepLinkHandler
import analytics.DwhUserReporter
import analytics.EventBuilder
import analytics.UserTracking
import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import androidx.constraintlayout.core.state.h_2
import androidx.multidex.MultiDexApplication
import app.camera.ComponentHolder
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.IAppLogInstance
import com.bytedance.applog.InitConfig
import com.database.repository.DataBaseAppContext
import com.database.repository.model.request.MineUser
import com.lanrario.datawarehouse.DwhConfig
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import cb.FlowLaunchers
import app.entry.AppHolder
import app.entry.AppStartupIdleHandler
import app.im.coroutine.AttributionListener
import app.im.coroutine.TIMMessager
import java.util.UUID
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import app.main.RefreshServerTimeCoroutine
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.bytedance.applog.tracker.Tracker
import util.AppPreferences
import util.JsonUtils
import util.NotificationUtil

class JoinApplication : MultiDexApplication() {

    companion object {
        @JvmField
        var instance: JoinApplication? = null
    }

    var appInitialized: Boolean = false

    var analytics: Tracker? = null
    var firstLaunch = false
    @JvmField
    var proxyCacheServer: t4.f_2? = null
    override fun onCreate() {
        super.onCreate()

        // Set here so that the first onActivityStarted after the process starts takes the
        // cold-start branch.
        firstLaunch = true

        // Set before any other setup, so code such as ActivityIntentBuilder.startCurrentActivity
        // can reach the application.
        instance = this
        AppHolder.mContext = this
        ComponentHolder.Holder.component = h_2.e
        DataBaseAppContext.attachContext(AppHolder.mContext)
        AppsFlyerTracker.appContext = AppHolder.mContext.applicationContext
        AppsFlyerTracker.getInstance()
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkHandler())
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", AttributionListener(), this)
        AppsFlyerLib.getInstance().start(this)

        val appLogManager = AppLogManager.getInstance()
        AppLog.init(this, appLogManager.createConfig(this, "YOUR_APPLOG_APP_ID"))
        val secondConfig: InitConfig = appLogManager.createConfig(this, "YOUR_SECOND_APPLOG_APP_ID")
        val secondAppLog: IAppLogInstance = AppLogManager.appLogInstance
        secondAppLog.setEncryptAndCompress(true)
        secondAppLog.init(this, secondConfig)

        DwhUserReporter.getInstance()
        DwhConfig.init(this)

        val timConfig = V2TIMSDKConfig()
        timConfig.setLogLevel(0)
        // Removing the listener before adding it keeps it from being registered twice.
        V2TIMManager.getInstance().removeIMSDKListener(TIMMessager.sdkListener)
        V2TIMManager.getInstance().addIMSDKListener(TIMMessager.sdkListener)
        // The SDK app id comes from the app.tim.sdk.app.id system property and defaults to
        // 1400000000; a non-numeric value throws NumberFormatException at this point.
        V2TIMManager.getInstance()
            .initSDK(AppHolder.mContext, Integer.valueOf(System.getProperty("app.tim.sdk.app.id", "1400000000")).toInt(), timConfig)


        FlowLaunchers.launchInScope(AppConfigHelper, RefreshServerTimeCoroutine("start"))

        // AppStartupIdleHandler runs when the main thread's message queue goes idle, after the
        // startup work queued ahead of it.
        Looper.myQueue().addIdleHandler(AppStartupIdleHandler(this))

        // 管理生命周期
        registerActivityLifecycleCallbacks(LifecycleCallbacks())

        ToastUtils.f.apply {
            e = true
            a = 17
            b = 0
            c = 0
        }
    }


    // The activity currently resumed, guarded by this instance
    @Volatile
    private var currentActivity: Activity? = null


    /**
     * Synchronized on this instance, which matches the writes made in LifecycleCallbacks.
     */
    @Synchronized
    fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            try {
                // Every activity is locked to portrait; an IllegalStateException from this is
                // logged rather than thrown.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: IllegalStateException) {
                logger.error("setRequestedOrientation error", e)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            logger.debug("onActivityDestroyed{}", activity)
        }

        /**
         * Pausing clears the reference, so getCurrentActivity returns null between one activity's
         * pause and the next one's resume.
         */
        override fun onActivityPaused(activity: Activity) {
            logger.debug("onActivityPaused {}", activity)
            synchronized(this@JoinApplication) {
                currentActivity = null
            }
        }

        override fun onActivityResumed(activity: Activity) {
            logger.debug("onActivityResumed {}", activity)
            synchronized(this@JoinApplication) {
                currentActivity = activity
            }
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
            logger.debug("onActivitySaveInstanceState{}", activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // startedCount counts activities that are between onStart and onStop. Example: opening
            // B over A gives A started (1), B started (2), then A stopped (1). The count never
            // reaches 0, so no new session begins; only the step from 0 to 1 starts one.
            startedCount += 1

            logger.debug("ActivityLifecycleCallbacks onActivityStarted() 冷启")
            if (startedCount == 1 && firstLaunch) {
                firstLaunch = false
                NotificationUtil.onForeground()
                sessionId = UUID.randomUUID().toString()

                DwhUserReporter.getInstance()
                DwhConfig.updateProperty(sessionId)
                // The user comes from CurrentUserHelper, or else from the CURRENT_USER JSON in
                // preferences. Any failure gives null, and null is still passed to both reporters.
                val mineUser = runCatching {
                    CurrentUserHelper.currentUser
                        ?: JsonUtils.fromJson(
                            AppPreferences.getInstance().getString("CURRENT_USER"),
                            MineUser::class.java
                        )
                }.getOrNull()

                AppLogManager.getInstance().setUserProperties(mineUser)
                DwhUserReporter.getInstance().reportUser(mineUser)
                mineUser?.let {
                    UserTracking.setUserId(it.uid)
                }
                DwhUserReporter.getInstance()
                DwhConfig.startDwhThread()

                EventBuilder("SESSION_START").put("session_id", sessionId).dispatch()
            } else if (startedCount == 1) {
                NotificationUtil.onForeground()
                logger.debug("ActivityLifecycleCallbacks onActivityStarted() 热启")
                sessionId = UUID.randomUUID().toString()
                DwhUserReporter.getInstance()
                DwhConfig.updateProperty(sessionId)
                EventBuilder("SESSION_START").put("session_id", sessionId).dispatch()
            }


        }

        override fun onActivityStopped(activity: Activity) {

            logger.debug("onActivityStopped {}, count:{}", activity, startedCount)
            startedCount -= 1
            // A count of 0 means no activity is started: SESSION_END is sent with the current
            // session id, then checkDwhEvent(true) is called.
            if (startedCount == 0) {
                EventBuilder("SESSION_END").put("session_id", sessionId).dispatch()
                DwhUserReporter.getInstance()
                DwhConfig.checkDwhEvent(true)
            }

        }
    }

    /**
     * True while at least one activity is started.
     */
    fun isForeground(): Boolean {
        return startedCount > 0
    }

    var startedCount = 0
    val logger: Logger = LoggerFactory.getLogger(JoinApplication::class.java)
    var sessionId: String = ""
}
