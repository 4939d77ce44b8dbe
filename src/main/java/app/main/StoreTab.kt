/*
 * Declares the store tab, showing StoreFragment with its configured icon.
 */
package app.main

import app.telvebex.android.subassembly.billing.ui.StoreFragment

object StoreTab : TabItem(
    StoreFragment::class.java,
    "store",
    AppConfigHelper.getTabIcon("store")
)
