/*
 * Declares the waterfall tab showing MainListFragment, plus shared mutable settings: platform, a
 * title list holding one string resource, and an integer.
 */
package app.main

import image.ImageLoader
import com.telvebex.android.R
import app.tplist.MainListFragment

object WaterfallTab : TabItem(
    MainListFragment::class.java,
    "waterfall",
    AppConfigHelper.getTabIcon("waterfall")
) {
    var platform: String? = "pc"
    var titleRes: ArrayList<Int>? = ImageLoader.toArrayList(
        arrayOf(
            R.string.string_popular
        )
    )
    var convQuickButton = 0
}
