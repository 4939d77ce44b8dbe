package app.main

import app.mine.MeFragment
import app.res.IntDecodeState

/**
 * Single shared instance; the icon is resolved when first touched.
 */
object MeTab : TabItem(
    MeFragment::class.java,
    "me",
    IntDecodeState.getDrawableRes("me")
)
