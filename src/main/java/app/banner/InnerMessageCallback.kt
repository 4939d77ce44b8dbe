/*
 * Forwards an inner message to the banner's web page. When the controller's container already
 * holds a WebView as its first child, the message parameter is wrapped in a CallPayload and sent
 * to the page as JSON through hfWeb.hfCall. Otherwise the controller's show is called to render
 * the banner. Nothing happens when shouldSkip returns true.
 */
package app.banner

import android.webkit.WebView
import bridge.CallPayload
import com.database.repository.im.data.InnerMessage
import com.google.gson.Gson
import hybrid.HybridWebView

/**
 * 内部消息回调
 *
 * WebView 已存在时通过 JS 把消息参数传给 H5，否则重新渲染。
 */
internal class InnerMessageCallback(
    private val helper: BannerController
) : (InnerMessage) -> Unit {

    override fun invoke(data: InnerMessage) {
        if (helper.shouldSkip()) return
        val container = helper.container!!
        if (container.childCount > 0 && container.getChildAt(0) is WebView) {
            val webView = container.getChildAt(0) as WebView
            val token = data.parameter ?: ""
            if (webView.parent != null) {
                if (webView is HybridWebView) {
                    val callPayload = CallPayload(token)
                    webView.loadScriptLater("hfWeb.hfCall(JSON.stringify(" + Gson().toJson(callPayload) + "))")
                }
            }
        } else {
            helper.show()
        }
    }
}
