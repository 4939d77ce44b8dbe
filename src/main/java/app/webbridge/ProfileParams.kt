package app.webbridge

import bridgeparams.WebParams
import j8.c

class ProfileParams : WebParams() {
    @c("source")
    private val source = ""

    @c("id")
    val id = ""

}
