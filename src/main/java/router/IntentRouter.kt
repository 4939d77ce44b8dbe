package router

import android.content.Intent
import app.banner.DeepLinkHandler
import app.telvebex.android.base.BaseActivity
import helper.PushNotificationHandler

class IntentRouter {
    /** Hands a tapped push (its type and data extras) to PushNotificationHandler, then opens the deep link carried as the intent's data, if any. */
    fun handle(activity: BaseActivity, intent: Intent?) {
        PushNotificationHandler().handle(activity, intent)
        intent?.dataString?.let { DeepLinkHandler.handleDeepLink(it) }
    }
}
