/*
 * Lets the user choose a match gender filter, coded "B" for both, "F" for female or "M" for male,
 * and shows their money balance. onViewCreated reads the starting choice from the MATCH_GENDER
 * preference, draws it with updateGenderButtons and wires debounced click listeners. Option clicks
 * only change gender and redraw the buttons. Confirm hands gender to onGenderSelected and
 * dismisses, while the money label calls onMoneyClick and dismisses without reporting a gender.
 */
package app.match.discovery

import android.os.Bundle
import android.view.View
import app.dialog.BaseDialogFragment
import app.main.CurrentUserHelper
import app.observers.FragmentViewBindingLazy
import util.AppPreferences
import app.ui.binding.DialogMatchSexFilterBinding
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class GenderFilterDialog : BaseDialogFragment() {
    /**
     * The current choice; the "B" start value is replaced by the stored preference in
     * onViewCreated.
     */
    var gender: String = "B"
    /**
     * Gates the callback in dismissSafely. The confirm button sets it to false and then calls
     * onGenderSelected itself, so that path reports the choice once, not twice.
     */
    var confirmed = false
    val binding: DialogMatchSexFilterBinding by
        FragmentViewBindingLazy(this, DialogMatchSexFilterBinding::inflate)

    override fun getLayoutResId(): Int = R.layout.dialog_match_sex_filter

    override fun getRootView(): View = binding.root

    /**
     * Receives the chosen code. The confirm button calls it, and so does dismissSafely when
     * confirmed is true.
     */
    var onGenderSelected: ((String) -> Unit)? = null
    var onMoneyClick: (() -> Unit)? = null

    /**
     * Reports gender before the base dismissal only when confirmed is true. Any other dismissal,
     * such as from the money label, closes without reporting.
     */
    override fun dismissSafely() {
        if (confirmed) onGenderSelected?.invoke(gender)
        super.dismissSafely()
    }

    fun updateGenderButtons() {
        binding.apply {
            // Exactly one option is marked selected. A value other than "B", "F" or "M" matches no
            // branch and leaves the previous selection states unchanged.
            when (gender) {
                "B" -> {
                    llBoth.isSelected = true
                    llFemale.isSelected = false
                    llMale.isSelected = false
                }

                "F" -> {
                    llBoth.isSelected = false
                    llFemale.isSelected = true
                    llMale.isSelected = false
                }

                "M" -> {
                    llBoth.isSelected = false
                    llFemale.isSelected = false
                    llMale.isSelected = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)
        cancelOnTouchOutside = true
        // Falls back to "B" when the key is absent, and the !! turns a null result into an
        // exception.
        gender = AppPreferences.getInstance().getString("MATCH_GENDER", "B")!!
        // The balance is set once here and is not refreshed while the dialog stays open.
        binding.tvUserMoney.text = CurrentUserHelper.getMoney().toString()

        updateGenderButtons()

        // Each listener ignores repeated clicks within 500 ms and reports failures to Crashlytics
        binding.apply {
            llBoth.setOnClickListener { v ->
                Tracker.onClick(v)
                runCatching {
                    val now = System.currentTimeMillis()
                    val lastClick = v.getTag(R.id.click_timestamp) as? Long
                    // On a view's first click the tag is absent and counts as 0, so the click
                    // passes. Clicks at 1000 ms and 1300 ms differ by 300, not over 500, so the
                    // second is dropped. Timestamps are kept per view, so clicks on different
                    // options do not throttle each other.
                    if (now - (lastClick ?: 0L) > 500L) {
                        v.setTag(R.id.click_timestamp, now)
                        gender = "B"
                        updateGenderButtons()
                    }
                }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            }
            llFemale.setOnClickListener { v ->
                Tracker.onClick(v)
                runCatching {
                    val now = System.currentTimeMillis()
                    val lastClick = v.getTag(R.id.click_timestamp) as? Long
                    if (now - (lastClick ?: 0L) > 500L) {
                        v.setTag(R.id.click_timestamp, now)
                        gender = "F"
                        updateGenderButtons()
                    }
                }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            }

            llMale.setOnClickListener { v ->
                Tracker.onClick(v)
                runCatching {
                    val now = System.currentTimeMillis()
                    val lastClick = v.getTag(R.id.click_timestamp) as? Long
                    if (now - (lastClick ?: 0L) > 500L) {
                        v.setTag(R.id.click_timestamp, now)
                        gender = "M"
                        updateGenderButtons()
                    }
                }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            }
        }
        binding.tvConfirm.setOnClickListener { v ->
            Tracker.onClick(v)
            runCatching {
                val now = System.currentTimeMillis()
                val lastClick = v.getTag(R.id.click_timestamp) as? Long
                if (now - (lastClick ?: 0L) > 500L) {
                    v.setTag(R.id.click_timestamp, now)
                    // Clearing confirmed before the direct call stops dismissSafely from invoking
                    // onGenderSelected a second time.
                    confirmed = false
                    onGenderSelected?.invoke(gender)
                    dismissSafely()
                }
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
        binding.tvUserMoney.setOnClickListener { v ->
            Tracker.onClick(v)
            runCatching {
                val now = System.currentTimeMillis()
                val lastClick = v.getTag(R.id.click_timestamp) as? Long
                if (now - (lastClick ?: 0L) > 500L) {
                    v.setTag(R.id.click_timestamp, now)
                    // Opens the money flow and closes the dialog. confirmed is not set here, so no
                    // gender is reported.
                    onMoneyClick?.invoke()
                    dismissSafely()
                }
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }
}
