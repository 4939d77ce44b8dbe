/*
 * Holds a lazily created MineUserRepository and the benefitLiveData that BenefitConfigFetcher
 * fills; fetchBenefitConfig starts that fetch through launchSync.
 */
package app.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.request.GoogleBindingResponse
import cb.launchSync

class MainMeViewModel : ViewModel() {
    val repository = lazy { MineUserRepository() }
    val benefitLiveData = MutableLiveData<GoogleBindingResponse?>()

    fun fetchBenefitConfig() = launchSync { BenefitConfigFetcher(this).fetch() }
}
