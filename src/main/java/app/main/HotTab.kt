/*
 * Declares the hot tab, showing DiscoveryFragment with its configured icon.
 */
package app.main

import app.match.discovery.DiscoveryFragment

object HotTab : TabItem(
    DiscoveryFragment::class.java,
    "hot",
    AppConfigHelper.getTabIcon("hot")
)
