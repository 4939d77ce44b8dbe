/*
 * Dialog that lists language filters and returns the one the user confirms. Before the view is
 * created, the caller sets filters, filterType and onFilterSelected. In onViewCreated the dialog
 * reads the saved filter for its filterType from the shared LanguageFilterViewModel singleton and
 * preselects the matching row. Confirm passes the adapter's selected item to onFilterSelected and
 * then dismisses. Cancel only dismisses.
 */
package app.telvebex.android.subassembly.language

import language.LanguageAdapter
import android.os.Bundle
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.LanguageFilterResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.ui.binding.DialogLanguageFilterBinding
import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LanguageFilterDialog : BaseDialogFragment() {
    var filters: List<LanguageFilterResponse>? = null
    var adapter: LanguageAdapter? = null
    var filterType: String? = null
    var onFilterSelected: ((LanguageFilterResponse?) -> Unit)? = null
    val logger: Logger = LoggerFactory.getLogger(LanguageFilterDialog::class.java)

    val binding by FragmentViewBindingLazy(this, DialogLanguageFilterBinding::inflate)

    override fun getRootView(): View = binding.root
    override fun getLayoutResId(): Int = R.layout.dialog_language_filter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        cancelOnTouchOutside = true
        resizeWindow()

        binding.tvFilterCancel.setOnClickListener {
            Tracker.onClick(it)
            try {
                // Ignore repeated clicks within 500 ms
                val now = System.currentTimeMillis()
                // The tag holds the time of the last accepted click. A missing tag reads as 0, so
                // the first click always passes; a click 400 ms after an accepted one gives 400,
                // not above 500, and is ignored.
                val lastClickTime = it.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (now - lastClickTime > 500L) {
                    it.setTag(R.id.click_timestamp, now)
                    dismissSafely()
                }
            }  catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }

        }
        binding.tvFilterConfirm.setOnClickListener {
            Tracker.onClick(it)
            try {
                // Ignore repeated clicks within 500 ms
                val now = System.currentTimeMillis()
                val lastClickTime = it.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (now - lastClickTime > 500L) {
                    it.setTag(R.id.click_timestamp, now)
                    // If the filter list was null or empty, adapter was never set and the callback
                    // receives null.
                    onFilterSelected?.invoke(
                        adapter?.let { languageAdapter -> languageAdapter.items[languageAdapter.selectedPosition] }
                    )

                    dismissSafely()
                }
            }  catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }

        }

        val filtersList = filters
        // Returning here leaves adapter null and the list empty, but both click listeners are
        // already attached.
        if (filtersList.isNullOrEmpty()) return

        val savedPosition = filtersList.indexOfFirst {
            // Only "waterfall" reads waterfallFilter; any other filterType reads swipeFilter. With
            // nothing saved the key is 0.
            val langKey = if (filterType == "waterfall") {
                LanguageFilterViewModel.getInstance().waterfallFilter?.key ?: 0
            } else {
                LanguageFilterViewModel.getInstance().swipeFilter?.key ?: 0
            }

            it.key == langKey
        }

        adapter = LanguageAdapter(
            requireContext(),
            filtersList,
            selectedPosition = savedPosition.takeIf { it != -1 } ?: 0
        )
        binding.recycleLanguage.adapter = adapter
    }
}
