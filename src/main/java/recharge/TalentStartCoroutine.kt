/*
 * Reports a failed web payment for the given order number, sending the current user's token
 * through the helper's executeHttp; the result is ignored.
 */
package recharge

import app.main.CurrentUserHelper
import com.database.repository.model.body.PayFiledRequest
import network.ApiProvider

internal class TalentStartCoroutine(
    private val orderNo: String,
    private val helper: WebRechargeHelper
) : suspend () -> Unit {
    override suspend fun invoke() {
            val userToken = CurrentUserHelper.currentToken.toString()
                val data = PayFiledRequest(userToken, "web", orderNo)
                helper.executeHttp {
                    ApiProvider.service.payFailed(data)
                }
    }
}
