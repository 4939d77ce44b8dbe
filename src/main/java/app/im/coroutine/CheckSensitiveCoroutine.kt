/*
 * Forwards a message send request to the API's checkSensitive call.
 */
package app.im.coroutine

import com.database.repository.model.body.NewMessageSendRequest

suspend fun TIMMessager.checkSensitive(cb: NewMessageSendRequest) = apiService.checkSensitive(cb)
