package app.link

import android.net.Uri
import app.banner.DeepLinkHandler

/** Handler class per link action; handlers register themselves here. */
class LinkRouter {
    val routes = HashMap<String?, Class<*>>().apply {
        listOf("main", "store", "backpack", "buyProduct", "picku.cool").forEach { put(it, DispatchLinkHandler::class.java) }
    }

    /** Hands the link to DeepLinkHandler.dispatchLinkAction, as handleDeepLink does with nativeLink:// links. */
    class DispatchLinkHandler : LinkHandler {
        override fun handle(params: LinkParams) {
            val uri = Uri.Builder().scheme("nativeLink").authority(params.action)
            params.params.forEach { (key, value) -> uri.appendQueryParameter(key, value) }
            DeepLinkHandler.dispatchLinkAction(params.action!!, uri.build())
        }
    }
}
