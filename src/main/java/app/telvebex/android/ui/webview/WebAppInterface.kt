/*
 * Exposes native functions to JavaScript in a WebView page, where each @JavascriptInterface method
 * turns a page call into a native action. Page-level requests (close, go back, show or hide,
 * background, native URLs) go to the WebAppListener supplied by the host. Screen launches,
 * purchases and external URLs are queued through DelayedTasks or started on the given activity.
 * The only state kept between calls is gemCount, which setGemCount stores so that a later
 * paySuccess can send it back in the payment result.
 */
package app.telvebex.android.ui.webview

import app.main.CurrentUserHelper
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.telvebex.android.ui.profile.ProfileActivity
import app.banner.DeepLinkHandler
import org.greenrobot.eventbus.EventBus
import com.database.repository.model.body.PcType
import com.database.repository.model.request.MineUser
import com.database.repository.model.request.User
import app.entry.EnterSource
import event.TpReportSuccessEvent
import org.slf4j.LoggerFactory
import app.payment.FestivalResultEvent
import util.DelayedTasks
import app.system.UserService
import util.AppLogHolder
import util.JsonUtils
import app.common.VideoCallIntentBuilder

class WebAppInterface(val listener: WebAppListener, val activity: BaseActivity,
                      source: String, val storeEnter: String, private val reportEnabled: Boolean) {

    val logger = LoggerFactory.getLogger("WebAppInterface")

    // 缓存的gem数字
    private var gemCount: String? = null

    /**
     * PC相关
     */
    @JavascriptInterface
    fun PcCall(girlUid: String, source: String, type: Int) {
        logger.debug("PcCall():girlUid = {}, source = {}, type={}", girlUid, source, type)

        // A non-numeric uid makes toLongOrNull return null, so the call returns silently. The user
        // lookup is asynchronous, and nothing happens if it yields no user.
        UserService.getUser(girlUid.toLongOrNull() ?: return) { girl: User? ->
            if (girl != null) {
                val builder: VideoCallIntentBuilder = VideoCallIntentBuilder(EnterSource.H5ActivityEnterSource)

                builder.configure(ConfigApplier(girl, source, type))

                builder.setUser(girl)

                // Free call types turn on skipCheck; for other types the builder's skipCheck is
                // left untouched.
                if (PcType.isFreeCall(type)) builder.skipCheck = true
                builder.startActivity(activity)
                // The web page is closed only after the call screen has been started.
                listener.close()
            }
        }
    }


    /**
     * 获取当前用户的基础信息
     */
    @JavascriptInterface
    fun getCurrentUserBaseInfo(): String {
        var result = ""

        try {
            val user: MineUser? = CurrentUserHelper.currentUser
            // With no current user the map starts empty, so only the three keys below are sent.
            val params: MutableMap<String, String> = user?.getWebBaseUserInfo() ?: HashMap<String, String>()

            // These puts overwrite any keys of the same name that came from the user map.
            params["version"] = "1.2.8"
            params["language"] = AppLogHolder.getLanguage()
            params["app_id"] = "202"

            // Any exception while building or serializing leaves result as the empty string, so
            // the page receives "" instead of an error.
            result = JsonUtils.toJson(params)
        } catch (e: Throwable) {
            // 出错时返回空字符串
        }

        return result
    }

    /**
     * 报告成功
     */
    @JavascriptInterface
    fun isReportSuccess(success: Boolean) {
        logger.debug("isReportSuccess :{}", success)
        // The event is posted only when the page reports success and reporting was enabled in the
        // constructor; otherwise the call is only logged.
        if (success && reportEnabled) {
            EventBus.getDefault().post(TpReportSuccessEvent())
        }
    }

    @JavascriptInterface
    fun openwebView(show: Boolean) {
        logger.debug("openwebView :{}", show)
        listener.openWebView(show)
    }

    /**
     * 支付成功，通知APP支付结果
     */
    @JavascriptInterface
    fun paySuccess() {
        logger.debug("paySuccess")
        val data = Intent()
        data.putExtra("RESULT_CODE", 10001)
        // gemCount holds whatever the page last passed to setGemCount, or null if it never called
        // it, so the page must call setGemCount before paySuccess for the count to reach the
        // payment result.
        data.putExtra("GEM_COUNT", gemCount)
        // 发送支付事件通知
        BuyProductHelper.BuyHelperHolder.INSTANCE
            .finishPayment(FestivalResultEvent(Activity.RESULT_OK, data))
    }

    /**
     * 把gem的数字传给APP
     */
    @JavascriptInterface
    fun setGemCount(gem: String) {
        logger.debug("setGemCount：price = {} ", gem)
        gemCount = gem
    }

    /**
     * closeBrower, closeBrowser and closeHotWeb are three bridge names with the same effect: each
     * asks the listener to close the page.
     */
    @JavascriptInterface
    fun closeBrower() {
        listener.close()
    }

    @JavascriptInterface
    fun closeBrowser() {
        listener.close()
    }

    @JavascriptInterface
    fun closeHotWeb() {
        listener.close()
    }

    // 显示或隐藏android原生的背景
    @JavascriptInterface
    fun enableBackground(enabled: Boolean) {
        listener.setBackgroundEnabled(enabled)
    }

    @JavascriptInterface
    fun getAppId(): Int {
        // Returns 202, the same value that getCurrentUserBaseInfo sends as app_id.
        return "202".toInt()
    }

    @JavascriptInterface
    fun goBack() {
        listener.goBack()
    }

    @JavascriptInterface
    fun googlePay() {
        // WebView calls bridge methods on a background thread, so the purchase task is queued
        // through DelayedTasks instead of being run here.
        DelayedTasks.post(ads.popup.TaskRunnable(this, 5))
    }

    @JavascriptInterface
    fun googlePayBuyId(productId: String) {
        // Follows the same path as googlePay, but the queued task also carries the product id
        // chosen by the page.
        DelayedTasks.post(recharge.TaskRunnable(productId, this, 5))
    }

    @JavascriptInterface
    fun launchNativeBrowser(url: String?) {
        DelayedTasks.post {
            // The null-or-empty check runs inside the queued task, and such a url opens nothing.
            if (!url.isNullOrEmpty()) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    @JavascriptInterface
    fun onAvatarClick(id: String) {
        DelayedTasks.post {
            ProfileActivity.start(activity, id)
        }
    }

    @JavascriptInterface
    fun showGirlProfile(girlUid: String, source: String) {
        DelayedTasks.post {
            ProfileActivity.start(activity, girlUid)
        }
    }

    @JavascriptInterface
    fun toNativeUrl(url: String) {
        // Unlike toOutUrl and toUrl, this call goes straight to the listener on the bridge thread
        // without passing through DelayedTasks.
        listener.openNativeUrl(url)
    }

    @JavascriptInterface
    fun toOutUrl(url: String) {
        DelayedTasks.post {
            DeepLinkHandler.handleUrl(url)
        }
    }

    @JavascriptInterface
    fun toUrl(url: String?) {
        DelayedTasks.post {
            WebLauncher.launchUrl(url)
        }
    }

    /**
     * Callbacks the host screen implements to act on page requests; bridge methods call them
     * directly from the bridge thread.
     */
    interface WebAppListener {

        fun goBack()

        // open show or hide
        fun openWebView(open: Boolean)

        fun setBackgroundEnabled(enabled: Boolean)

        fun openNativeUrl(url: String?)

        fun close()
    }

}
