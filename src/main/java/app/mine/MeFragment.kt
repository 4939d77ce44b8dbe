/*
 * Builds the "me" tab: it shows the current user's avatar, coins, identity and country, a backpack
 * dot, an ad-points item with a cooldown countdown, and dialogs waiting in DialogQueue.
 * onViewCreated binds the user, joins AdsManager's listeners and registers on EventBus, and
 * onDestroyView undoes both. Every onResume after the first rebinds the user, then each resume
 * refreshes the dot and coins, re-applies the ads config and drains the dialog queue. The benefit
 * click opens a progress dialog and asks the view model for a config, and the LiveData observer
 * closes that dialog and shows the result.
 */
package app.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.common.StoreActivityIntentBuilder
import app.common.ViewBindingFragment
import app.countdown.countdownWrap
import resource.getFlagResourceId
import app.countdown.setFormattedText
import app.countdown.setPaddingTop
import app.countdown.setVisible
import app.dialog.ConfirmDialog
import app.entry.AppHolder
import app.entry.EnterSource
import app.main.CurrentUserHelper
import app.main.FlagHolder
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import app.telvebex.android.subassembly.backpack.BackpackActivity
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.setting.EditProfileActivity
import app.telvebex.android.ui.setting.SettingActivity
import app.ui.binding.FragmentMainMeBinding
import analytics.EventBuilder
import util.AppPreferences
import kotlinx.coroutines.Job
import n.AdsState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.DialogQueue

/**
 * AdsManager calls back through onConfigUpdated once this fragment is added as a listener in
 * onViewCreated.
 */
class MeFragment :
    ViewBindingFragment<FragmentMainMeBinding>(FragmentMainMeBinding::inflate),
    AdsManager.AdsListener {
    companion object {
        const val REQUEST_CODE = 0
        const val stableFlags = 0
    }

    private val viewModel: MainMeViewModel by viewModels()
    /**
     * Only true between onResume and onPause, so queued dialogs are never shown while paused.
     * Events that arrive meanwhile are handled by the checkCommonDialog call in the next onResume.
     */
    private var isResumed = false
    /**
     * onViewCreated already binds the user, so the first onResume skips bindUserInfo to avoid
     * binding twice.
     */
    private var isFirstResume = true


    /**
     * The running countdown. It is cancelled before a new one starts, so at most one countdown
     * writes to tvExchange.
     */
    private var adJob: Job? = null

    override fun setupImmersionBar() {

    }

    override fun observeLiveData() {
        viewModel.benefitLiveData.observe(this) {
            // Runs on every emission, including null, so the progress dialog opened by the benefit
            // click closes even when no config comes back. Only a non-null value shows the confirm
            // dialog.
            dismissDialog()
            if (it != null) {
                EventBuilder("bind_email_pop_show").dispatch()
                ConfirmDialog().apply {
                    setMsgText(it.popupTitle)
                    setDescText((it.popupDes))
                    cancelOnBack = true
                    setConfirmTextRes(R.string.new_friend_benefit_popup_button)
                    callback = BindEmailDialogListener(this@MeFragment)
                }.showSafely(childFragmentManager)
            }
        }

    }

    /**
     * Does nothing when there is no current user. Each call sets the click listeners again,
     * replacing the earlier ones.
     */
    private fun bindUserInfo() {
        CurrentUserHelper.currentUser?.let { user ->
            requireBinding().run {
                val miniAvatar = user.miniAvatar
                // The full request and the thumbnail share these options, so both are cached and
                // center-cropped alike.
                val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(CenterCrop()).dontAnimate().placeholder(0)
                Glide.with(this@MeFragment).load(miniAvatar).apply(requestOptions)
                    .thumbnail(Glide.with(iconAvatar.context).load(miniAvatar).apply(requestOptions).error(0))
                    .into(iconAvatar)
                myCoinsView.setFormattedText(R.string.my_coins, user.money)
                tvUserId.text = "".plus(user.uid)
                // Guests see the login entry and the benefit row but no edit icon or country.
                // Registered users see the reverse.
                if (user.isGuest) {
                    nameAgeView.text = user.firstName
                    loginView.setVisible(true)
                    countryGroup.setVisible(false)
                    ivEdit.setVisible(false)
                    llBenefit.visibility = View.VISIBLE
                } else {
                    ivEdit.setVisible(true)
                    loginView.setVisible(false)
                    countryGroup.setVisible(true)
                    llBenefit.visibility = View.GONE
                    (user.country)?.let {
                        countryView.text = it
                    }
                    (user.nationCode)?.let {
                        countryFlag.setVisible(true)
                        countryFlag.setImageResource(getFlagResourceId(it))
                    } ?: countryFlag.setVisible(false)
                    // For example, firstName "Ann" and age 25 show as "Ann,25".
                    nameAgeView.text = user.firstName + "," + user.age
                }
                if (FlagHolder.Flags.enabled) {
                    llBackpack.setVisible(false)
                } else {
                    llBackpack.setVisible(true)
                }

                llBackpack.setDebouncedOnClickListener {
                    BackpackActivity.launch(requireActivity(), 0, false)
                }
                llSettings.setDebouncedOnClickListener {
                    // Any failure from starting the activity or the transition is swallowed here
                    // rather than reaching the debounce wrapper.
                    runCatching {
                        startActivity(Intent(requireActivity(), SettingActivity::class.java))
                        requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    }
                }

                clStore.setDebouncedOnClickListener {
                    StoreActivityIntentBuilder(EnterSource.MeEnterSource).setMode(false)
                        .startFromFragment(this@MeFragment)
                }

                ivEdit.setDebouncedOnClickListener {
                    runCatching {
                        startActivity(Intent(requireActivity(), EditProfileActivity::class.java))
                        requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    }
                }
                itemFeedback.setDebouncedOnClickListener {
                    val activity = requireActivity()
                    try {
                        // The mailto selector limits the chooser to apps that handle email.
                        val selectorIntent = Intent(Intent.ACTION_SENDTO)
                        selectorIntent.data = Uri.parse("mailto:")
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                        sendIntent.selector = selectorIntent
                        activity.startActivity(Intent.createChooser(sendIntent, "Send email"))
                    } catch (e: Exception) {
                    }
                }


                itemAds.setDebouncedOnClickListener {
                    AdsPointExchangeActivity.start(
                        requireActivity(),
                        ""
                    )
                }

                llBenefit.setDebouncedOnClickListener {
                    // The progress dialog opens before the fetch. The benefitLiveData observer
                    // closes it.
                    showDialog()
                    viewModel.fetchBenefitConfig()
                }

            }
        }
    }

    private fun checkCommonDialog() {
        if (isResumed) {
            // The hosting activity must be a BaseActivity, or this cast throws.
            DialogQueue.showDialogs(
                childFragmentManager,
                requireActivity() as BaseActivity
            )
        }
    }

    override fun onDestroyView() {
        // Undoes the registrations made in onViewCreated. The countdown job runs in the view
        // lifecycle scope, so it ends with the view as well.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        AdsManager.removeListener(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (!isFirstResume) {
            bindUserInfo()
        }

        requireBinding().run {
            // The dot shows when the receive time is later than the show time. For example, a show
            // time of 1000 and a receive time of 2000 make it visible.
            if (AppPreferences.getInstance().getLong("BACKPACK_DOT_SHOWTIME") < AppPreferences.getInstance().getLong(
                    "BACKPACK_DOT_RECEIVE_TIME"
                )
            ) {
                ivBackpackDot.setVisible(true)
            } else {
                ivBackpackDot.setVisible(false)
            }
            // Coins are refreshed on every resume, including the first, from
            // CurrentUserHelper.getMoney rather than the bound user object.
            myCoinsView.setFormattedText(R.string.my_coins, CurrentUserHelper.getMoney())
        }

        EventBuilder("ME_SHOW").dispatch()
        isFirstResume = false
        // Re-applies the cached config so the cooldown label is recomputed after the screen was
        // paused.
        AdsManager.adConfig?.let {
            onConfigUpdated(it)
        }
        checkCommonDialog()
    }


    /**
     * A null config leaves the UI unchanged. A remaining cooldown of 0 shows the exchange label.
     * Any other value restarts the countdown with that many units.
     */
    override fun onConfigUpdated(config: AdsState?) {
        config ?: return
        requireBinding().let {
            // 更新广告配置到UI
            it.itemAds.visibility = if (config.isEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 更新倒计时
            val cooldown = AdsManager.getRemainingCooldown()
            if (cooldown == 0L) {   // 可请求广告
                adJob?.cancel()
                it.tvExchange.text = AppHolder.mContext.getString(R.string.ad_points_exchange)
            } else {
                adJob?.cancel()
                // The start, progress and finish callbacks each receive this fragment so they can
                // update its views.
                adJob = countdownWrap(
                    viewLifecycleOwner.lifecycleScope,
                    cooldown,
                    start = ClearCountdownFormatter(this@MeFragment, cooldown),
                    progress = ClearCountdownUpdater(this@MeFragment),
                    finish = ExchangeTextUpdater(this@MeFragment)
                )
            }
        }
    }

    /**
     * The label is driven by the countdownWrap job from onConfigUpdated, so these listener
     * callbacks do nothing here.
     */
    override fun onCountdownTick(remainingTime: Long) {
    }

    override fun onCountdownEnd() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            root.setPaddingTop(com.gyf.immersionbar.g_2.g(this@MeFragment))
            iconAvatar.backgroundTintList
            // Opens the login screen first, then dispatches the LOG_IN event.
            loginView.setDebouncedOnClickListener {
                ActivityIntentBuilder().apply { targetClass = LoginActivity::class.java }
                    .startFromFragment(this@MeFragment)
                EventBuilder("LOG_IN").dispatch()
            }
            bindUserInfo()
            // Paired with AdsManager.removeListener in onDestroyView.
            AdsManager.addListener(this@MeFragment)
        }
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread. The queue is only shown if the fragment is resumed at that
     * moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonDialogMessageEvent(event: DialogQueue.CommonDialogMessageEvent) {
        checkCommonDialog()
    }
}

/**
 * Ignores clicks within 500 ms of the previous one and reports any failure to Crashlytics.
 */
private inline fun View.setDebouncedOnClickListener(crossinline action: () -> Unit) {
    // The last accepted click time is kept in the view's tag, so the first click finds no tag and
    // counts from 0. Tracker.onClick is called for every click, including ignored ones. Ignored
    // clicks do not move the timestamp.
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = view.getTag(R.id.click_timestamp) as? Long
                // For example, after a click at 10000 ms, a click at 10300 is ignored and one at
                // 10600 runs. A gap of exactly 500 ms is ignored.
                if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                    action()
                }
            }.onFailure {
                // Exceptions thrown by the action are recorded instead of crashing the click
                // handler.
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    })
}
