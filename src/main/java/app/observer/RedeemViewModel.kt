/*
 * Holds LiveData for errors, the product list and the ad score, which AdsScorePoster posts to,
 * plus a ProductRepository created on first access.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mine.ProductRepository
import com.database.repository.model.request.MatchScoreProduct

class RedeemViewModel : ViewModel() {

    val repository by lazy { ProductRepository() }

    val errorLiveData: MutableLiveData<Pair<Int, String>> = MutableLiveData()
    val productsLiveData: MutableLiveData<List<MatchScoreProduct>> = MutableLiveData()
    val adsScoreLiveData: MutableLiveData<Int?> = MutableLiveData()
}
