/*
 * Holds the in-memory gift catalogue and decides which gifts get their animations pre-downloaded.
 * The object is its own coroutine scope, backed by MainScope, so any work launched on it runs on
 * the main dispatcher. setupGifts fills gifts and giftsById and calls cacheGift for each animated
 * gift. cacheGift then hands the download to GiftDownloader. The concurrent collections let other
 * threads read while a refresh replaces their contents.
 */
package gift

import android.net.http.HttpResponseCache
import app.main.CurrentUserHelper
import app.observers.LazyLogger
import j9.SvgaCache
import com.database.repository.model.request.Gift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import network.ApiProvider
import org.slf4j.Logger
import cb.BaseRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

object GiftHelper : BaseRepository(), CoroutineScope {
    private val loggerLazy = lazy(LazyLogger(GiftHelper::class.java))
    internal fun getLogger(): Logger = loggerLazy.value
    private val contextHolder = MainScope()
    override val coroutineContext: CoroutineContext
        get() = contextHolder.coroutineContext
    internal var scope: Job? = null
    internal val apiServiceLazy = lazy { ApiProvider.service }
    internal val gifts = CopyOnWriteArrayList<Gift>()
    internal val pendingGifts = CopyOnWriteArrayList<Gift>()
    internal val giftsById = ConcurrentHashMap<Long, Gift>()
    /**
     * Pre-downloads only when an HTTP response cache is installed and the user can afford the
     * gift's price. runCatching swallows any exception. The cached check always uses the SVGA key
     * of the lottie URL. When the gift is not cached, the MP4 is preferred over the lottie URL if
     * one exists.
     */
    internal fun cacheGift(gift: Gift) {
        runCatching {
            val http = HttpResponseCache.getInstalled()
            if (http != null) {
                val url = gift.lottie
                if (CurrentUserHelper.hasEnoughMoney(gift.price)) {
                    val cached = SvgaCache.isCached(SvgaCache.cacheKey(url))
                    getLogger().debug("SVGA cached:" + cached + "  url: " + url)
                    if (!cached) {
                        if (!gift.mp4.isNullOrEmpty()) {
                            getLogger().debug("MP4 cacheing  url: " + gift.mp4)
                            GiftDownloader.cacheMp4(gift)
                        } else {
                            GiftDownloader.cacheLottie(gift)
                        }
                    }
                } else {
                    getLogger().debug("checkMoney  return:" + url)
                }
            }
        }
    }
}
