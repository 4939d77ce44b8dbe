package app.webbridge

import android.net.Uri

/** A link DeepLinkHandler.handleDeepLink can follow (picku://, nativeLink://, https) is Native. */
class UrlId(val type: UrlType) {
    companion object {
        fun parse(url: String): UrlId {
            val uri = Uri.parse(url)
            val native = !uri.host.isNullOrEmpty() && uri.scheme in setOf("picku", "nativeLink", "https")
            return UrlId(if (native) UrlType.Native else UrlType.None)
        }
    }
}

enum class UrlType { None, Native }
