/*
 * Error callback that sets result to fail in the shared params map.
 */
package app.profile.unlock

class UnlockPictureFailHandler(private val params: HashMap<String, String>) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        params["result"] = "fail"
    }
}
