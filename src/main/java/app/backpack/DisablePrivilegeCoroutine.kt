/*
 * Launches a coroutine in BackpackManager's scope that asks the server to disable a ticket. On
 * success it re-fetches list type; any other response posts isRefreshing false so the loading
 * dialog closes.
 */
package app.backpack

import cb.FlowLaunchers
import app.network.response.ApiSuccessResponse

fun BackpackManager.disableBackpackPrivilege(type: Int, ticketId: Long) {
    FlowLaunchers.launchInScope(this) {
        val response = executeHttp { doDisableBackpackPrivilege(ticketId) }
        if (response is ApiSuccessResponse) {
            refresh(type)
        } else {
            isRefreshing.postValue(false)
        }
    }
}
