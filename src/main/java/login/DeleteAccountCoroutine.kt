package login

import com.database.repository.model.body.ScheduleDeleteAccountReq

/**
 * Schedules account deletion through the API and returns the response as is.
 */
suspend fun deleteAccount(
    loginRepository: LoginRepository,
    request: ScheduleDeleteAccountReq
): Any? {
    return loginRepository.apiService.scheduleDeleteAccount(request)
}
