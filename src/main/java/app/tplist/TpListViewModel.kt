/*
 * Holds a lazily built repository, a logger, and a mutable sort key starting at popular.
 */
package app.tplist

import androidx.lifecycle.ViewModel
import org.slf4j.LoggerFactory

class TpListViewModel : ViewModel() {
    val logger = LoggerFactory.getLogger(TpListViewModel::class.java)
    val repository by lazy { TpListRepository() }

    var sortKey = "popular"
}
