/*
 * Sends an account-info request with the current token, asking only for gift_config and
 * gift_version.
 */
package gift

import app.main.CurrentUserHelper
import com.database.repository.model.body.GetAccountInfoRequest

internal suspend fun GiftHelper.requestGift() = run {
    val info = GetAccountInfoRequest()
    info.token = CurrentUserHelper.currentToken
    info.setFields(listOf("gift_config", "gift_version"))
    apiServiceLazy.value.getAccountInfo(info)
}
