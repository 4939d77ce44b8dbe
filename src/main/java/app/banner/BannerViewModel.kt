/*
 * Holds the two streams BannerController observes: bannerData carries the tab config; messageData
 * carries an InnerMessage whose arrival only triggers a banner redraw.
 */
package app.banner

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import n.HomeTabConfig
import com.database.repository.im.data.InnerMessage

class BannerViewModel(application: Application) : AndroidViewModel(application) {
    var bannerData = MutableLiveData<HomeTabConfig>()
    var messageData = MutableLiveData<InnerMessage>()
}
