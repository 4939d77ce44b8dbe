/*
 * Holds a lazily created LoginRepository and LiveData carrying whether account deletion succeeded.
 */
package app.ui.listener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import login.LoginRepository

class DeleteAccountViewModel : ViewModel() {
    val apiService = lazy { LoginRepository() }

    val deleteResult = MutableLiveData<Boolean>()
}
