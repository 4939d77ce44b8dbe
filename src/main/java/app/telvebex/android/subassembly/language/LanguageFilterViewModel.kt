/*
 * Process-wide holder for the chosen waterfall and swipe language filters and the list of
 * available filters. showFilterDialog gives filterList to a LanguageFilterDialog. On confirm, it
 * stores the chosen filter in the field named by filterType and runs the caller's callback. The
 * dialog reads those same fields back to preselect a row, so the state is shared both ways.
 */
package app.telvebex.android.subassembly.language

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import cb.BaseRepository
import com.database.repository.model.request.LanguageFilterResponse
import com.database.repository.model.request.WaterfallFiltersResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import network.ApiProvider
import app.observers.LazyLogger
import kotlin.coroutines.CoroutineContext

class LanguageFilterViewModel : BaseRepository(), CoroutineScope {

    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    var waterfallFilter: LanguageFilterResponse? = null
    var swipeFilter: LanguageFilterResponse? = null

    val logger by lazy(LazyLogger(LanguageFilterViewModel::class.java))
    val repository = lazy {
        ApiProvider.service
    }

    var filterList = arrayListOf<LanguageFilterResponse>()
    var filtersLiveData = MutableLiveData<List<WaterfallFiltersResponse>>(arrayListOf())

    companion object {
        // SYNCHRONIZED lazy creation means concurrent first calls to getInstance all get one
        // instance.
        private val singleton by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageFilterViewModel() }

        fun getInstance(): LanguageFilterViewModel {
            return singleton
        }
    }

    fun showFilterDialog(fragmentManager: FragmentManager, filterType: String, onSelected: () -> Unit) {
        try {
            val dialog = LanguageFilterDialog().apply {
                // The dialog gets this same list object, not a copy, so later changes to
                // filterList show in a dialog built afterwards.
                filters = filterList
                this.filterType = filterType
                // Any filterType other than "swipe" or "waterfall" stores nothing, but onSelected
                // is still called.
                onFilterSelected = { selectLanguage ->
                    when (filterType) {
                        "swipe" -> swipeFilter = selectLanguage
                        "waterfall" -> waterfallFilter = selectLanguage
                    }
                    onSelected()
                }
            }

            dialog.showSafely(fragmentManager)
        } catch (e: Exception) {
            // The caught exception is recorded, with the filter type logged beside it.
            FirebaseCrashlytics.getInstance().log("is form: $filterType")
            FirebaseCrashlytics.getInstance().recordException(e)
        } }}
