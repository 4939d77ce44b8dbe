package bridge

import bridgecontext.WebContext
import bridgeparams.WebParams

/** One native method an H5 page can call by name; the answer goes back through the callback. */
abstract class WebMethod {
    abstract fun name(): String

    abstract fun paramsType(): Class<out WebParams?>

    abstract fun handle(context: WebContext, params: WebParams, callback: Callback)

    interface Callback {
        fun complete(result: Any?)
    }
}
