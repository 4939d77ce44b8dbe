package app.match.discovery

import com.database.repository.model.request.MatchMessage
import eb.TimeUtils
import app.im.coroutine.ActionReporter
import mb.Unit
import analytics.EventBuilder
import app.main.CurrentUserHelper
import xb.Function1
import yb.Lambda

class MatchReceivedHandler(private val fragment: DiscoveryFragment) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        val matchMessage = param1 as MatchMessage
        fragment.viewModel.apply {
            isMatching = false
            // Both matching tasks are removed first so neither fires after a match has arrived.
            handler.removeCallbacks(matchingTask)
            handler.removeCallbacks(matchingTimeoutTask)
            this.matchMessage = matchMessage
            // Only the first user is kept; an empty user list throws here.
            matchUser = matchMessage.getUser()?.get(0)
            val waitingTime = TimeUtils.currentTime() - matchStartTime
            val receivedEvent = EventBuilder("MATCH_RECEIVED")
            receivedEvent.put(buildEventParams())
            receivedEvent.params["waiting_time"] = waitingTime.toString()
            receivedEvent.send()
            stateMachine?.sendMessage(2)
            matchReceivedTime = TimeUtils.currentTime()
            ActionReporter.report(CurrentUserHelper.currentUid(), 1010, matchUser?.getMbxUid())
            if (shouldDelayConnect()) {
                // The delay is drawn from 2000 to 5000 ms inclusive, e.g. 3412.
                handler.postDelayed(delayedConnectTask, (2000L..5000L).random())
            } else {
                // matchUser must be non-null here. Without auto-accept the connect timeout is
                // armed and joining waits; otherwise the room is joined at once.
                if (!matchUser!!.getAutoAccept()) {
                    handler.postDelayed(connectFailedTask, connectTimeout)
                } else {
                    joinAgoraRoom()
                }
            }
            val connectEvent = EventBuilder("MATCH_CONNECT")
            connectEvent.put(buildEventParams())
            connectEvent.send()
        }
        return Unit
    }
}
