/*
 * Fetches the server clock and stores its difference from the local clock in TimeUtils. It also
 * passes the server time to DwhConfig and tracks a TIME_SET event with the request timings. A
 * failed response changes nothing. RefreshServerTimeCoroutine wraps the call with a fixed source
 * as a suspend function object.
 */
package app.main

import analytics.DwhUserReporter
import analytics.EventBuilder
import app.mine.ServerInfoLoader
import app.network.response.ApiSuccessResponse
import util.TimeUtils
import com.lanrario.datawarehouse.DwhConfig

suspend fun refreshServerTime(source: String?) {
    val start = System.currentTimeMillis()

    val repo = AppConfigHelper.repositoryLazy.value
    val resource = repo.execute(ServerInfoLoader(repo)::load)
    (resource as? ApiSuccessResponse)?.let {
        val current = System.currentTimeMillis()
        val serverTime = it.response.serverTime
        TimeUtils.serverTimeOffset = serverTime - TimeUtils.now()
        DwhUserReporter.getInstance()
        DwhConfig.setServerTime(serverTime)

        // Timings are wall-clock millis, so call 1000 and receive 1400 give all_through 400. A
        // null source is sent as an empty string.
        val map = hashMapOf(
            "call" to start.toString(),
            "response" to serverTime.toString(),
            "receive" to current.toString(),
            "all_through" to (current - start).toString(),
            "offset" to (serverTime - System.currentTimeMillis()).toString(),
            "from" to source.orEmpty()
        )
        EventBuilder.factory.track("TIME_SET", map)
    }
}

class RefreshServerTimeCoroutine(private val source: String?) : suspend () -> Unit {
    override suspend fun invoke() = refreshServerTime(source)
}
