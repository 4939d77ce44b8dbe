/*
 * Holds, for the whole process, the free-match count and card image URLs. loadFreeMatchInfo fills
 * them through FreeMatchInitializer, and the dialog reads them. hasFreeMatches is true only when
 * the count is positive and the current user has not paid.
 */
package app.match.discovery

import app.main.CurrentUserHelper
import cb.BaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import network.ApiProvider
import kotlin.coroutines.CoroutineContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Suppress("MemberVisibilityCanBePrivate")
class FreeMatchHelper : BaseRepository(), CoroutineScope {
    companion object {
        /**
         * The synchronized lazy creates at most one instance, even when threads race on first
         * access.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FreeMatchHelper() }
        fun getInstance(): FreeMatchHelper = instance.value
    }

    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    val logger: Logger = LoggerFactory.getLogger(FreeMatchHelper::class.java)

    val repository by lazy { ApiProvider.service }

    /**
     * Stays 0 until a successful load, so hasFreeMatches returns false before then.
     */
    var times = 0

    var images: ArrayList<String> = ArrayList()

    fun hasFreeMatches(): Boolean {
        return times > 0 && !CurrentUserHelper.hasPaid()
    }

    suspend fun loadFreeMatchInfo() = FreeMatchInitializer(this).initialize()
}
