/*
 * Error callback that marks the shared analytics map with result "fail" when the request fails.
 */
package app.profile.unlock

internal class FailResultHandler(
    private val resultMap: HashMap<String, String>,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        resultMap["result"] = "fail"
    }
}
