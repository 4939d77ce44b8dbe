package app.main

import app.match.discovery.DiscoveryFragment
import app.res.IntDecodeState

/**
 * Single shared instance; its icon is looked up on first access.
 */
object HotTab : TabItem(
    DiscoveryFragment::class.java,
    "hot",
    IntDecodeState.getDrawableRes("hot")
)
