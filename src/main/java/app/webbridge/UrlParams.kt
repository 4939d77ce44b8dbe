package app.webbridge

import bridgeparams.WebParams
import j8.c

class UrlParams : WebParams() {
    @c("source")
    private val source = ""

    @c("url")
    val url = ""

}
