/*
 * Sets the shared result map's "result" entry to "fail" when unlocking fails.
 */
package app.profile.unlock

import java.util.HashMap

class UnlockVideoFailureHandler(
    private val resultMap: HashMap<String, String>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        resultMap["result"] = "fail"
    }
}
