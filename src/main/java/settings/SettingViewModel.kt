/*
 * Holds a logger and a LoginRepository for the settings screens. The repository is created only on
 * first access.
 */
package settings

import androidx.lifecycle.ViewModel
import login.LoginRepository
import org.slf4j.LoggerFactory

class SettingViewModel : ViewModel() {

    val logger = LoggerFactory.getLogger(SettingViewModel::class.java)
    val repository by lazy { LoginRepository() }
}
