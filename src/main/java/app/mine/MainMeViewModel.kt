package app.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.request.GoogleBindingResponse

class MainMeViewModel : ViewModel() {
    val repository = lazy { MineUserRepository() }
    val benefitLiveData = MutableLiveData<GoogleBindingResponse?>()
}
