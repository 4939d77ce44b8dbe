/*
 * Wraps a logout call as a suspend function. Invoking it sends a BaseRequest carrying requestUser
 * through the settings repository.
 */
package settings

import com.database.repository.model.body.BaseRequest
import login.LogOutCoroutine

class LogoutSuspendLambda(
    val viewModel: SettingViewModel,
    val requestUser: String?
) {
    suspend operator fun invoke() {
        viewModel.repository.executeHttp(LogOutCoroutine(viewModel.repository, BaseRequest(requestUser), null))
    }
}
