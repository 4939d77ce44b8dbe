package app.im.coroutine

import app.main.CurrentUserHelper
import com.database.repository.model.body.BaseRequest

/**
 * Reads CurrentUserHelper.currentToken when called, so a refreshed token is used.
 */
suspend fun TIMMessager.getNewImToken() =
    this.apiService.getNewImToken(BaseRequest(CurrentUserHelper.currentToken))
