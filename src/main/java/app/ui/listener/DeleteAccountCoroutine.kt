package app.ui.listener

import com.database.repository.model.body.ScheduleDeleteAccountReq
import login.DeleteAccountCoroutine

suspend fun DeleteAccountViewModel.deleteAccountCoroutine(api: ScheduleDeleteAccountReq): Any? {
    // Reading value creates the LoginRepository on first use only.
    val repo = apiService.value
    return repo.executeHttp(DeleteAccountCoroutine(repo, api))
}
