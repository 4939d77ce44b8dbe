/*
 * Routes link strings to in-app screens, purchase flows, a mail composer or the built-in web view.
 * handleUrl is the general entry point: web schemes go to WebLauncher, nativeLink looks up a
 * handler class in the LinkRouter table, email opens a mail chooser, and other schemes go to
 * handleDeepLink. handleDeepLink takes the action from the host for custom schemes, or from the
 * goto query parameter for https. dispatchLinkAction then runs that action against the current
 * foreground activity and falls back to the web view for unknown actions.
 */
package app.banner

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toUri
import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource.H5ActivityEnterSource
import app.link.LinkHandler
import app.link.LinkParams
import app.link.LinkRouter
import app.link.UriLinkParams
import app.payment.PayInfo
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.backpack.BackpackActivity
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.subassembly.billing.PurchaseHelper
import app.telvebex.android.subassembly.billing.SingleSkuCallback
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.webview.WebLauncher
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R
import n.Product
import org.slf4j.LoggerFactory
import util.DelayedTasks
import app.main.CurrentUserHelper

/**
 * DeepLinkHandler
 *
 * 外链跳转工具类（支持 https、picku、nativeLink、email 等 scheme）。
 *
 * + 处理场景：
 *
 * - 主页切换（main?type=xxx）：跳转 MainActivity 并携带 type 参数。
 * - 内购（buyProduct?productId=xxx）：拉起对应商品支付流程。
 * - 反馈邮箱（picku.cool）：直接拉起系统邮件应用。
 * - 内置浏览器：兜底策略，在内置浏览器加载。
 */
object DeepLinkHandler {

    private val logger = LoggerFactory.getLogger("ARouterHelper")

    // 规则注册表：按链接参数找到对应规则去执行
    private val routerRegistry: Lazy<LinkRouter> = lazy { LinkRouter() }

    /**
     * 处理 Deep Link 跳转
     */
    fun handleDeepLink(link: String?): Boolean {
        if (TextUtils.isEmpty(link)) return false

        val uri = Uri.parse(link)
        val scheme = uri.scheme
        val host = uri.host
        val originPath = uri.path

        // Both a scheme and a host are required, so a bare scheme with no host returns false
        // before any dispatch.
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) return false

        try {
            when (scheme) {
                "picku", "nativeLink" -> {
                    val currentAction = host
                    return dispatchLinkAction(currentAction!!, uri)
                }
                "https" -> {
                    logger.debug("ARouterHelper deep link uri: $link")
                    // For https the action comes from the goto query. A missing goto becomes an
                    // empty string, which matches no action and ends in the web-view fallback.
                    val gotoStr = uri.getQueryParameter("goto") ?: ""
                    logger.debug("ARouterHelper deep link gotoStr: $gotoStr")
                    return dispatchLinkAction(gotoStr, uri)
                }
            }
        } catch (e: Throwable) {
            // Any throwable raised while dispatching, such as a non-numeric type parameter failing
            // toInt, is reported as false.
            return false
        }
        // Schemes other than picku, nativeLink and https are not handled here.
        return false
    }

    /**
     * 执行跳转调度
     */
    fun dispatchLinkAction(target: String, uri: Uri): Boolean {
        // A missing source becomes an empty string and is passed on to both purchase paths.
        val source = uri.getQueryParameter("source") ?: ""
        // Dispatch needs a live foreground activity. If there is none, or it is finishing, nothing
        // is launched and false is returned.
        val activity = JoinApplication.instance!!.getCurrentActivity() ?: return false
        if (activity.isFinishing) return false

        when (target) {
            "main" -> {
                // 跳转 MainActivity 并携带 type 参数
                try {
                    val type = uri.getQueryParameter("type") ?: ""
                    ActivityIntentBuilder().apply {
                        // The type value is passed under the TARGET extra and is empty if absent.
                        putExtra2("TARGET", type)
                        targetClass = MainActivity::class.java
                    }.startActivity(activity as BaseActivity)
                } catch (ignored: Exception) {
                    return false
                }
                return true
            }
            "store" -> {
                // type defaults to 1. Only type=0 sets the store mode flag to true, so type=1 or
                // type=5 both pass false.
                val type = uri.getQueryParameter("type")?.toInt() ?: 1
                val builder = StoreActivityIntentBuilder(H5ActivityEnterSource)
                builder.setMode(type == 0)
                builder.startActivity(activity as BaseActivity)
                return true
            }
            // 背包
            "backpack" -> {
                // type defaults to 0 and is passed to BackpackActivity.launch together with false.
                val type = uri.getQueryParameter("type")?.toInt() ?: 0
                BackpackActivity.launch(activity, type, false)
                return true
            }
            "buyProduct" -> {
                val productId = uri.getQueryParameter("productId") ?: ""
                val buyType = uri.getQueryParameter("buyType") ?: "client"
                // Only the string true, in any letter case, counts as true. Any other value, or no
                // value, gives false.
                val isFirstRecharge =
                    (uri.getQueryParameter("isFirstRecharge")?.toBoolean() ?: false)
                // With an empty productId nothing is launched, and the branch still returns false.
                if (productId.isNotEmpty()) {
                    // 如果声明是首充，判断一下用户是不是已经付过费了
                    if (isFirstRecharge) {
                        val user = CurrentUserHelper.currentUser
                        // For a first-recharge offer, a user who has already paid sees the offline
                        // toast and the branch stops with true.
                        if (user != null && user.hasPaid) {
                            ToastUtils.b(R.string.product_offline_toast)
                            return true
                        }
                    }
                    // 1. 跳转网页支付
                    if (buyType == "web") {
                        val product = Product()
                        product.productId = productId
                        val payInfo = PayInfo(product, productId, source, "")
                        if (FestivalConfigHelper.FestivalHelperHolder.INSTANCE.startWebPay(activity as BaseActivity, payInfo, false) { }) {
                            return true
                        }
                    }
                    // 2. 调取商店支付流程
                    val baseActivity = activity as BaseActivity
                    // The current activity is posted to DelayedTasks to be finished. The SKU query
                    // for the single productId starts at the same time, with a SingleSkuCallback
                    // holding the activity, productId and source.
                    DelayedTasks.post(Runnable {
                        baseActivity.finish()
                    })
                    val productSkuList: java.util.ArrayList<String> = java.util.ArrayList()
                    productSkuList.add(productId)
                    PurchaseHelper.Companion.getInstance()
                        .querySkuDetails(
                            SingleSkuCallback(
                                productId,
                                source,
                                baseActivity,
                                null,
                                false
                            ), productSkuList
                        )
                }
                return false // 内购独立处理，不走全局内置浏览器链接兜底
            }

            "picku.cool" -> {
                // 反馈邮箱
                try {
                    // The SENDTO selector with a mailto URI limits the chooser to mail apps, while
                    // the SEND intent carries the recipient address.
                    val selectorIntent = Intent(Intent.ACTION_SENDTO)
                    selectorIntent.data = "mailto:".toUri()

                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                    emailIntent.selector = selectorIntent
                    activity.startActivity(Intent.createChooser(emailIntent, "Send email"))
                } catch (ignored: Exception) {
                }
                // Returns false even when the chooser opened. Failures to start it are swallowed
                // silently.
                return false
            }
        }

        // 兜底：走内置浏览器
        WebLauncher.launchUrl(uri.toString())
        // Unknown actions, including an empty goto, open the whole uri in the built-in web view
        // and then return false.
        return false
    }

    /**
     * 统一对外接口：处理所有外链跳转（自动区分 http/https 和 deep link）
     */
    fun handleUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) return false

        val uri = url.toUri()
        // Scheme matching is case-sensitive, so a scheme such as HTTPS is not matched here and
        // goes to handleDeepLink.
        when (uri.scheme) {
            "http", "https" -> {
                // 调起内置 WebView
                WebLauncher.launchUrl(uri.toString())
            }
            "nativeLink" -> {
                // Deep Link 跳转：按 action 取出对应规则类并执行
                val value = routerRegistry.value
                // The params' action selects a handler class in routes, and a fresh instance is
                // created by reflection for each link. A missing route, or a class that is not a
                // LinkHandler, throws and yields false.
                val params: LinkParams = UriLinkParams(uri)
                try {
                    ((value.routes[params.action] as Class<*>).newInstance() as LinkHandler).handle(params)
                } catch (ex: Exception) {
                    return false
                }
                return true
            }
            "email" -> {
                // 直接拉起系统邮件应用
                val app = JoinApplication.instance!!
                // If there is no current activity nothing opens, yet this branch still returns
                // true.
                val activity = app.getCurrentActivity()
                if (activity != null) {
                    try {
                        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                            data = "mailto:".toUri()
                        }
                        val emailIntent = Intent(Intent.ACTION_SEND).apply {
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                            selector = selectorIntent
                        }
                        activity.startActivity(Intent.createChooser(emailIntent, "Send email"))
                    } catch (ex: Exception) {
                    }
                }
                return true
            }
            else -> {
                // 其他 scheme 交给 handleDeepLink 处理
                handleDeepLink(url)
            }
        }
        // The web, email and fallback branches all end here with true. The boolean from
        // handleDeepLink is not passed on.
        return true
    }


}
