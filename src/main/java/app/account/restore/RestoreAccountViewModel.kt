/*
 * Holds the restore screen's shared state: a LoginRepository created on first access and
 * restoreResult, to which the success and failure handlers post their outcome.
 */
package app.account.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import login.LoginRepository
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class RestoreAccountViewModel : ViewModel() {

    val logger: Logger = LoggerFactory.getLogger(RestoreAccountViewModel::class.java)

    val repository: LoginRepository by lazy { LoginRepository() }

    val restoreResult = MutableLiveData<Boolean>()
}
