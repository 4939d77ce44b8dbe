/*
 * Holds the signed-in user's session in a process-wide singleton and spreads login, refresh and
 * logout to analytics, storage, messaging, billing and gift subsystems. login does the full
 * session setup and calls storeUser. storeUser sets currentUser, currentToken and the logged-in
 * flag, then persists the user. refreshUser fetches the profile with the current token and passes
 * it to login or storeUser. updateMoney changes the balance, posts it to every LiveData handed out
 * by registerLiveData, and stores the user again. logout clears the same state; it also runs when
 * EventBus delivers a ReloginEvent on the main thread.
 */
package app.main

import analytics.AppLogManager
import analytics.DwhUserReporter
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cb.FlowLaunchers
import gift.GiftHelper
import gift.setupGifts
import app.im.coroutine.TIMMessager
import app.match.discovery.FreeMatchHelper
import app.mine.ProductRepository
import app.model.request.AppInfoRequest
import app.network.response.ApiSuccessResponse
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.billing.AllProductsHelper
import app.telvebex.android.subassembly.billing.FirstRechargeManager
import app.telvebex.android.subassembly.billing.AllProductsRepository
import app.telvebex.android.subassembly.billing.PurchaseHelper
import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import language.initializeLanguageFilters
import language.loadWaterfallFilters
import recharge.WebRechargeHelper
import app.system.ConversationService
import app.system.UserService
import util.AppPreferences
import util.JsonUtils
import videocall.PcMomentoManager
import com.appsflyer.AppsFlyerLib
import com.database.repository.DataBaseAppContext
import com.database.repository.db.ObjectBox
import com.database.repository.model.body.PaidRetentionActionReq
import com.database.repository.model.request.Conversation
import com.database.repository.model.request.MineUser
import com.database.repository.model.request.User
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lanrario.datawarehouse.DwhConfig
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import event.ReloginEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
object CurrentUserHelper : CoroutineScope by MainScope() {

    /**
     * Null while nobody is signed in; getMoney, getUid and hasPaid then fall back to 0, 0 and
     * false.
     */
    @JvmField
    var currentUser: MineUser? = null
    /**
     * Copied from user.token by storeUser. refreshUser asserts it is non-null, so refreshUser must
     * run only after a user has been stored.
     */
    @JvmField
    var currentToken: String? = null
    private var logger: Logger = LoggerFactory.getLogger(CurrentUserHelper::class.java)
    /**
     * Created on first use and shared by every request this object makes.
     */
    private val userRepository: ProductRepository by lazy {
        ProductRepository()
    }

    /**
     * Set to true only in storeUser and to false only in logout. The atomic type lets other
     * threads read it without locking.
     */
    private var loggedIn = AtomicBoolean(false)

    fun isLoggedIn(): Boolean {
        return loggedIn.get()
    }

    /**
     * Weak keys let an entry disappear once its owner key is no longer reachable elsewhere. Each
     * key holds one LiveData, so registering the same key again replaces the old one.
     */
    private val pool = WeakHashMap<Any, MutableLiveData<Pair<Boolean, Int>>>()

    fun login(user: MineUser) {
        DataBaseAppContext.login(user.uid)
        AppLogManager.getInstance().setUserProperties(user)
        DwhUserReporter.getInstance().reportUser(user)
        val uid = user.uid
        FirebaseAnalytics.getInstance(JoinApplication.instance!!).setUserId(uid.toString())
        AppsFlyerLib.getInstance().setCustomerUserId(uid.toString())
        // ObjectBox.setup must run before the getUserStore calls further down, which bind the
        // per-user boxes.
        DwhConfig.startDwhThread()
        ObjectBox.setup()
        val token = user.token
        // With no token the app-info request is skipped entirely. The rest of the login still
        // runs.
        if (token != null) {
            FlowLaunchers.launchInScope(this) {
                val userRepository = getUserRepository()
                val request = AppInfoRequest().apply {
                    this.token = token
                    language = Locale.getDefault().toLanguageTag()
                    setPaSource(AppPreferences.getInstance().getString("DEEP_LINK_PA_SOURCE") ?: "")
                    setPaCampaign(AppPreferences.getInstance().getString("DEEP_LINK_CAMPAIGN") ?: "")
                }
                val result = userRepository.executeHttp {
                    userRepository.getAppInfoV2(request)
                }
                // Only the PA source key is removed on success; the campaign key stays in
                // preferences.
                if (result is ApiSuccessResponse) {
                    AppPreferences.getInstance().remove("DEEP_LINK_PA_SOURCE")
                }
            }
        }

        storeUser(user)
        val freeMatchHelper = FreeMatchHelper.getInstance()
        FlowLaunchers.launchInScope(freeMatchHelper) {
            freeMatchHelper.loadFreeMatchInfo()
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                logger.debug("FirebaseMessaging token received")
            }
        }

        // Rebinds the caches to the new user's store and empties them, so conversations cached for
        // a previous user are not shown to this one.
        UserService.userCache = ObjectBox.getUserStore().boxFor(User::class.java)
        ConversationService.conversationBox = ObjectBox.getUserStore().boxFor(Conversation::class.java)
        ConversationService.conversationCache.clear()
        ConversationService.userCache.clear()
        ConversationService.conversations.clear()
        // Stops a sync still running for the previous session before the messaging login starts a
        // new one.
        val syncJob = ConversationService.syncJob
        if (syncJob != null && syncJob.isActive) {
            syncJob.cancel()
        }
        TIMMessager.login()
        val languageFilter = LanguageFilterViewModel.getInstance()
        FlowLaunchers.launchInScope(languageFilter) { languageFilter.initializeLanguageFilters() }
        FlowLaunchers.launchInScope(languageFilter) { languageFilter.loadWaterfallFilters() }
        // Cancels an unfinished gift setup before starting a new one. The new job is kept in
        // GiftHelper.scope, which updateMoney checks before prefetching gifts.
        val giftSetupJob = GiftHelper.scope
        if (giftSetupJob != null && giftSetupJob.isActive) {
            giftSetupJob.cancel()
        }
        GiftHelper.scope = FlowLaunchers.launchInScope(GiftHelper) { GiftHelper.setupGifts() }
        PurchaseHelper.getInstance().setUser(user)

        // Drop the cached products when a different user logs in
        val productsLoader = AllProductsHelper.instance
        val loadedUser = productsLoader.user
        if (loadedUser != null && loadedUser.uid != user.uid) {
            productsLoader.user = null
            productsLoader.productsById.clear()
            productsLoader.products = null
            productsLoader.state = AllProductsRepository.State.NULL
        }
        // Runs on every login, whether or not the cache was just dropped, so products are
        // requested again for this user.
        productsLoader.user = user
        productsLoader.tryLoadRemote()
        FirstRechargeManager.instance.fetchProduct()
    }

    /**
     * Registration happens when the object is first touched, so a ReloginEvent posted before that
     * is not received here.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /** A request was answered code 3 (see BaseRepository): the stored session is dead, so the next login starts anew. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloginEvent(event: ReloginEvent) {
        logout()
    }

    /**
     * Clears the in-memory session and the preference keys that storeUser writes, then resets
     * billing, first-recharge, reporting and push-download state.
     */
    fun logout() {
        loggedIn.set(false)
        currentUser = null
        currentToken = null
        // Both callbacks are empty, so the result of the IM logout has no effect here.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(TIMMessager.advancedMsgListener)
        ConversationService.syncJob?.cancel()
        ConversationService.conversationCache.clear()
        AppPreferences.getInstance().remove("CURRENT_USER_TOKEN")
        AppPreferences.getInstance().remove("CURRENT_USER")

        PurchaseHelper.getInstance().setUser(null)
        val productsLoader = AllProductsHelper.instance
        productsLoader.user = null
        productsLoader.productsById.clear()
        productsLoader.products = null
        productsLoader.state = AllProductsRepository.State.NULL
        val rechargeManager = FirstRechargeManager.instance
        rechargeManager.timer?.cancel()
        rechargeManager.timer = null
        rechargeManager.listeners.clear()
        rechargeManager.product = null
        DwhConfig.exitDwhThread()
        val webRechargeHelper = WebRechargeHelper.instance
        // Launched in the helper's own scope, so clearing its state may finish after logout has
        // returned.
        FlowLaunchers.launchInScope(webRechargeHelper) {
            WebRechargeHelper.clearState(webRechargeHelper)
        }
        PcMomentoManager.logger.debug("clearPush")
        PcMomentoManager.pendingDownloads.clear()
        PcMomentoManager.lastTimestamp = 0L
    }

    /**
     * Fetches the profile with currentToken. If isLogIn is true it runs the full login, which
     * itself calls storeUser; otherwise it only stores the user. block then gets true on success
     * and false for any other response.
     */
    suspend fun refreshUser(isLogIn: Boolean, block: suspend (Boolean) -> Unit) {
        val userRepository = getUserRepository()
        val token = currentToken!!
        val result = userRepository.executeHttp {
            userRepository.getMyInformation(token)
        }
        if (result is ApiSuccessResponse) {
            logger.debug("userRepository ${result.response!!.user}")
            if (isLogIn) login(result.response!!.user) else storeUser(result.response!!.user)
            block.invoke(true)
        } else {
            block.invoke(false)
        }
    }


    /**
     * Each call makes a fresh LiveData. updateMoney later posts (isRefresh, money) pairs to it.
     */
    fun registerLiveData(any: Any): MutableLiveData<Pair<Boolean, Int>> {
        val liveData = MutableLiveData<Pair<Boolean, Int>>()
        pool[any] = liveData

        return liveData
    }

    /**
     * Re-sends the user to the analytics reporters. It then writes the user to the ObjectBox
     * public store and to preferences as JSON, with the token saved under its own key.
     */
    fun storeUser(user: MineUser) {
        AppLogManager.getInstance().setUserProperties(user)
        DwhUserReporter.getInstance().reportUser(user)
        DwhConfig.startDwhThread()
        val uid = user.uid
        FirebaseAnalytics.getInstance(JoinApplication.instance!!).setUserId(uid.toString())
        AppsFlyerLib.getInstance().setCustomerUserId(uid.toString())
        currentUser = user
        ObjectBox.getPublicStore().boxFor(MineUser::class.java).put(user)
        currentToken = user.token
        loggedIn.set(true)
        AppPreferences.getInstance()
            .put("CURRENT_USER", JsonUtils.toJson(user))

        AppPreferences.getInstance()
            .put("CURRENT_USER_TOKEN", user.token)
    }


    /**
     * When isRefresh is true and the balance rises, e.g. from 100 to 150, animated gifts are
     * cached. hasPaid becomes true on any refresh, even if the balance drops from 100 to 80. When
     * isRefresh is false only the balance changes.
     */
    fun updateMoney(money: Int, isRefresh: Boolean) {
        if (isRefresh) {
            if (money > getMoney()) {
                // Prefetch animated gifts unless the gift setup is still running
                runCatching {
                    val giftSetupJob = GiftHelper.scope
                    if (giftSetupJob == null || !giftSetupJob.isActive) {
                        GiftHelper.gifts.toList().forEach {
                            // Only gifts with an svga animation or a non-empty mp4 are cached.
                            // toList iterates over a copy of the gift collection.
                            if (it.lottie.contains("svga") || !TextUtils.isEmpty(it.mp4)) {
                                GiftHelper.cacheGift(it)
                            }
                        }
                    }
                }
            }
            currentUser?.hasPaid = true
        }
        currentUser?.money = money
        // postValue can be called from any thread; each observer receives the value on the main
        // thread.
        pool.forEach {
            it.value.postValue(Pair(isRefresh, money))
        }
        // Persists the new balance and hasPaid flag through the same path as a login.
        currentUser?.let { storeUser(it) }
    }

    /**
     * For example, with a balance of 50, an amount of 50 returns true and 51 returns false. When
     * no user is signed in the balance counts as 0.
     */
    fun hasEnoughMoney(amount: Int): Boolean {
        return getMoney() >= amount
    }

    fun getMoney(): Int {
        return currentUser?.money ?: 0
    }

    fun getUid(): Long {
        return currentUser?.uid ?: 0
    }

    /**
     * Java callers see this method as userRepository().
     */
    @JvmName("userRepository")
    fun getUserRepository(): ProductRepository {
        return userRepository
    }

    fun hasPaid(): Boolean {
        return currentUser?.hasPaid ?: false
    }

    /**
     * Sends the request in this object's scope with an empty token when logged out. The response
     * is not read.
     */
    fun paidRetentionAction(action: Int, point: Long) {
        FlowLaunchers.launchInScope(this) {
            val userRepository = getUserRepository()
            val token = currentToken ?: ""
            val body = PaidRetentionActionReq(action, point)
            body.token = token
            userRepository.executeHttp {
                userRepository.paidRetentionRequest(body)
            }
        }
    }

    /**
     * call runs on the main thread after the refresh, whether it succeeded or failed. Any
     * exception it throws is caught and dropped.
     */
    fun refresh(call: () -> Unit) {
        FlowLaunchers.launchInScope(this) {
            refreshUser(false) {
                withContext(Dispatchers.Main) {
                    runCatching { call() }
                }
            }
        }
    }
}
