/*
 * Fetches the banners section of the account-info response, parses it into a HomeTabConfig and
 * records whether banners are switched on. initialize sends the request through executeHttp, then
 * stores the parsed result in config and derives bannersEnabled from matchTab.bannerUrl. When
 * banners are enabled it posts a BannersEnabledEvent on the default event bus, and only then hands
 * the config to the callback. One shared instance is reached through the companion.
 */
package app.banner

import app.telvebex.android.network.ApiService
import com.database.repository.model.body.GetAccountInfoRequest
import app.network.response.ApiSuccessResponse
import event.BannersEnabledEvent
import util.JsonUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import n.HomeTabConfig
import network.ApiProvider
import org.slf4j.LoggerFactory
import cb.BaseRepository
import app.main.CurrentUserHelper

/**
 * BannersConfigHelper
 *
 * banners 配置管理工具类（单例）。
 *
 * + 负责从账户信息接口返回的数据中解析 banners 配置数据
 *
 * + 管理 banners 开关状态
 */
class BannersConfigHelper : BaseRepository(), CoroutineScope {
    /**
     * Holds the last successfully parsed config. It stays null until an initialize call parses
     * successfully, and each later success overwrites it.
     */
    @JvmField
    var config: HomeTabConfig? = null
    /**
     * Main-thread scope that backs coroutineContext, so coroutines launched from this helper run
     * on the main dispatcher.
     */
    private val scopeContext = MainScope()
    private val logger = LoggerFactory.getLogger(BannersConfigHelper::class.java)

    /**
     * banners 是否启用（banner 链接非空时启用）
     */

    @JvmField
    var bannersEnabled: Boolean = false

    private val apiService: ApiService by lazy {
        ApiProvider.service
    }

    /**
     * 初始化 banners 配置数据（从API获取）
     */
    suspend fun initialize(callback: (HomeTabConfig?) -> Unit) {
        // Asks the account-info endpoint for the banners field only, authenticated with the
        // current user's token.
        val result = executeHttp {
            val signBody = GetAccountInfoRequest().apply {
                token = CurrentUserHelper.currentToken
                fields = mutableListOf("banners")
            }
            apiService.getAccountInfo(signBody)
        }
        if (result is ApiSuccessResponse) {
            try {
                // The banners JSON element is serialized back to a string and parsed again so that
                // it maps onto HomeTabConfig.
                val jsonObject = result.response.get("banners")
                // 解析 banners 字段（JSON 格式）
                config = JsonUtils.fromJson(
                    JsonUtils.toJson(jsonObject),
                    HomeTabConfig::class.java
                )
                val bannerUrlVal = config?.matchTab?.bannerUrl
                // Example: a null or empty bannerUrl gives false, and any non-empty URL gives
                // true.
                bannersEnabled = (bannerUrlVal != null && bannerUrlVal.isNotEmpty())
                if (bannersEnabled) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(BannersEnabledEvent())
                }
                // The callback runs only after a successful parse. On a failed request or a parse
                // exception it is not called, and only a log line is written.
                callback.invoke(config)
            } catch (e: Exception) {
                logger.error("parse banners config error", e)
            }
        } else {
            logger.error("getAccountInfo error")
        }
    }

    companion object {
        /**
         * Created on first access under a lock, so concurrent callers all share one instance.
         */
        val instance: BannersConfigHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BannersConfigHelper()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scopeContext.coroutineContext
}
