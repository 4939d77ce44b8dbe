/*
 * Handles a received match. It stops the pending request and timeout-toast tasks, then stores the
 * message and its first user. It logs MATCH_RECEIVED with the waiting time and advances the state
 * machine. It then starts the momento countdown after a random 2000 to 5000 ms, posts the
 * connect-failure timer, or joins the room, and finally logs MATCH_CONNECT.
 */
package app.match.discovery

import com.database.repository.model.request.MatchMessage
import util.TimeUtils
import app.im.coroutine.TIMMessager
import analytics.EventBuilder
import app.main.CurrentUserHelper
import kotlin.jvm.internal.Lambda

class MatchReceivedHandler(private val fragment: DiscoveryFragment) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        val matchMessage = param1 as MatchMessage
        fragment.viewModel.apply {
            requestInFlight = false
            handler.removeCallbacks(sendRequestTask)
            handler.removeCallbacks(timeoutToastTask)
            this.matchMessage = matchMessage
            matchUser = matchMessage.user?.get(0)
            // The waiting time is in TimeUtils.now() units: a start of 1000 and a now of 4500 give
            // "3500".
            val waitingTime = TimeUtils.now() - matchStartTime
            val receivedEvent = EventBuilder("MATCH_RECEIVED")
            receivedEvent.putAll(buildEventParams())
            receivedEvent.params["waiting_time"] = waitingTime.toString()
            receivedEvent.send()
            // In MatchStateMachine, message 2 moves MatchingState to ConnectingState; no other
            // state handles it.
            stateMachine?.sendMessage(2)
            lastMatchedUid = TimeUtils.now()
            TIMMessager.sendVideoRoomCommand(CurrentUserHelper.getUid(), 1010, matchUser?.mbxUid)
            if (isMomentoMatch()) {
                handler.postDelayed(countdownRunnable, (2000L..5000L).random())
            } else {
                // The timer posted here is removed by AutoAcceptHandler.
                if (!matchUser!!.autoAccept) {
                    handler.postDelayed(connectFailedTask, connectRetryMs)
                } else {
                    joinAgoraRoom()
                }
            }
            val connectEvent = EventBuilder("MATCH_CONNECT")
            connectEvent.putAll(buildEventParams())
            connectEvent.send()
        }
        return Unit
    }
}
