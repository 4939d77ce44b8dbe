/*
 * Holds the app's remote feature switches in one shared singleton. refreshAppConfig loads the
 * control map through the product repository, stores it in controlParams and passes it to
 * applySwitches, which rebuilds the tab order and writes flags into other holders. The typed
 * getters read controlParams on every access, so they return defaults until a load succeeds.
 * whenInitialized lets callers wait for the first successful load, and callbacks run on the main
 * dispatcher with their exceptions swallowed. The Agora flag is also persisted to AppPreferences
 * so refreshAppConfig can read it back from there.
 */
package app.main

import androidx.annotation.DrawableRes
import cb.launchInScope
import app.mine.AppInfoLoader
import app.mine.ProductRepository
import app.network.response.ApiSuccessResponse
import cb.simpleParseData
import util.AppPreferences
import com.database.repository.model.request.LoginForceUpdateResponse
import com.database.repository.model.request.ProfileFloatBtn
import com.database.repository.model.request.SwitchParams
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.telvebex.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import java.util.HashMap

object AppConfigHelper: CoroutineScope by MainScope() {
    @JvmStatic
    private val LOG = LoggerFactory.getLogger(AppConfigHelper::class.java)

    /**
     * Created on first use and shared with refreshServerTime, so both requests go through one
     * ProductRepository instance.
     */
    val repositoryLazy = lazy { ProductRepository() }

    /**
     * Tabs in display order, replaced by applySwitches with the list it builds and left empty
     * until a config has been applied.
     */
    var pageOrder: ArrayList<TabItem> = ArrayList()

    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    var agoraLiveEnabled = false
        private set

    /**
     * Null until a successful response carries a control map, and every getter treats null as "use
     * the default".
     */
    var controlParams: HashMap<String, SwitchParams>? = null

    /**
     * Calls back at once with true when a config is already loaded. Otherwise it starts a refresh,
     * which reports true or false when it finishes. Exceptions thrown by the callback are
     * swallowed.
     */
    fun whenInitialized(call: (Boolean) -> Unit) {
        if (initialized) runCatching { call(true) }
        else refreshAppConfig(call)
    }


    /**
     * Each of these counters parses the switch's value as an Int. A missing switch or map gives 0,
     * while a non-numeric value makes toInt throw.
     */
    val cardChargeWaylay: Int
        get() = controlParams?.get("CARD_LIKE_NUMBER_CHARGE_WAYLAY")?.let { it.confVal.asString.toInt() } ?: 0

    val chatChargeWaylay: Int
        get() = controlParams?.get("CHAT_NUMBER_CHARGE_WAYLAY")?.let { it.confVal.asString.toInt() } ?: 0

    val flowChargeWaylay: Int
        get() = controlParams?.get("FLOW_NUMBER_CHARGE_WAYLAY")?.let { it.confVal.asString.toInt() } ?: 0

    val praiseGuidance: Int
        get() = controlParams?.get("PRAISE_GUIDANCE")?.let { it.confVal.asString.toInt() } ?: 0

    /**
     * Only switches of type 2 carry a JSON object here. Other types give null, as does a missing
     * switch.
     */
    val profileFloatBtn: ProfileFloatBtn?
        get() = controlParams?.get("PROFILE_FLOAT_BUTTON")
            ?.takeIf { it.type == 2 }
            ?.let { Gson().fromJson(it.confVal, ProfileFloatBtn::class.java) }

    // the switch value is given in seconds
    val rvcShowExitDelayMillis: Long
        get() = controlParams?.get("RVC_SHOW_EXIT_DELAY_SECONDS")?.let { it.confVal.asString.toInt() * 1000L } ?: 3000L

    /**
     * Picks the icon map by the stored USE_RAMADAN_SKIN value: 0 selects the default set and any
     * other value the _v2 set, so "hot" with value 1 gives selector_tab_hot_v2. A name found in
     * neither map falls back to selector_tab_home.
     */
    @DrawableRes
    fun getTabIcon(name: String) = if (AppPreferences.getInstance().getInt("USE_RAMADAN_SKIN") == 0) {
        tabIconsDefault
    } else {
        tabIconsRamadan
    }[name] ?: R.drawable.selector_tab_home

    /**
     * Parsed the same way as profileFloatBtn: type 2 only, with confVal deserialised by Gson.
     */
    val loginForceUpdate: LoginForceUpdateResponse?
        get() = controlParams?.get("LOGIN_FORCE_UPDATE")
            ?.takeIf { it.type == 2 }
            ?.let { Gson().fromJson(it.confVal, LoginForceUpdateResponse::class.java) }

    /**
     * Loads the config in a coroutine and reports the outcome through call. The Agora flag at the
     * end is read from preferences outside the coroutine, so it holds the value stored by an
     * earlier applySwitches.
     */
    fun refreshAppConfig(call: (Boolean) -> Unit) {
        launchInScope {  //全量 SwitchParams init
            val repo = repositoryLazy.value
            val resource = repo.execute(AppInfoLoader(repo)::load)
            LOG.debug(resource.toString())
            when (resource) {
                is ApiSuccessResponse -> {
                    // A response without a control map leaves controlParams null and skips
                    // applySwitches, yet still counts as initialized.
                    controlParams = resource.response.control?.also(::applySwitches)
                    initialized = true
                    // The callback is moved to the main dispatcher and wrapped in runCatching, so
                    // a throwing caller cannot cancel the load.
                    withContext(Dispatchers.Main) {
                        runCatching { call(true) }
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        runCatching { call(false) }
                    }
                    LOG.debug("else")
                }
            }


            // simpleParseData handles the same response again: its onSuccess branch assigns
            // controlParams and the initialized flag, and its error branch logs the message.
            resource.simpleParseData {
                onSuccess {
                    controlParams = it.control?.also(::applySwitches)
                    initialized = true
                    LOG.debug(it.control.toString())
                }
                onError = {
                    LOG.debug(it.message)
                }
            }
        }
        agoraLiveEnabled = AppPreferences.getInstance().getBoolean("AGORA_LIVE_BROADCASTING_ENABLE", false)
    }


    // config feature switches here
    private fun applySwitches(switches: HashMap<String, SwitchParams>) {
        switches.forEach { (name, params) ->
            LOG.info("-------------------------------------------")
            LOG.debug(name)
            LOG.debug(params.toString())
        }


        // Home layouts come first: Hot when RVC_PAGE_IS_SHOW succeeds, then Waterfall when
        // WATERFALL_FALL_PAGE_IS_SHOW does, with layoutCount counting how many were added.
        val pages = arrayListOf<TabItem>()
        val rvcPageShow = switches["RVC_PAGE_IS_SHOW"]
        var layoutCount = 0
        if (rvcPageShow != null && rvcPageShow.isSuccess) {
            pages.add(HotTab)
            layoutCount++
        }
        val waterfallFallShow = switches["WATERFALL_FALL_PAGE_IS_SHOW"]
        if (waterfallFallShow != null && waterfallFallShow.isSuccess) {
            pages.add(WaterfallTab)
            layoutCount++
        }

        // customize home page
        // only if two layouts of home page are shown at the same time, we can set which page shows first
        if (layoutCount > 1) {
            // With both layouts present, INDEX_INDEX_SHOW moves the chosen one to the front, so
            // [Hot, Waterfall] with value "waterfall" becomes [Waterfall, Hot]. Any other value
            // keeps the order.
            switches["INDEX_INDEX_SHOW"]?.let { index ->
                when (index.confVal.asString) {
                    "waterfall" -> WaterfallTab.also {
                        pages.remove(it)
                        pages.add(0, it)
                    }
                    "rvc" -> HotTab.also {
                        pages.remove(it)
                        pages.add(0, it)
                    }
                }
            }
        }

        // Message, Store and Me always follow the home layouts, so the list ends with three to
        // five tabs.
        pages.add(MessageTab)
        pages.add(StoreTab)
        pages.add(MeTab)

        val waterfallNewListShow = switches["WATERFALL_NEW_LIST_PAGE_IS_SHOW"]
        if (waterfallNewListShow != null && waterfallNewListShow.isSuccess) {
            // Gives the waterfall tab two title strings, popular and new.
            WaterfallTab.titleRes =
                arrayListOf(R.string.string_popular, R.string.string_new)
        }

        val messageLikeMeShow = switches["MESSAGE_LIKE_ME_IS_SHOW"]
        if (messageLikeMeShow != null && messageLikeMeShow.isSuccess) {
            MessageTab.isSeen = true
        }
        if (pages.size > 2) {
            pageOrder = pages
        }

        switches["WATERFALL_QUICK_BUTTON"]?.let {
            // The value must be a JSON object with an integer CONV field, and anything else throws
            // here.
            WaterfallTab.convQuickButton = it.confVal.asJsonObject.get("CONV").asInt
        }

        switches["NEW_WATERFALL_QUICK_BUTTON"]?.let {
            WaterfallTab.platform = it.confVal.asString
        }

        switches["MESSAGE_SEND_MESSAGE_IS_PAID"]?.run {
            MessageSettingsHolder.MessageSettings.MESSAGE_SEND_PAID = isSuccess
        }

        switches["MESSAGE_IS_GIVE_FREE_MESSAGE"]?.run {
            MessageSettingsHolder.MessageSettings.MESSAGE_IS_GIVE_FREE_MESSAGE = isSuccess
        }

        switches["MESSAGE_FREE_MESSAGE_NUM"]?.let {
            MessageSettingsHolder.MessageSettings.MESSAGE_FREE_MESSAGE_NUM = it.confVal.asString.toInt()
        }

        // A missing switch turns the feature off, and the result is persisted so refreshAppConfig
        // can read it back from preferences.
        agoraLiveEnabled = switches["AGORA_LIVE_BROADCASTING_ENABLE"]?.isSuccess ?: false
        AppPreferences.getInstance().putBoolean(
            "AGORA_LIVE_BROADCASTING_ENABLE",
            agoraLiveEnabled
        )

        switches["IN_REVIEW_VERSION"]?.let {
            // The switch value is read as a JSON boolean.
            FlagHolder.Flags.enabled = it.confVal.asBoolean
        }

        switches["SALES_PROMOTION_ALERT"]?.let {
            val list = arrayListOf<Int?>()
            try {
                // A value that is not a JSON array fails this cast inside the try and leaves the
                // list empty.
                for (dv in it.confVal as JsonArray) {
                    list.add(dv.asInt)
                }
            } catch (e: Exception) {
                // a malformed value keeps the entries parsed so far
            }
            PendingItems.Defaults.let {
                it.items = list
            }
        }

    }

    /**
     * Maps tab names to drawable selectors, and getTabIcon chooses between this map and the _v2
     * map below.
     */
    val tabIconsDefault = mapOf(
        "swipe" to R.drawable.selector_tab_card,
        "waterfall" to R.drawable.selector_tab_home,
        "message" to R.drawable.selector_tab_message,
        "me" to R.drawable.selector_tab_me,
        "hot" to R.drawable.selector_tab_hot,
        "store" to R.drawable.selector_tab_store
    )
    val tabIconsRamadan = mapOf(
        "swipe" to R.drawable.selector_tab_card_v2,
        "waterfall" to R.drawable.selector_tab_home_v2,
        "message" to R.drawable.selector_tab_message_v2,
        "me" to R.drawable.selector_tab_me_v2,
        "hot" to R.drawable.selector_tab_hot_v2,
        "store" to R.drawable.selector_tab_store_v2
    )

}
