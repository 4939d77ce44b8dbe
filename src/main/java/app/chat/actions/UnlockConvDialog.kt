/*
 * Shows a prompt to pay coins to unlock a chat with another user. It displays the unlock price
 * plus one randomly picked guide line, the viewer's coin balance, and both avatars. The caller
 * sets user and onUnlock before the view is created. An unlock click logs an analytics event and
 * calls onUnlock, while a cancel click dismisses the dialog. Both buttons ignore repeat taps
 * within 500 ms and report exceptions to Crashlytics.
 */
package app.chat.actions

import analytics.EventBuilder
import android.os.Bundle
import android.view.View
import app.dialog.BaseDialogFragment
import image.loadImage
import app.main.CurrentUserHelper
import app.observers.FragmentViewBindingLazy
import app.ui.binding.DialogUnlockConvBinding
import resource.getFormattedString
import resource.getStringOrEmpty
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import org.slf4j.LoggerFactory

/**
 * Function: Show a dialog that unlocks a chat conversation.
 * Output: Dialog UI with unlock actions.
 */
class UnlockConvDialog : BaseDialogFragment() {
    private val logger = LoggerFactory.getLogger(UnlockConvDialog::class.java)

    private val guideStrings = arrayOf(
        R.string.unlock_chat_pop_guide1,
        R.string.unlock_chat_pop_guide2,
        R.string.unlock_chat_pop_guide3,
        R.string.unlock_chat_pop_guide4
    )
    private val binding: DialogUnlockConvBinding by FragmentViewBindingLazy(this, DialogUnlockConvBinding::inflate)

    /**
     * This is read only in onViewCreated; if it is left null, the event parameters hold the text
     * "null".
     */
    var user: User? = null
    /**
     * Called on an accepted unlock click; the dialog does not dismiss itself on that path.
     */
    var onUnlock: (() -> Unit)? = null

    override fun getRootView(): View = binding.root

    /**
     * Function: Bind data and actions for the unlock dialog.
     * Input: [view] is the root view of the dialog; [savedInstanceState] is the restored state.
     * Output: None.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)
        cancelOnTouchOutside = true
        binding.run {
            // The range 0 to 3 matches the four entries of guideStrings, so adding a guide string
            // means widening this range.
            val guide2 = (0..3).random()
            tvUnlockTips.text = getFormattedString(
                R.string.unlock_chat_pop_text, user?.unlockConvPrice
            ) + getStringOrEmpty(guideStrings[guide2])
            tvCoinsCount.text = getStringOrEmpty(R.string.unlock_chat_pop_mycoins) + CurrentUserHelper.getMoney()
            tvUnlock.setOnClickListener { clicked ->
                Tracker.onClick(clicked)
                runCatching {
                    val currentTime = System.currentTimeMillis()
                    // Debounce state lives in the view tag; a view with no tag reads as 0, so the
                    // first tap always passes.
                    val previousTime = clicked.getTag(R.id.click_timestamp) as? Long ?: 0L
                    // A tap 500 ms or less after the last accepted one is dropped and does not
                    // update the stored timestamp.
                    if (currentTime - previousTime > 500) {
                        clicked.setTag(R.id.click_timestamp, currentTime)
                        val event = EventBuilder("UNLOCK_CHAT_CLICK")
                        event.params["pcg_uid"] = user?.uid.toString()
                        event.params["cost_coins"] = user?.unlockConvPrice.toString()
                        event.dispatch()
                        onUnlock?.invoke()
                    }
                }.exceptionOrNull()?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
            tvCancel.setOnClickListener { clicked ->
                Tracker.onClick(clicked)
                runCatching {
                    val currentTime = System.currentTimeMillis()
                    val previousTime = clicked.getTag(R.id.click_timestamp) as? Long ?: 0L
                    if (currentTime - previousTime > 500) {
                        clicked.setTag(R.id.click_timestamp, currentTime)
                        dismissSafely()
                    }
                }.exceptionOrNull()?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }

            // The partner avatar comes from the passed user, and the viewer's own avatar comes
            // from the signed-in user.
            ivTpAvatar.loadImage(user?.miniAvatar)
            ivUserAvatar.loadImage(CurrentUserHelper.currentUser?.miniAvatar)
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_unlock_conv
}
