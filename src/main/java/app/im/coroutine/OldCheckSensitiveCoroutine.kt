package app.im.coroutine

import com.database.repository.model.body.CheckSensitiveTextRequest

/**
 * Takes a CheckSensitiveTextRequest body; apiService exceptions are not caught here.
 */
suspend fun TIMMessager.oldCheckSensitive(cb: CheckSensitiveTextRequest) =
    apiService.oldCheckSensitive(cb)
