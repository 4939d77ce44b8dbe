/*
 * Loads a user by id from the server, stores it in an optional ObjectBox box and passes it on to
 * ConversationService. Both public entry points run in the object's MainScope, and getUserCache
 * falls back to the same fetch path as getUser when the cached user is missing or inactive. Every
 * path ends by calling the callback on the main dispatcher, with null when no user was found.
 */
package app.system

import app.main.CurrentUserHelper
import app.network.response.ApiSuccessResponse
import app.telvebex.android.network.ApiService
import cb.BaseRepository
import cb.launchInScope
import io.objectbox.Box
import com.database.repository.model.body.GetOtherInformationRequest
import com.database.repository.model.request.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import network.ApiProvider

object UserService : BaseRepository(), CoroutineScope {

    private val apiService by lazy { ApiProvider.service }
    /**
     * While this is null, cache reads yield null and writes are skipped, so getUserCache always
     * goes to the server.
     */
    var userCache: Box<User>? = null

    private val scope = MainScope()
    override val coroutineContext get() = scope.coroutineContext

    fun getUser(userId: Long, callback: (User?) -> Unit) {
        launchInScope {
            fetchUser(userId, callback)
        }
    }

    private suspend fun fetchUser(userId: Long, callback: (User?) -> Unit) {
        val request = GetOtherInformationRequest.simpleBuild(userId, CurrentUserHelper.currentToken)
        val response = executeHttp { apiService.getUsers(request) }
        // Only the first user of a successful response is used; a failed response or an empty list
        // gives null.
        val user = if (response is ApiSuccessResponse) response.response.users.firstOrNull() else null
        if (user != null) {
            // A failure while stamping, storing or forwarding the user is swallowed, so the
            // callback still receives the fetched user.
            runCatching {
                user.updateLastUpdateTime()
                userCache?.put(user)
                ConversationService.updateUser(user)
            }
        }
        withContext(Dispatchers.Main) { callback(user) }
    }

    // Answers from the cache while the cached user is still active, otherwise loads it from the server.
    fun getUserCache(userId: Long, callback: (User?) -> Unit) = launchInScope {
        // A cache read that throws counts as a miss.
        val user = runCatching { userCache?.get(userId) }.getOrNull()
        if (user != null && user.isActive) {
            withContext(Dispatchers.Main) { callback(user) }
        } else {
            fetchUser(userId, callback)
        }
    }
}
