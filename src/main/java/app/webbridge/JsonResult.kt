package app.webbridge

/** The answer of a bridge method: code 1 is success, 0 failure. */
class JsonResult(val code: Int, val msg: String? = null, val data: Any? = null)
