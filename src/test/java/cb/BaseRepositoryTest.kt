/*
 * Feeds BaseRepository.executeHttp canned ApiResponse values and thrown exceptions. It checks
 * which ApiResponse subclass each one becomes, and when a ReloginEvent is posted on the default
 * EventBus. The run helper blocks until the call finishes, so each result is checked
 * synchronously. The relogin test changes CurrentUserHelper.currentToken before and inside
 * replies. It shows that code 3 posts the event only while a non-null token stays unchanged during
 * the call.
 */
package cb

import android.app.Application
import app.main.CurrentUserHelper
import app.network.response.ApiEmptyResponse
import app.network.response.ApiErrorResponse
import app.network.response.ApiFailedResponse
import app.network.response.ApiResponse
import app.network.response.ApiSuccessResponse
import event.ReloginEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRepositoryTest {

    /**
     * Counts the ReloginEvents delivered to it. The test registers it and must unregister it, so
     * the default bus keeps no stale subscriber.
     */
    class ReloginCounter {
        var count = 0

        @Subscribe
        fun onRelogin(event: ReloginEvent) {
            count++
        }
    }

    private val repository = BaseRepository()

    /**
     * runBlocking waits for the suspending executeHttp to finish. The reply lambda runs inside it,
     * so a throw there takes executeHttp's error path.
     */
    private fun <T> run(reply: () -> ApiResponse<T>) = runBlocking { repository.executeHttp { reply() } }

    @Test
    fun repliesBecomeSuccessEmptyFailedOrError() {
        // resultCode 0 with data gives success. A null data value or an empty list with code 0
        // both count as empty.
        val success = run { ApiResponse(data = "user", resultCode = 0) }
        assertEquals("user", (success as ApiSuccessResponse).response)
        assertTrue(run { ApiResponse<String>(resultCode = 0) } is ApiEmptyResponse)
        assertTrue(run { ApiResponse(data = emptyList<String>(), resultCode = 0) } is ApiEmptyResponse)
        // A non-zero code that is not handled specially becomes a failure carrying that code, for
        // example 14 as errorCode.
        val failed = run { ApiResponse<String>(resultCode = 14, msg = "no coins") }
        assertEquals(14, (failed as ApiFailedResponse).errorCode)
        // An exception from the reply is returned as an error response and does not propagate.
        assertTrue(run<String> { throw IllegalStateException("down") } is ApiErrorResponse)
    }

    @Test
    fun code3AlsoPostsRelogin() {
        val counter = ReloginCounter()
        EventBus.getDefault().register(counter)
        try {
            CurrentUserHelper.currentToken = "old"
            // Code 3 with the token unchanged posts once, and code 5 fails without posting, so the
            // count is exactly 1.
            assertTrue(run { ApiResponse<String>(resultCode = 3) } is ApiFailedResponse)
            assertTrue(run { ApiResponse<String>(resultCode = 5) } is ApiFailedResponse)
            assertEquals(1, counter.count)
            // Sent before login, or answered after a new session began: that session stays.
            assertTrue(run { CurrentUserHelper.currentToken = "new"; ApiResponse<String>(resultCode = 3) } is ApiFailedResponse)
            // With no token set, code 3 still fails but posts nothing, so the count stays at 1.
            CurrentUserHelper.currentToken = null
            assertTrue(run { ApiResponse<String>(resultCode = 3) } is ApiFailedResponse)
            assertEquals(1, counter.count)
        } finally {
            // Reset in finally, so a failed assertion leaves no token or subscriber behind for
            // later tests in the same process.
            CurrentUserHelper.currentToken = null
            EventBus.getDefault().unregister(counter)
        }
    }
}
