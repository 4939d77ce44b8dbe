/*
 * Declares the me tab, showing MeFragment with its configured icon.
 */
package app.main

import app.mine.MeFragment

object MeTab : TabItem(
    MeFragment::class.java,
    "me",
    AppConfigHelper.getTabIcon("me")
)
