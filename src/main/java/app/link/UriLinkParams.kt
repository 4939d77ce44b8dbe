package app.link

import android.net.Uri

/** nativeLink://action?key=value: the host is the action, the query gives the params. */
class UriLinkParams(uri: Uri) : LinkParams() {
    init {
        action = uri.host
        params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }
}
