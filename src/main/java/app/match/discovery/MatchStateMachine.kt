/*
 * State machine for the discovery page with five states, starting in DefaultState. Each state
 * reports its enter and exit to the view model as PageTransition values and maps message codes to
 * transitions. The paths are: Default 1 to Matching; Matching 2 to Connecting and 6 to Default;
 * Connecting 3 to InRoom, and 4 or 5 to Matching; InRoom 5 to Matching and 7 to TurnToPc; TurnToPc
 * 8 to Matching and 9 to Default. The init block registers the states, sizes the stacks, pushes
 * the initial chain and queues the start message.
 */
package app.match.discovery

import android.os.Message
import org.slf4j.LoggerFactory
import app.transition.PageTransition
import app.transition.PageTransitionHolder
import w0.StateMachine

class MatchStateMachine(
    private val viewModel: MainDiscoveryViewModel
) : StateMachine() {

    private val logger = LoggerFactory.getLogger(MatchStateMachine::class.java)

    /**
     * These fields must stay above the init block, because Kotlin runs property initializers and
     * init blocks in textual order. Moving init above them would hand addState uninitialized
     * fields.
     */
    private val defaultState = DefaultState()
    private val matchingState = MatchingState()
    private val connectingState = ConnectingState()
    private val inRoomState = InRoomState()
    private val turnToPcState = TurnToPcState()

    init {
        addState(defaultState)
        addState(matchingState)
        addState(connectingState)
        addState(inRoomState)
        addState(turnToPcState)
        val handler = smHandler
        // initialState must be set before the lookup further down that finds the chain to push.
        handler.initialState = defaultState
        // size both state stacks to the deepest state hierarchy
        var maxDepth = 0
        // Depth counts the StateInfo links from a state up to its root, itself included, so a
        // state with one parent gives 2. All states must be added before this pass, since the
        // stacks are sized only here.
        for (stateInfo in handler.stateInfoMap.values) {
            var info: StateMachine.SmHandler.StateInfo? = stateInfo
            var depth = 0
            while (info != null) {
                info = info.parentStateInfo
                depth++
            }
            if (maxDepth < depth) {
                maxDepth = depth
            }
        }
        handler.stateStack = arrayOfNulls<StateMachine.SmHandler.StateInfo>(maxDepth)
        handler.tempStateStack = arrayOfNulls<StateMachine.SmHandler.StateInfo>(maxDepth)
        // push the initial state and its parents, then start the machine
        var current = handler.stateInfoMap[handler.initialState]
        // The chain is collected child first into the temp stack, so for the initial state the
        // count ends equal to its depth.
        handler.tempStateStackCount = 0
        while (current != null) {
            handler.tempStateStack[handler.tempStateStackCount] = current
            current = current.parentStateInfo
            handler.tempStateStackCount++
        }
        // Setting the top index to -1 marks the active stack as empty before the chain is moved
        // in.
        handler.stateStackTopIndex = -1
        handler.moveTempStateStackToStateStack()
        // Message -2 with initObject is put at the front of the queue, ahead of any message
        // already pending.
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(-2, StateMachine.SmHandler.initObject))
    }

    inner class DefaultState : PageTransitionHolder() {

        override fun onEnter() {
            viewModel.onStateTransition(PageTransition.DEFAULT_ENTER)
        }

        /**
         * Returning false marks a message as not handled by this state; only 1 is handled here.
         */
        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                1 -> {
                    transitionTo(matchingState)
                    return true
                }
            }
            return false
        }

        override fun onExit() {
            viewModel.onStateTransition(PageTransition.DEFAULT_EXIT)
        }
    }

    inner class MatchingState : PageTransitionHolder() {

        override fun onEnter() {
            viewModel.onStateTransition(PageTransition.MATCHING_ENTER)
        }

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                2 -> {
                    transitionTo(connectingState)
                    return true
                }
                6 -> {
                    transitionTo(defaultState)
                    return true
                }
            }
            return false
        }

        override fun onExit() {
            viewModel.onStateTransition(PageTransition.MATCHING_EXIT)
        }
    }

    inner class ConnectingState : PageTransitionHolder() {

        override fun onEnter() {
            viewModel.onStateTransition(PageTransition.CONNECTING_ENTER)
        }

        /**
         * Messages 4 and 5 both lead back to MatchingState.
         */
        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                3 -> {
                    transitionTo(inRoomState)
                    return true
                }
                5 -> {
                    transitionTo(matchingState)
                    return true
                }
                4 -> {
                    transitionTo(matchingState)
                    return true
                }
            }
            return false
        }

        override fun onExit() {
            viewModel.onStateTransition(PageTransition.CONNECTING_EXIT)
        }
    }

    inner class InRoomState : PageTransitionHolder() {

        override fun onEnter() {
            viewModel.onStateTransition(PageTransition.IN_ROOM_ENTER)
        }

        /**
         * There is no direct path from here to DefaultState; it goes through TurnToPcState with 7
         * and then 9.
         */
        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                5 -> {
                    transitionTo(matchingState)
                    return true
                }
                7 -> {
                    transitionTo(turnToPcState)
                    return true
                }
            }
            return false
        }

        override fun onExit() {
            viewModel.onStateTransition(PageTransition.IN_ROOM_EXIT)
        }
    }

    inner class TurnToPcState : PageTransitionHolder() {

        override fun onEnter() {
            viewModel.onStateTransition(PageTransition.TURN_TO_PC_ENTER)
        }

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                8 -> {
                    transitionTo(matchingState)
                    return true
                }
                9 -> {
                    transitionTo(defaultState)
                    return true
                }
            }
            return false
        }

        override fun onExit() {
            viewModel.onStateTransition(PageTransition.TURN_TO_PC_EXIT)
        }
    }
}
