package hybrid

/** A web view that native code can send scripts to. */
interface HybridWebView {
    fun loadScriptLater(url: String)
}
