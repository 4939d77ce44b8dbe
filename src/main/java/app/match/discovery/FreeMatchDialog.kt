/*
 * Shows the free-match offer dialog. When its view is created, it logs a show event tagged with
 * source. It then loads three card images and the remaining match count from the FreeMatchHelper
 * singleton. Tapping the use button logs a click, dismisses the dialog and calls onUse. Set source
 * and onUse before showing the dialog: source is read when the show event is sent, and onUse is
 * read when the button is clicked.
 */
package app.match.discovery

import analytics.EventBuilder
import android.os.Bundle
import android.view.View
import app.dialog.BaseDialogFragment
import image.loadImage
import app.observers.FragmentViewBindingLazy
import app.ui.binding.DialogFreeMatchAccountBinding
import resource.getFormattedString
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class FreeMatchDialog : BaseDialogFragment() {
    private val binding by FragmentViewBindingLazy(this, DialogFreeMatchAccountBinding::inflate)

    override fun getRootView(): View {
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_free_match_account
    }

    var source = "active_popup"

    var onUse: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)
        cancelOnTouchOutside = true

        EventBuilder("RVC_NEW_USER_FREE_MATCH_POPUP_SHOW")
            .put("source", source)
            .dispatch()

        binding.apply {
            val images = FreeMatchHelper.getInstance().images
            // With fewer than three images the indexing throws; the exception is recorded, and any
            // images already loaded stay on screen.
            try {
                ivCardFirst.loadImage(images[0])
                ivCardSecond.loadImage(images[1])
                ivCardThird.loadImage(images[2])
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

            tvFreeTimesDesc.text = getFormattedString(
                R.string.new_user_free_match_popup_des, FreeMatchHelper.getInstance().times
            )


            tvUsed.setOnClickListener { clickedView ->
                Tracker.onClick(clickedView)
                runCatching {
                    // Ignore repeated clicks within 500 ms.
                    val now = System.currentTimeMillis()
                    val lastClick = clickedView.getTag(R.id.click_timestamp) as? Long
                    // The view tag holds the time of the last accepted click, or 0 before the
                    // first one. For example, clicks at 1000, 1300 and 1600 ms: 1300−1000=300 is
                    // ignored, and 1600−1000=600 is accepted, since only accepted clicks update
                    // the tag.
                    if (now - (lastClick ?: 0L) > 500L) {
                        clickedView.setTag(R.id.click_timestamp, now)
                        EventBuilder.factory.create("RVC_NEW_USER_FREE_MATCH_POPUP_CLICK")
                            .put("source", source)
                            .put("click", "use")
                            .dispatch()
                        // The dialog is dismissed before the callback runs, so onUse can open
                        // other UI without this dialog on top.
                        dismissSafely()
                        onUse?.invoke()
                    }
                }.onFailure {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }
}
