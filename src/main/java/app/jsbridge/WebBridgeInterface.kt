/*
 * Methods are looked up by name, and a call naming an unknown method gets no answer. Params
 * default to an empty object when they are absent or JSON null, and are then parsed into the
 * method's params type.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import app.webview.BridgeWebView
import bridge.CallPayload
import bridge.WebMethod
import bridgecontext.WebContext
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The hfAndroid object: hfAndroid.hfCall('{"method":..,"params":{..},"callbackId":..}') runs the
 * named method on the main thread; its answer goes back through hfWeb.hfCall.
 */
class WebBridgeInterface(private val webView: BridgeWebView, methods: Set<WebMethod>) {
    /**
     * If two methods share a name, the later one replaces the earlier one.
     */
    private val methods = methods.associateBy { it.name() }

    @JavascriptInterface
    fun hfCall(json: String) {
        val call = JsonParser.parseString(json).asJsonObject
        val method = methods[call.get("method")?.asString] ?: return
        val callbackId = call.get("callbackId")?.asString
        val params = Gson().fromJson(call.get("params")?.takeUnless { it.isJsonNull } ?: JsonObject(), method.paramsType())!!
        // JavaScript interface calls arrive off the main thread, so handling is posted to the
        // view.
        webView.post {
            method.handle(WebContext(webView.context), params, object : WebMethod.Callback {
                override fun complete(result: Any?) {
                    // The callbackId lets the page match this answer to its call; it is null when
                    // the call gave none.
                    webView.loadScriptLater("hfWeb.hfCall(JSON.stringify(" + Gson().toJson(CallPayload(result, callbackId)) + "))")
                }
            })
        }
    }
}
