/*
 * Handles the start-of-match call. On success it records the start time, sends a MATCH_SUCCESS
 * event, syncs the coin balance from the response and starts the call timeout. An API failure
 * exits connecting with client_error, and any other result moves the state machine to state 4.
 */
package app.match.discovery

import com.database.repository.model.body.StartOfMatchRequest
import com.database.repository.model.request.StartOfMatchResponse
import analytics.EventBuilder
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.main.CurrentUserHelper
import util.TimeUtils

suspend fun MainDiscoveryViewModel.startOfMatch(body: StartOfMatchRequest?) {
    // body must be non-null; the !! throws before any request is sent.
    val result = repository.executeHttp(StartOfMatchSuspend(body!!, repository))
    if (result is ApiSuccessResponse<*>) {
        // If the match user was cleared while the request was in flight, all success handling
        // stops here.
        if (matchUser == null) return
        matchStartTime = TimeUtils.now()
        val map = buildEventParams()
        map.put(
            "connect_time",
            (TimeUtils.now() - lastMatchedUid).toString()
        )
        val currentUser = CurrentUserHelper.currentUser
        if (currentUser != null && currentUser.isLessOneDayCreate()) {
            map.put("sign_up", "d1")
        }
        EventBuilder.factory.create("MATCH_SUCCESS").apply {
            putAll(map)
        }.send()
        val response = result.response as StartOfMatchResponse
        // Updates the stored balance only when the server value differs.
        if (response.money != CurrentUserHelper.getMoney()) {
            CurrentUserHelper.updateMoney(response.money, false)
        }
        if (!isFakeMatchUser()) {
            // Talent users get pcLimitMs, female users get femaleTimeLimitMs and all others get
            // maleTimeLimitMs; fake matches start no timer.
            val time = if (matchUser?.isTalent == true) {
                pcLimitMs
            } else if (matchUser?.gender == "F") {
                femaleTimeLimitMs
            } else {
                maleTimeLimitMs
            }
            startTimeoutTimer(this, time)
        }
        if (isRvcGuideMomentoMatch()) {
            // Each successful guide match uses up one free-match count.
            FreeMatchHelper.getInstance().times--
        }
    } else if (result is ApiFailedResponse<*>) {
        exitConnecting("client_error")
    } else {
        stateMachine?.onState(4)
    }
}
