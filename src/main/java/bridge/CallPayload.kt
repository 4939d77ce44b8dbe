package bridge

/** What native sends to hfWeb.hfCall: the data, and the callbackId of the call it answers, if any. */
class CallPayload(val data: Any?, val callbackId: String? = null)
