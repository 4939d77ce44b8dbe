package settings

import app.main.CurrentUserHelper
import app.profile.unlock.BlackListCoroutine
import com.database.repository.model.body.BaseRequest

internal suspend fun BlackListViewModel.loadBlackList() = BaseRequest(CurrentUserHelper.currentToken)
    .let { request ->
        val profileRepository = repository.value
        // The token is attached to the request before it goes to executeHttp.
        profileRepository.attachToken(request)
        profileRepository.executeHttp(BlackListCoroutine(profileRepository, request, null))
    }
